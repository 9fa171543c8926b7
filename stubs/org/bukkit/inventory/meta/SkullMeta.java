// Stand-in for Bukkit 1.8's org.bukkit.inventory.meta.SkullMeta (stubs/): like the server's skull meta it keeps
// the head's game profile in a field named profile.
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

public class SkullMeta extends ItemMeta {

	private GameProfile profile;

	public boolean setOwner(String owner) {
		profile = new GameProfile(null, owner);
		return true;
	}

}
