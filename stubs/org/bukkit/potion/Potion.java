// Stand-in for Bukkit 1.8's org.bukkit.potion.Potion (stubs/): a potion's type and splash flag, written into a
// stack's data value (the type's value, 8192 to drink, 16384 to throw).
package org.bukkit.potion;

import org.bukkit.inventory.ItemStack;

public class Potion {

	private PotionType type;
	private boolean splash;

	public Potion(int damage) {
		for (PotionType t : PotionType.values()) {
			if (t.getDamageValue() == (damage & 15)) {
				type = t;
			}
		}
		splash = (damage & 16384) != 0;
	}

	public void setType(PotionType type) {
		this.type = type;
	}

	public void setSplash(boolean splash) {
		this.splash = splash;
	}

	public void apply(ItemStack to) {
		to.setDurability((short) ((type == null ? 0 : type.getDamageValue()) | (splash ? 16384 : 8192)));
	}

}
