// Stand-in for the 1.8 server's internal PacketPlayInUpdateSign (stubs/): the lines the client wrote in its sign
// editor; a() is the position, b() the lines, as in the 1.8 server.
package net.minecraft.server.v1_8_R3;

public class PacketPlayInUpdateSign implements Packet {

	private final BlockPosition position;
	private final IChatBaseComponent[] lines;

	public PacketPlayInUpdateSign(BlockPosition position, IChatBaseComponent[] lines) {
		this.position = position;
		this.lines = lines;
	}

	public BlockPosition a() {
		return position;
	}

	public IChatBaseComponent[] b() {
		return lines;
	}

}
