// Stand-in for Bukkit 1.8's org.bukkit.potion.PotionEffectType (stubs/): the 1.8 effects by their Bukkit names.
package org.bukkit.potion;

public class PotionEffectType {

	public static final PotionEffectType SPEED = new PotionEffectType("SPEED"), SLOW = new PotionEffectType("SLOW"),
			FAST_DIGGING = new PotionEffectType("FAST_DIGGING"), SLOW_DIGGING = new PotionEffectType("SLOW_DIGGING"),
			INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE"), HEAL = new PotionEffectType("HEAL"),
			HARM = new PotionEffectType("HARM"), JUMP = new PotionEffectType("JUMP"),
			CONFUSION = new PotionEffectType("CONFUSION"), REGENERATION = new PotionEffectType("REGENERATION"),
			DAMAGE_RESISTANCE = new PotionEffectType("DAMAGE_RESISTANCE"),
			FIRE_RESISTANCE = new PotionEffectType("FIRE_RESISTANCE"),
			WATER_BREATHING = new PotionEffectType("WATER_BREATHING"), INVISIBILITY = new PotionEffectType("INVISIBILITY"),
			BLINDNESS = new PotionEffectType("BLINDNESS"), NIGHT_VISION = new PotionEffectType("NIGHT_VISION"),
			HUNGER = new PotionEffectType("HUNGER"), WEAKNESS = new PotionEffectType("WEAKNESS"),
			POISON = new PotionEffectType("POISON"), WITHER = new PotionEffectType("WITHER"),
			HEALTH_BOOST = new PotionEffectType("HEALTH_BOOST"), ABSORPTION = new PotionEffectType("ABSORPTION"),
			SATURATION = new PotionEffectType("SATURATION");

	private final String name;

	/**
	 * Only these constants exist in this stub, and they compare by identity; Bukkit's effect types
	 * carry a numeric id and compare by it.
	 */
	private PotionEffectType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
