/*
 * Builds one potion ItemStack in the constructor and hands it out unchanged through toItem. Every
 * constructor starts from a plain POTION stack and writes a display name with a "§b" colour prefix
 * taken from EffectGetter. The first two constructors add a single custom effect, and the second
 * also applies a Potion with a splash flag. The third lets a Bukkit PotionType set the potion.
 */
package net.Quavivan.ItemBuilderAPI;

import net.Quavivan.ItemBuilderAPI.utils.EffectGetter;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

@Deprecated
public class PotionItem {

	private ItemStack item;

	/**
	 * @param eff - PotionEffectType, lvl 1, duration 10
	 */
	public PotionItem(PotionEffectType eff) {
		ItemStack itm = new ItemStack(Material.POTION);
		PotionMeta m = (PotionMeta) itm.getItemMeta();
		// The duration is in ticks, so 10 * 20 = 200 ticks is 10 seconds at 20 ticks per second,
		// and amplifier 0 is level I. Passing true overwrites any custom effect of the same type.
		m.addCustomEffect(new PotionEffect(eff, 10 * 20, 0), true);
		m.setDisplayName("§b" + EffectGetter.getName(eff));
		itm.setItemMeta(m);
		this.item = itm;
	}

	/**
	 * @param eff    - PotionEffectType, lvl 1, duration 10
	 * @param splash - Should the potion be a splash potion
	 */
	public PotionItem(PotionEffectType eff, Boolean splash) {
		ItemStack itm = new ItemStack(Material.POTION);
		PotionMeta m = (PotionMeta) itm.getItemMeta();
		Potion pot = new Potion(1);
		pot.setType(null);
		pot.setSplash(splash);
		pot.apply(itm);
		m.addCustomEffect(new PotionEffect(eff, 10 * 20, 0), true);
		m.setDisplayName("§b" + EffectGetter.getName(eff));
		itm.setItemMeta(m);
		this.item = itm;
	}

	/**
	 * @param eff - PotionType
	 */
	public PotionItem(PotionType eff) {
		ItemStack itm = new ItemStack(Material.POTION);
		PotionMeta m = (PotionMeta) itm.getItemMeta();
		Potion pot = new Potion(1);
		// Here the potion comes from the given type and not from a custom effect, so its name uses
		// that type's effect.
		pot.setType(eff);
		pot.apply(itm);
		m.setDisplayName("§b" + EffectGetter.getName(eff.getEffectType()));
		itm.setItemMeta(m);
		this.item = itm;
	}

	public ItemStack toItem() {
		return this.item;
	}
}
