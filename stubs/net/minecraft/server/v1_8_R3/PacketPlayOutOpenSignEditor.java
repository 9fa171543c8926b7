// Stand-in for the 1.8 server's internal PacketPlayOutOpenSignEditor (stubs/): opens the client's sign editor at
// a position.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutOpenSignEditor implements Packet {

	private final BlockPosition position;

	public PacketPlayOutOpenSignEditor(BlockPosition position) {
		this.position = position;
	}

	public BlockPosition getPosition() {
		return position;
	}

}
