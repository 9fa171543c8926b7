// Stand-in for Bukkit 1.8's org.bukkit.inventory.ItemStack (stubs/): type, amount, durability and a meta that
// holds name, lore, enchantments and flags; stacks compare as Bukkit compares them.
package org.bukkit.inventory;

import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack implements Cloneable {

	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/**
	 * A copy: changes count once handed back to setItemMeta. The kind of meta follows the material.
	 */
	public ItemMeta getItemMeta() {
		if (meta != null) {
			return meta.clone();
		}
		if (type == Material.POTION) {
			return new PotionMeta();
		}
		if (type == Material.SKULL_ITEM) {
			return new SkullMeta();
		}
		return type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		// Stored without checking that the meta suits the material.
		meta = itemMeta == null ? null : itemMeta.clone();
		// Always true in this stub; Bukkit returns false for a meta that the material cannot
		// carry.
		return true;
	}

	public void addUnsafeEnchantment(Enchantment ench, int level) {
		ItemMeta m = getItemMeta();
		m.addEnchant(ench, level, true);
		meta = m;
	}

	public boolean containsEnchantment(Enchantment ench) {
		return getEnchantments().containsKey(ench);
	}

	public int removeEnchantment(Enchantment ench) {
		ItemMeta m = getItemMeta();
		int level = m.getEnchants().getOrDefault(ench, 0);
		m.removeEnchant(ench);
		meta = m;
		return level;
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return getItemMeta().getEnchants();
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, durability);
		copy.setItemMeta(meta);
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) {
			return false;
		}
		ItemStack other = (ItemStack) o;
		return type == other.type && amount == other.amount && durability == other.durability
				&& getItemMeta().equals(other.getItemMeta());
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, getItemMeta());
	}

}
