// Stand-in for Bukkit 1.8's org.bukkit.inventory.InventoryHolder (stubs/): SignEdit's inventories have none.
package org.bukkit.inventory;

public interface InventoryHolder {

}
