// Stand-in for Bukkit 1.8's org.bukkit.inventory.Inventory (stubs/): titled slots of item stacks.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {

	private final InventoryType type;
	private final String name;
	private final ItemStack[] contents;

	public Inventory(InventoryType type, int size, String name) {
		this.type = type;
		this.name = name;
		this.contents = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public InventoryType getType() {
		return type;
	}

	public int getSize() {
		return contents.length;
	}

	public ItemStack getItem(int index) {
		return contents[index];
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item;
	}

	/**
	 * Slots past the given items are emptied.
	 */
	public void setContents(ItemStack[] items) {
		for (int i = 0; i < contents.length; i++) {
			contents[i] = i < items.length ? items[i] : null;
		}
	}

}
