// Stand-in for Bukkit 1.8's org.bukkit.potion.PotionType (stubs/): the 1.8 potions, their data values and effects.
package org.bukkit.potion;

public enum PotionType {

	WATER(0, null), REGEN(1, PotionEffectType.REGENERATION), SPEED(2, PotionEffectType.SPEED),
	FIRE_RESISTANCE(3, PotionEffectType.FIRE_RESISTANCE), POISON(4, PotionEffectType.POISON),
	INSTANT_HEAL(5, PotionEffectType.HEAL), NIGHT_VISION(6, PotionEffectType.NIGHT_VISION),
	WEAKNESS(8, PotionEffectType.WEAKNESS), STRENGTH(9, PotionEffectType.INCREASE_DAMAGE),
	SLOWNESS(10, PotionEffectType.SLOW), JUMP(11, PotionEffectType.JUMP), INSTANT_DAMAGE(12, PotionEffectType.HARM),
	WATER_BREATHING(13, PotionEffectType.WATER_BREATHING), INVISIBILITY(14, PotionEffectType.INVISIBILITY);

	private final int damageValue;
	private final PotionEffectType effect;

	/**
	 * Unlike Bukkit's, a type here keeps no maximum level.
	 */
	PotionType(int damageValue, PotionEffectType effect) {
		this.damageValue = damageValue;
		this.effect = effect;
	}

	public int getDamageValue() {
		return damageValue;
	}

	public PotionEffectType getEffectType() {
		return effect;
	}

}
