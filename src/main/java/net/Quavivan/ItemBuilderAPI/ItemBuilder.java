package net.Quavivan.ItemBuilderAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.Quavivan.ItemBuilderAPI.enums.ClayColor;
import net.Quavivan.ItemBuilderAPI.enums.DyeColor;
import net.Quavivan.ItemBuilderAPI.enums.FlowerType;
import net.Quavivan.ItemBuilderAPI.enums.GlassColor;
import net.Quavivan.ItemBuilderAPI.enums.StoneType;
import net.Quavivan.ItemBuilderAPI.enums.WoodType;
import net.Quavivan.ItemBuilderAPI.enums.WoolColor;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * Fluent wrapper around one ItemStack. Every setter changes that stack in place and returns this.
 * toItem hands out the same stack, so later calls still change it.
 */
public class ItemBuilder {

	public ItemStack item;

	public ItemBuilder(ItemStack itm) {
		// Cloned so later changes don't reach the caller's stack.
		item = itm.clone();
	}

	/**
	 * ItemBuilder
	 * 
	 * @param m - ItemMaterial
	 */
	public ItemBuilder(Material m) {
		this(m, 1, 0); // Call the other constructor
	}

	/**
	 * ItemBuilder
	 * 
	 * @param m      - ItemMaterial
	 * @param amount - Amount of the Item
	 */
	public ItemBuilder(Material m, int amount) {
		this(m, amount, 0); // Call the other constructor
	}

	/**
	 * ItemBuilder
	 * 
	 * @param m      - ItemMaterial
	 * @param amount - Amount of the Item
	 * @param dura   - Durabilty of the Item
	 */
	public ItemBuilder(Material m, int amount, int dura) {
		// dura is cast to short, so values outside -32768..32767 wrap. For example, 40000 becomes
		// -25536.
		item = new ItemStack(m, amount, (short) dura);
	}

	/**
	 * Clones the ItemBuilder
	 * 
	 * @return - ItemBuilder
	 */
	@Override
	public ItemBuilder clone() {
		// Always builds a plain ItemBuilder, even when called on a subclass.
		return new ItemBuilder(item);
	}

	/**
	 * Returns the ItemStack
	 * 
	 * @return - ItemStack
	 */
	public ItemStack toItem() {
		return item;
	}

	/**
	 * Sets the name
	 * 
	 * @param name - DisplayName
	 * @return - ItemBuilder
	 */
	public ItemBuilder setName(String name) {
		// getItemMeta gives a meta whose changes only take effect once passed back to setItemMeta.
		// Every meta setter here follows this read, change, write-back pattern.
		ItemMeta m = item.getItemMeta();
		m.setDisplayName(name);
		item.setItemMeta(m);
		return this;
	}

	/**
	 * Removes the name
	 * 
	 * @return - ItemBuilder
	 */
	public ItemBuilder removeName() {
		ItemMeta m = item.getItemMeta();
		// null clears the display name.
		m.setDisplayName(null);
		item.setItemMeta(m);
		return this;
	}

	/**
	 * Adds some lore
	 * 
	 * @param lore - String[]
	 * @return - ItemBuilder
	 */
	public ItemBuilder addLore(String... lore) {
		ItemMeta m = item.getItemMeta();
		List<String> lre = new ArrayList<>();
		// getLore is read only when lore exists. New lines go after the existing ones.
		if (m.hasLore()) {
			lre.addAll(m.getLore());
		}
		Collections.addAll(lre, lore);
		m.setLore(lre);
		item.setItemMeta(m);
		return this;
	}

	/**
	 * Sets the lore
	 * 
	 * @param lore - String[]
	 * @return - ItemBuilder
	 */
	public ItemBuilder setLore(String... lore) {
		ItemMeta m = item.getItemMeta();
		List<String> lre = new ArrayList<>();
		// Replaces the whole lore. Calling with no arguments leaves an empty lore list.
		Collections.addAll(lre, lore);
		m.setLore(lre);
		item.setItemMeta(m);
		return this;
	}

	/**
	 * Removes the lore
	 * 
	 * @return - ItemBuilder
	 */
	public ItemBuilder removeLore() {
		ItemMeta m = item.getItemMeta();
		m.setLore(null);
		item.setItemMeta(m);
		return this;
	}

	/**
	 * Adds an enchatment
	 * 
	 * @param ench - Enchantment
	 * @return - ItemBuilder
	 */
	public ItemBuilder addEnchant(Enchantment ench) {
		return addEnchant(ench, 1, false);
	}

	/**
	 * Adds an enchatment
	 * 
	 * @param ench  - Enchantment
	 * @param level - Level of the Enchantment
	 * @return - ItemBuilder
	 */
	public ItemBuilder addEnchant(Enchantment ench, int level) {
		return addEnchant(ench, level, false);
	}

	/**
	 * Adds an enchatment
	 * 
	 * @param ench     - Enchantment
	 * @param level    - Level of the Enchantment
	 * @param override - Should the enchantment override the allready exit one
	 * @return - ItemBuilder
	 */
	public ItemBuilder addEnchant(Enchantment ench, int level, Boolean override) {
		// override is unboxed, so it must not be null. With override, any existing level is
		// removed first. Either way the level is not checked against the enchantment's maximum.
		if (override) {
			if (item.containsEnchantment(ench)) {
				item.removeEnchantment(ench);
			}
			item.addUnsafeEnchantment(ench, level);
		} else {
			item.addUnsafeEnchantment(ench, level);
		}
		return this;
	}

	/**
	 * Removes the enchatment
	 * 
	 * @param ench - Enchantment
	 * @return - ItemBuilder
	 */
	public ItemBuilder removeEnchant(Enchantment ench) {
		item.removeEnchantment(ench);
		return this;
	}

	/**
	 * Clear enchants
	 * 
	 * @return - ItemBuilder
	 */
	public ItemBuilder clearEnchants() {
		// Removes each enchantment currently on the item.
		item.getEnchantments().forEach(((ench, level) -> item.removeEnchantment(ench)));
		return this;
	}

	/**
	 * add amount
	 * 
	 * @param amount - Amount of the ItemStack
	 * @return - ItemBuilder
	 */
	public ItemBuilder addAmount(int amount) {
		// No bounds check. The sum goes straight to setAmount, for example 5 + 3 gives 8.
		item.setAmount(item.getAmount() + amount);
		return this;
	}

	/**
	 * remove amount
	 * 
	 * @param amount - Amount of the ItemStack
	 * @return - ItemBuilder
	 */
	public ItemBuilder removeAmount(int amount) {
		// Nothing stops the result from reaching zero or going below it.
		item.setAmount(item.getAmount() - amount);
		return this;
	}

	/**
	 * set amount
	 * 
	 * @param amount - Amount of the ItemStack
	 * @return - ItemBuilder
	 */
	public ItemBuilder setAmount(int amount) {
		item.setAmount(amount);
		return this;
	}

	/**
	 * sets durability
	 * @param dura - Durability of the ItemStack
	 * @return - ItemBuilder
	 */
	public ItemBuilder setDurability(int dura) {
		// Same short cast as the constructor, so large values wrap.
		item.setDurability((short) dura);
		return this;
	}

	/**
	 * Sets unbreakable
	 * 
	 * @param unbreakabe - Should the Item be unbreakable
	 * @return - ItemBuilder
	 */
	public ItemBuilder setUnbreakabe(Boolean unbreakabe) {
		ItemMeta m = item.getItemMeta();
		// Goes through the Spigot part of the meta, so this needs a Spigot server.
		m.spigot().setUnbreakable(unbreakabe);
		item.setItemMeta(m);
		return this;
	}

	/**
	 * Leatherarmor color
	 * 
	 * @param color - color of the leather armor
	 * @return - ItemBuilder
	 */
	public ItemBuilder setLeatherArmorColor(Color color) {
		// Items without leather armour meta fail on the cast. The exception is ignored and the
		// item stays unchanged.
		try {
			LeatherArmorMeta im = (LeatherArmorMeta) item.getItemMeta();
			im.setColor(color);
			item.setItemMeta(im);
		} catch (Exception e) {
		}
		return this;
	}

	/**
	 * @param color - ClayColor
	 * @return - ItemBuilder
	 */
	public ItemBuilder setColor(ClayColor color) {
		// All colour and type setters write the durability value, so the last one called wins.
		item.setDurability(color.getShortCode());
		return this;
	}

	/**
	 * @param color - GlassColor
	 * @return - ItemBuilder
	 */
	public ItemBuilder setColor(GlassColor color) {
		item.setDurability(color.getShorCode());
		return this;
	}

	/**
	 * @param color - WoolColor
	 * @return - ItemBuilder
	 */
	public ItemBuilder setColor(WoolColor color) {
		item.setDurability(color.getShorCode());
		return this;
	}

	/**
	 * @param color - DyeColor
	 * @return - ItemBuilder
	 */
	public ItemBuilder setColor(DyeColor color) {
		item.setDurability(color.getShortCode());
		return this;
	}

	/**
	 * Sets the StoneType
	 * 
	 * @param type - StoneType
	 * @return - ItemBuilder
	 */
	public ItemBuilder setType(StoneType type) {
		item.setDurability(type.getShorCode());
		return this;
	}

	/**
	 * Sets the WoodType
	 * 
	 * @param type - WoodType
	 * @return - ItemBuilder
	 */
	public ItemBuilder setType(WoodType type) {
		item.setDurability(type.getShorCode());
		return this;
	}

	/**
	 * Sets the FlowerType
	 * 
	 * @param type - FlowerType
	 * @return - ItemBuilder
	 */
	public ItemBuilder setType(FlowerType type) {
		item.setDurability(type.getShorCode());
		return this;
	}

	/**
	 * Adds a Flag/Flags
	 * 
	 * @param flag - ItemFlag(s)
	 * @return - ItemBuilder
	 */
	public ItemBuilder addFlag(ItemFlag... flag) {
		ItemMeta m = item.getItemMeta();
		m.addItemFlags(flag);
		item.setItemMeta(m);
		return this;
	}

	/**
	 * Removes a Flag/Flags
	 * 
	 * @param flag - ItemFlag(s)
	 * @return - ItemBuilder
	 */
	public ItemBuilder removeFlag(ItemFlag... flag) {
		ItemMeta m = item.getItemMeta();
		m.removeItemFlags(flag);
		item.setItemMeta(m);
		return this;
	}

	/**
	 * Stores the given stack without cloning, so builder and caller share it.
	 */
	public void setItem(ItemStack itm) {
		this.item = itm;
	}

	public ItemStack getItem() {
		return this.item;
	}

}
