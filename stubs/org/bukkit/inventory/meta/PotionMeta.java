// Stand-in for Bukkit 1.8's org.bukkit.inventory.meta.PotionMeta (stubs/): a potion's custom effects.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;

public class PotionMeta extends ItemMeta {

	private List<PotionEffect> effects = new ArrayList<>();

	/**
	 * An effect of a type already there replaces it only with overwrite.
	 */
	public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
		for (int i = 0; i < effects.size(); i++) {
			if (effects.get(i).getType() == effect.getType()) {
				if (!overwrite) {
					return false;
				}
				effects.set(i, effect);
				return true;
			}
		}
		return effects.add(effect);
	}

	public List<PotionEffect> getCustomEffects() {
		return new ArrayList<>(effects);
	}

	@Override
	public PotionMeta clone() {
		PotionMeta copy = (PotionMeta) super.clone();
		copy.effects = getCustomEffects();
		return copy;
	}

}
