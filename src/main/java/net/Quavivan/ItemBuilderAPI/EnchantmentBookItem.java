package net.Quavivan.ItemBuilderAPI;

import net.Quavivan.ItemBuilderAPI.utils.EnchantmentGetter;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@Deprecated
public class EnchantmentBookItem {

	private ItemStack item;

	/**
	 * @param ench - Enchantment on the boook
	 */
	public EnchantmentBookItem(Enchantment ench) {
		this(ench, 1);
	}

	/**
	 * @param ench  - Enchantment on the boook
	 * @param level - Level of the Enchantment
	 */
	public EnchantmentBookItem(Enchantment ench, int level) {
		item = new ItemStack(Material.ENCHANTED_BOOK);
		// The meta is read after the enchantment is added, so writing it back keeps that
		// enchantment. Any level is accepted unchecked.
		item.addUnsafeEnchantment(ench, level);
		ItemMeta m = item.getItemMeta();
		// The name comes from EnchantmentGetter, with the aqua colour code in front.
		m.setDisplayName("§b" + EnchantmentGetter.getName(ench));
		item.setItemMeta(m);
	}

	public ItemStack toItem() {
		return item;
	}

}
