// Stand-in for the 1.8 server's internal NetworkManager (stubs/): the player's Netty channel, whose last handler,
// "packet_handler", stands for the server's handling of incoming packets.
package net.minecraft.server.v1_8_R3;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.embedded.EmbeddedChannel;

public class NetworkManager {

	public Channel channel = new EmbeddedChannel();

	public NetworkManager() {
		channel.pipeline().addLast("packet_handler", new ChannelInboundHandlerAdapter());
	}

}
