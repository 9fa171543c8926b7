// Stand-in for Bukkit 1.8's org.bukkit.event.inventory.ClickType (stubs/).
package org.bukkit.event.inventory;

public enum ClickType {

	LEFT, RIGHT, MIDDLE

}
