package net.Quavivan.ItemBuilderAPI;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import net.Quavivan.ItemBuilderAPI.enums.TextureType;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

public class GUISkull extends ItemBuilder {

	/**
	 * GUI Skull, a player head (SKULL_ITEM, data 3)
	 * 
	 * @param texture - The texture
	 * @param type    - How the texture is given
	 */
	public GUISkull(String texture, TextureType type) {
		super(Material.SKULL_ITEM, 1, 3);
		if (type == TextureType.URL) {
			// 1.8 has no API for a head's skin: a game profile whose "textures" property holds the Base64 of the
			// skin's address is set into the meta's profile field. The same texture gives the same profile id.
			GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(texture.getBytes(StandardCharsets.UTF_8)), null);
			String textures = "{\"textures\":{\"SKIN\":{\"url\":\"" + texture + "\"}}}";
			profile.getProperties().put("textures", new Property("textures", Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8))));
			SkullMeta m = (SkullMeta) item.getItemMeta();
			try {
				Field field = m.getClass().getDeclaredField("profile");
				field.setAccessible(true);
				field.set(m, profile);
			} catch (ReflectiveOperationException e) {
				e.printStackTrace();
			}
			item.setItemMeta(m);
		}
	}

}
