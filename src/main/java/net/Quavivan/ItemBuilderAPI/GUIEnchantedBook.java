package net.Quavivan.ItemBuilderAPI;

import net.Quavivan.ItemBuilderAPI.utils.EnchantmentGetter;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class GUIEnchantedBook extends ItemBuilder {

	/**
	 * GUI Enchanted Book Constructor
	 * 
	 * @param ench - The enchantment
	 */
	public GUIEnchantedBook(Enchantment ench) {
		this(ench, 1);
	}

	/**
	 * GUI Enchanted Book Constructor
	 * 
	 * @param ench - The enchantment
	 * @param level - The level of the enchantment
	 */
	public GUIEnchantedBook(Enchantment ench, int level) {
		super(Material.ENCHANTED_BOOK);
		// Goes through addEnchant without override, so the level is never checked against the
		// enchantment's maximum.
		this.addEnchant(ench, level);
		// Runs after the enchantment, so the meta written back still holds it.
		this.setName("§b" + EnchantmentGetter.getName(ench));
	}

}
