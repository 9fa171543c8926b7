// Stand-in for Bukkit 1.8's org.bukkit.inventory.ItemFlag (stubs/).
package org.bukkit.inventory;

public enum ItemFlag {

	HIDE_ENCHANTS, HIDE_ATTRIBUTES, HIDE_UNBREAKABLE, HIDE_DESTROYS, HIDE_PLACED_ON, HIDE_POTION_EFFECTS

}
