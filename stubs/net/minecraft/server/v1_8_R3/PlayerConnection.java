// Stand-in for the 1.8 server's internal PlayerConnection (stubs/): sends packets to the stand-in client, which
// shows an opened sign editor on the console.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class PlayerConnection {

	public NetworkManager networkManager = new NetworkManager();
	private final CraftPlayer player;

	public PlayerConnection(CraftPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		if (packet instanceof PacketPlayOutOpenSignEditor) {
			player.openSignEditor(((PacketPlayOutOpenSignEditor) packet).getPosition());
		}
	}

}
