// Stand-in for Bukkit 1.8's org.bukkit.block.Sign (stubs/): a snapshot of a sign's lines, written back by update().
package org.bukkit.block;

public class Sign extends BlockState {

	private final String[] lines;

	Sign(Block block) {
		super(block);
		this.lines = block.lines.clone();
	}

	public String[] getLines() {
		return lines;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	/**
	 * Writes the lines to the block, a null line as "", unless the block is no longer of this type.
	 */
	public boolean update() {
		if (block.getType() != type) {
			return false;
		}
		for (int i = 0; i < 4; i++) {
			block.lines[i] = lines[i] == null ? "" : lines[i];
		}
		return true;
	}

}
