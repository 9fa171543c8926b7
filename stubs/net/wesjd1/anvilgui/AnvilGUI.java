// Stand-in for AnvilGUI (stubs/), outside code that no registry serves: written from SignEdit's calls, on the
// Bukkit API alone. It opens an anvil holding the text as an item's name; when the player takes the renamed item
// from the result slot, the function gets the player and the new name.
package net.wesjd1.anvilgui;

import java.util.function.BiFunction;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class AnvilGUI implements Listener {

	private static final int RESULT_SLOT = 2;

	private final Player player;
	private final BiFunction<Player, String, String> function;
	private final Inventory inventory = Bukkit.createInventory(null, InventoryType.ANVIL, "Repairing");

	public AnvilGUI(Plugin plugin, Player player, String text, BiFunction<Player, String, String> function) {
		this.player = player;
		this.function = function;
		ItemStack item = new ItemStack(Material.PAPER);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(text);
		item.setItemMeta(meta);
		inventory.setItem(0, item);
		Bukkit.getPluginManager().registerEvents(this, plugin);
		player.openInventory(inventory);
	}

	/**
	 * Only a click in this anvil counts, so once it is closed or replaced it hears nothing more.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (e.getClickedInventory() != inventory || e.getSlot() != RESULT_SLOT || e.getCurrentItem() == null) {
			return;
		}
		e.setCancelled(true);
		function.apply(player, e.getCurrentItem().getItemMeta().getDisplayName());
	}

}
