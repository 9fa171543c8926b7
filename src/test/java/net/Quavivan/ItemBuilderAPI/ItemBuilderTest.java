/*
 * Checks that the item builders put what they are given onto the resulting ItemStack: a head's
 * skin texture, the display names and data values of books and potions, a splash potion's custom
 * effects, and a long builder chain on stained clay. Each test builds through toItem() and reads
 * the stack or its meta back.
 */
package net.Quavivan.ItemBuilderAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import net.Quavivan.ItemBuilderAPI.enums.ClayColor;
import net.Quavivan.ItemBuilderAPI.enums.PotionType;
import net.Quavivan.ItemBuilderAPI.enums.TextureType;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

public class ItemBuilderTest {

	@Test
	public void skullCarriesItsTextureUrl() throws Exception {
		// Any skin address works here, because only its round trip through the Base64 property is
		// checked.
		String url = "http://textures.minecraft.net/texture/abc";
		ItemStack skull = new GUISkull(url, TextureType.URL).setName("§aNext").toItem();
		assertEquals(Material.SKULL_ITEM, skull.getType());
		assertEquals(3, skull.getDurability());
		ItemMeta meta = skull.getItemMeta();
		// The meta keeps the profile in a private field named profile, so the test reads it by
		// reflection, the same way GUISkull writes it.
		Field field = meta.getClass().getDeclaredField("profile");
		field.setAccessible(true);
		String textures = ((GameProfile) field.get(meta)).getProperties().get("textures").getValue();
		// Decoding the textures property must give back the exact JSON that GUISkull built around
		// the url.
		assertEquals("{\"textures\":{\"SKIN\":{\"url\":\"" + url + "\"}}}", new String(Base64.getDecoder().decode(textures), StandardCharsets.UTF_8));
		assertEquals("§aNext", meta.getDisplayName());
	}

	@Test
	public void booksAndPotionsAreNamedAsTheGameNamesThem() {
		ItemStack book = new GUIEnchantedBook(Enchantment.ARROW_DAMAGE, 2).toItem();
		assertEquals("§bPower", book.getItemMeta().getDisplayName());
		assertEquals(Integer.valueOf(2), book.getEnchantments().get(Enchantment.ARROW_DAMAGE));
		assertEquals("§bSharpness", new EnchantmentBookItem(Enchantment.DAMAGE_ALL).toItem().getItemMeta().getDisplayName());
		assertEquals("§bStrength", new PotionItem(PotionEffectType.INCREASE_DAMAGE).toItem().getItemMeta().getDisplayName());
		ItemStack regen = new PotionItem(org.bukkit.potion.PotionType.REGEN).toItem();
		assertEquals("§bRegeneration", regen.getItemMeta().getDisplayName());
		assertEquals(8193, regen.getDurability());
		ItemStack splash = new PotionItem(PotionEffectType.JUMP, true).toItem();
		assertEquals("§bJump Boost", splash.getItemMeta().getDisplayName());
		assertEquals(16384, splash.getDurability());
	}

	@Test
	public void splashPotionTakesItsEffects() {
		GUIPotion potion = new GUIPotion(PotionType.SPLASH);
		potion.addEffect(PotionEffectType.SPEED);
		// SPEED is added twice, the second time with duration 40 and amplifier 0; the test expects
		// three adds to leave two effects, the first lasting 40, so the later SPEED takes the
		// earlier one's place.
		potion.addEffect(PotionEffectType.SPEED, 40, 0);
		potion.addEffect(PotionEffectType.POISON);
		assertEquals(16384, potion.toItem().getDurability());
		PotionMeta meta = (PotionMeta) potion.toItem().getItemMeta();
		assertEquals(2, meta.getCustomEffects().size());
		assertEquals(40, meta.getCustomEffects().get(0).getDuration());
		// A normal potion keeps data value 0, where the splash potion above got 16384.
		assertEquals(0, new GUIPotion(PotionType.NORMAL).toItem().getDurability());
	}

	@Test
	public void builderChainLandsOnTheStack() {
		ItemStack item = new ItemBuilder(Material.STAINED_CLAY, 2).setName("§cName").setLore("one").addLore("two", "three")
				.addEnchant(Enchantment.DURABILITY, 3).addEnchant(Enchantment.DURABILITY, 1, true).addFlag(ItemFlag.HIDE_ENCHANTS)
				.setColor(ClayColor.RED).addAmount(3).setUnbreakabe(true).toItem();
		ItemMeta meta = item.getItemMeta();
		assertEquals("§cName", meta.getDisplayName());
		assertEquals(Arrays.asList("one", "two", "three"), meta.getLore());
		assertEquals(Collections.singletonMap(Enchantment.DURABILITY, 1), item.getEnchantments());
		assertEquals(Collections.singleton(ItemFlag.HIDE_ENCHANTS), meta.getItemFlags());
		// ClayColor.RED carries code 14, which setColor writes as the durability.
		assertEquals(14, item.getDurability());
		// The constructor's amount of 2 plus addAmount(3) gives 5.
		assertEquals(5, item.getAmount());
		assertTrue(meta.spigot().isUnbreakable());
		ItemStack leather = new ItemBuilder(Material.LEATHER_CHESTPLATE).setLeatherArmorColor(Color.fromRGB(255, 0, 0)).toItem();
		// Color.fromRGB(255, 0, 0) packs to 0xFF0000 when read back with asRGB.
		assertEquals(0xFF0000, ((LeatherArmorMeta) leather.getItemMeta()).getColor().asRGB());
		// Not leather: the colour is refused and the item stays as it was.
		assertEquals(new ItemStack(Material.STAINED_CLAY), new ItemBuilder(Material.STAINED_CLAY).setLeatherArmorColor(Color.fromRGB(1, 2, 3)).toItem());
	}

}
