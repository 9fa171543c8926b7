/*
 * Turns a potion effect type into the name players see in game, by matching the Bukkit constant
 * name from getName() against a fixed table of 23 cases.
 */
package net.Quavivan.ItemBuilderAPI.utils;

import org.bukkit.potion.PotionEffectType;

public class EffectGetter {

	/**
	 * The name the game shows for the effect; one it doesn't know keeps its Bukkit name.
	 * 
	 * @param eff - PotionEffectType
	 * @return - Name
	 */
	public static String getName(PotionEffectType eff) {
		// A switch on a String compares with equals, so matching is exact and case-sensitive; a
		// null eff, or a null name, throws NullPointerException before any case is tried.
		switch (eff.getName()) {
			case "SPEED": return "Speed";
			case "SLOW": return "Slowness";
			case "FAST_DIGGING": return "Haste";
			case "SLOW_DIGGING": return "Mining Fatigue";
			case "INCREASE_DAMAGE": return "Strength";
			case "HEAL": return "Instant Health";
			case "HARM": return "Instant Damage";
			case "JUMP": return "Jump Boost";
			case "CONFUSION": return "Nausea";
			case "REGENERATION": return "Regeneration";
			case "DAMAGE_RESISTANCE": return "Resistance";
			case "FIRE_RESISTANCE": return "Fire Resistance";
			case "WATER_BREATHING": return "Water Breathing";
			case "INVISIBILITY": return "Invisibility";
			case "BLINDNESS": return "Blindness";
			case "NIGHT_VISION": return "Night Vision";
			case "HUNGER": return "Hunger";
			case "WEAKNESS": return "Weakness";
			case "POISON": return "Poison";
			case "WITHER": return "Wither";
			case "HEALTH_BOOST": return "Health Boost";
			case "ABSORPTION": return "Absorption";
			case "SATURATION": return "Saturation";
			// Any name not in the table comes back unchanged, such as an upper-case constant with
			// underscores.
			default: return eff.getName();
		}
	}

}
