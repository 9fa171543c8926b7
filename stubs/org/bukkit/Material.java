// Stand-in for Bukkit 1.8's org.bukkit.Material (stubs/): the materials SignEdit, its item library and the
// stand-in world use.
package org.bukkit;

public enum Material {

	AIR, STONE, SIGN_POST, WALL_SIGN, SIGN, STICK, PAPER, POTION, SKULL_ITEM, STAINED_GLASS_PANE, STAINED_CLAY,
	ENCHANTED_BOOK, LEATHER_CHESTPLATE

}
