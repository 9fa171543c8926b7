// Stand-in for Bukkit 1.8's org.bukkit.inventory.PlayerInventory (stubs/): 36 slots, the held one from the hotbar.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.event.inventory.InventoryType;

public class PlayerInventory extends Inventory {

	private int heldSlot;

	public PlayerInventory() {
		super(InventoryType.PLAYER, 36, "container.inventory");
	}

	/**
	 * Each item goes into the first free slot; what finds none is handed back by its index.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int slot = 0;
			while (slot < getSize() && getItem(slot) != null) {
				slot++;
			}
			if (slot < getSize()) {
				setItem(slot, items[i]);
			} else {
				left.put(i, items[i]);
			}
		}
		return left;
	}

	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}

	public ItemStack getItemInHand() {
		return getItem(heldSlot);
	}

}
