// Stand-in for Bukkit 1.8's org.bukkit.entity.Player (stubs/): the members SignEdit calls.
package org.bukkit.entity;

import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends HumanEntity {

	String getName();

	String getDisplayName();

	UUID getUniqueId();

	boolean isOp();

	boolean hasPermission(String name);

	Block getTargetBlock(Set<Material> transparent, int maxDistance);

	Location getLocation();

	PlayerInventory getInventory();

	ItemStack getItemInHand();

	void openInventory(Inventory inventory);

	void closeInventory();

	void sendBlockChange(Location location, Material material, byte data);

	void sendSignChange(Location location, String[] lines);

	Spigot spigot();

	/**
	 * An interface with one method in this stub; in Spigot this is a nested class that the server
	 * subclasses.
	 */
	interface Spigot {

		void sendMessage(BaseComponent component);

	}

}
