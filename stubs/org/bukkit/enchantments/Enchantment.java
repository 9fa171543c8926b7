// Stand-in for Bukkit 1.8's org.bukkit.enchantments.Enchantment (stubs/): the 1.8 enchantments by their Bukkit
// names.
package org.bukkit.enchantments;

public class Enchantment {

	public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("PROTECTION_ENVIRONMENTAL"),
			PROTECTION_FIRE = new Enchantment("PROTECTION_FIRE"), PROTECTION_FALL = new Enchantment("PROTECTION_FALL"),
			PROTECTION_EXPLOSIONS = new Enchantment("PROTECTION_EXPLOSIONS"),
			PROTECTION_PROJECTILE = new Enchantment("PROTECTION_PROJECTILE"), OXYGEN = new Enchantment("OXYGEN"),
			WATER_WORKER = new Enchantment("WATER_WORKER"), THORNS = new Enchantment("THORNS"),
			DEPTH_STRIDER = new Enchantment("DEPTH_STRIDER"), DAMAGE_ALL = new Enchantment("DAMAGE_ALL"),
			DAMAGE_UNDEAD = new Enchantment("DAMAGE_UNDEAD"), DAMAGE_ARTHROPODS = new Enchantment("DAMAGE_ARTHROPODS"),
			KNOCKBACK = new Enchantment("KNOCKBACK"), FIRE_ASPECT = new Enchantment("FIRE_ASPECT"),
			LOOT_BONUS_MOBS = new Enchantment("LOOT_BONUS_MOBS"), DIG_SPEED = new Enchantment("DIG_SPEED"),
			SILK_TOUCH = new Enchantment("SILK_TOUCH"), DURABILITY = new Enchantment("DURABILITY"),
			LOOT_BONUS_BLOCKS = new Enchantment("LOOT_BONUS_BLOCKS"), ARROW_DAMAGE = new Enchantment("ARROW_DAMAGE"),
			ARROW_KNOCKBACK = new Enchantment("ARROW_KNOCKBACK"), ARROW_FIRE = new Enchantment("ARROW_FIRE"),
			ARROW_INFINITE = new Enchantment("ARROW_INFINITE"), LUCK = new Enchantment("LUCK"), LURE = new Enchantment("LURE");

	private final String name;

	/**
	 * Only these constants can exist in this stub, and they compare by identity; Bukkit's
	 * Enchantment is abstract, built from a numeric id, and compares by that id.
	 */
	private Enchantment(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
