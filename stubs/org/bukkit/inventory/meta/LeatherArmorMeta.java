// Stand-in for Bukkit 1.8's org.bukkit.inventory.meta.LeatherArmorMeta (stubs/): the armour's colour.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {

	private Color color;

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

}
