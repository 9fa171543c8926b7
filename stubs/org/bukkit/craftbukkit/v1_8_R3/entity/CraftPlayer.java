// Stand-in for the 1.8 server's player (stubs/): the one player of the stand-in server. Everything the player is
// sent is printed on the server's console: chat as "[chat] text", inventories as "[open] title" with a line a
// filled slot, "[closed]", and the sign editor as "[sign editor] lines".
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;
import net.minecraft.server.v1_8_R3.BlockPosition;
import net.minecraft.server.v1_8_R3.ChatComponentText;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayInUpdateSign;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer implements Player {

	private final PrintStream out;
	private final World world;
	private final String name = "Steve";
	private final UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	private final PlayerInventory inventory = new PlayerInventory();
	private final EntityPlayer handle = new EntityPlayer(new PlayerConnection(this));
	private final Map<String, String[]> shownSigns = new HashMap<>();
	private boolean op;
	private Location target;
	private Inventory open;
	private BlockPosition signEditor;

	public CraftPlayer(PrintStream out, World world) {
		this.out = out;
		this.world = world;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDisplayName() {
		return name;
	}

	@Override
	public UUID getUniqueId() {
		return uuid;
	}

	@Override
	public boolean isOp() {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	/**
	 * An operator holds every permission, a non-operator none.
	 */
	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		out.println("[chat] " + message);
	}

	@Override
	public Spigot spigot() {
		return component -> out.println("[chat] " + legacy(component));
	}

	/**
	 * The component's text with its extras, each clickable part followed by [ACTION value].
	 */
	private static String legacy(BaseComponent component) {
		StringBuilder sb = new StringBuilder(component instanceof TextComponent ? ((TextComponent) component).getText() : "");
		if (component.getExtra() != null) {
			component.getExtra().forEach(extra -> sb.append(legacy(extra)));
		}
		ClickEvent click = component.getClickEvent();
		if (click != null) {
			sb.append("[").append(click.getAction()).append(" ").append(click.getValue()).append("]");
		}
		return sb.toString();
	}

	public void lookAt(Location location) {
		target = location;
	}

	/**
	 * The block that the player looks at, or air (below the world) before he looks at one.
	 */
	@Override
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		return target != null ? target.getBlock() : new Block(world, 0, -1, 0);
	}

	@Override
	public Location getLocation() {
		return new Location(world, 0, 100, 0);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public Inventory getOpenInventory() {
		return open;
	}

	@Override
	public void openInventory(Inventory inventory) {
		open = inventory;
		out.println("[open] " + inventory.getName());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null && item.getType() != Material.AIR) {
				StringBuilder sb = new StringBuilder("  " + slot + ": " + item.getType() + ":" + item.getDurability() + " x" + item.getAmount());
				if (item.hasItemMeta()) {
					sb.append(" ").append(item.getItemMeta().getDisplayName());
					if (item.getItemMeta().getLore() != null) {
						item.getItemMeta().getLore().forEach(line -> sb.append(" | ").append(line));
					}
				}
				out.println(sb);
			}
		}
	}

	@Override
	public void closeInventory() {
		if (open != null) {
			open = null;
			out.println("[closed]");
		}
	}

	@Override
	public void sendBlockChange(Location location, Material material, byte data) {
		if (material != Material.SIGN_POST && material != Material.WALL_SIGN) {
			shownSigns.remove(key(location.getBlockX(), location.getBlockY(), location.getBlockZ()));
		}
	}

	@Override
	public void sendSignChange(Location location, String[] lines) {
		shownSigns.put(key(location.getBlockX(), location.getBlockY(), location.getBlockZ()), lines.clone());
	}

	private static String key(int x, int y, int z) {
		return x + " " + y + " " + z;
	}

	/**
	 * The client opens its sign editor holding the lines it was shown at that position.
	 */
	public void openSignEditor(BlockPosition position) {
		signEditor = position;
		String[] lines = shownSigns.getOrDefault(key(position.getX(), position.getY(), position.getZ()), new String[] { "", "", "", "" });
		out.println("[sign editor] " + String.join("|", lines));
	}

	/**
	 * The client presses Done in its open sign editor: the lines go to the server through the player's channel.
	 */
	public void writeSign(String[] lines) {
		if (signEditor == null) {
			return;
		}
		IChatBaseComponent[] components = new IChatBaseComponent[4];
		for (int i = 0; i < 4; i++) {
			components[i] = new ChatComponentText(i < lines.length ? lines[i] : "");
		}
		PacketPlayInUpdateSign packet = new PacketPlayInUpdateSign(signEditor, components);
		signEditor = null;
		handle.playerConnection.networkManager.channel.pipeline().fireChannelRead(packet);
	}

}
