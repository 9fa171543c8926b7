// Stand-in for Bukkit 1.8's org.bukkit.event.inventory.InventoryType (stubs/): the kinds SignEdit opens.
package org.bukkit.event.inventory;

public enum InventoryType {

	CHEST(27), HOPPER(5), ANVIL(3), PLAYER(36);

	private final int size;

	InventoryType(int size) {
		this.size = size;
	}

	public int getDefaultSize() {
		return size;
	}

}
