// Stand-in for Bukkit 1.8's org.bukkit.block.BlockState (stubs/): a snapshot of a block.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class BlockState {

	final Block block;
	final Material type;

	BlockState(Block block) {
		this.block = block;
		this.type = block.getType();
	}

	public Location getLocation() {
		return block.getLocation();
	}

}
