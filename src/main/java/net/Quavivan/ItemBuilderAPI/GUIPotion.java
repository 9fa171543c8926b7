package net.Quavivan.ItemBuilderAPI;

import java.util.List;

import net.Quavivan.ItemBuilderAPI.enums.PotionType;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class GUIPotion extends ItemBuilder {

	/**
	 * GUI Potion
	 * 
	 * @param pt - PotionType, from PotionType ENUM
	 */
	public GUIPotion(PotionType pt) {
		super(Material.POTION);
		ItemStack itm = new ItemStack(Material.POTION);
		// Only SPLASH changes the stack. NORMAL keeps a plain potion.
		if (pt == PotionType.SPLASH) {
			Potion pot = new Potion(1);
			// No base type is set, so effects come only from addEffect.
			pot.setType(null);
			pot.setSplash(true);
			pot.apply(itm);
		}
		// Replaces the stack made by the super constructor.
		this.setItem(itm);
	}

	/**
	 * Add PotionEffects
	 * 
	 * @param pots
	 */
	public void addEffects(List<PotionEffect> pots) {
		pots.forEach(this::addEffect);
	}

	/**
	 * Add PotionEffect
	 * 
	 * @param pot
	 */
	public void addEffect(PotionEffectType pot) {
		// Defaults: 10 ticks, which is half a second at 20 ticks per second, and amplifier 1,
		// which is level II.
		addEffect(pot, 10, 1);
	}

	/**
	 * Add PotionEffect
	 * 
	 * @param pot
	 * @param duration
	 * @param amplifier
	 */
	public void addEffect(PotionEffectType pot, int duration, int amplifier) {
		addEffect(new PotionEffect(pot, duration, amplifier));
	}

	/**
	 * Add PotionEffect
	 * 
	 * @param pot
	 */
	public void addEffect(PotionEffect pot) {
		// The cast holds only while the held stack is a potion.
		PotionMeta m = (PotionMeta) getItem().getItemMeta();
		// true overwrites an existing custom effect of the same type.
		m.addCustomEffect(pot, true);
		getItem().setItemMeta(m);
	}

}
