// Stand-in for Bukkit 1.8's org.bukkit.block.Block (stubs/): one position of the world, its type and, for a
// sign, its four lines.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	String[] lines = { "", "", "", "" };

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() {
		return type;
	}

	/**
	 * The server's placing of a block: a new sign starts with four empty lines.
	 */
	public void setType(Material type) {
		this.type = type;
		this.lines = new String[] { "", "", "", "" };
	}

	public byte getData() {
		return 0;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	/**
	 * A snapshot: a Sign for SIGN_POST and WALL_SIGN, else a plain BlockState.
	 */
	public BlockState getState() {
		return type == Material.SIGN_POST || type == Material.WALL_SIGN ? new Sign(this) : new BlockState(this);
	}

}
