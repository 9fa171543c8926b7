/*
 * Turns an enchantment into the name players see in game, by matching its Bukkit constant name
 * against a fixed table of 25 cases; the item tests expect book titles such as Power for
 * ARROW_DAMAGE and Sharpness for DAMAGE_ALL.
 */
package net.Quavivan.ItemBuilderAPI.utils;

import org.bukkit.enchantments.Enchantment;

public class EnchantmentGetter {

	/**
	 * The name the game shows for the enchantment; one it doesn't know keeps its Bukkit name.
	 * 
	 * @param ench - Enchantment
	 * @return - Name
	 */
	public static String getName(Enchantment ench) {
		// The match is exact and case-sensitive, and a null ench throws NullPointerException.
		switch (ench.getName()) {
			case "PROTECTION_ENVIRONMENTAL": return "Protection";
			case "PROTECTION_FIRE": return "Fire Protection";
			case "PROTECTION_FALL": return "Feather Falling";
			case "PROTECTION_EXPLOSIONS": return "Blast Protection";
			case "PROTECTION_PROJECTILE": return "Projectile Protection";
			case "OXYGEN": return "Respiration";
			case "WATER_WORKER": return "Aqua Affinity";
			case "THORNS": return "Thorns";
			case "DEPTH_STRIDER": return "Depth Strider";
			case "DAMAGE_ALL": return "Sharpness";
			case "DAMAGE_UNDEAD": return "Smite";
			case "DAMAGE_ARTHROPODS": return "Bane of Arthropods";
			case "KNOCKBACK": return "Knockback";
			case "FIRE_ASPECT": return "Fire Aspect";
			case "LOOT_BONUS_MOBS": return "Looting";
			case "DIG_SPEED": return "Efficiency";
			case "SILK_TOUCH": return "Silk Touch";
			case "DURABILITY": return "Unbreaking";
			case "LOOT_BONUS_BLOCKS": return "Fortune";
			case "ARROW_DAMAGE": return "Power";
			case "ARROW_KNOCKBACK": return "Punch";
			case "ARROW_FIRE": return "Flame";
			case "ARROW_INFINITE": return "Infinity";
			case "LUCK": return "Luck of the Sea";
			case "LURE": return "Lure";
			// Any name not in the table falls through unchanged, so the result is only null when
			// getName() returns null.
			default: return ench.getName();
		}
	}

}
