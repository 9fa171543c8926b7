// Stand-in for Bukkit 1.8's org.bukkit.event.inventory.InventoryClickEvent (stubs/): a click on a slot of the
// open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final HumanEntity who;
	private final Inventory inventory;
	private final int slot;
	private final ClickType click;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity who, Inventory inventory, int slot, ClickType click) {
		this.who = who;
		this.inventory = inventory;
		this.slot = slot;
		this.click = click;
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	public Inventory getClickedInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return inventory.getItem(slot);
	}

	public int getSlot() {
		return slot;
	}

	public ClickType getClick() {
		return click;
	}

	/**
	 * Nothing in this stub reads the flag back; in Bukkit the server undoes a cancelled click.
	 */
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

}
