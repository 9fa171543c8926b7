package net.Quavivan.SignGUI.Objects;

import java.util.function.BiFunction;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import net.Quavivan.SignEdit.SignEdit;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

/**
 * Shows the player the game's own sign editor holding the given lines. 1.8 has no API for it: the player is shown
 * a sign at his position, the server's open-editor packet is sent, and the update packet the client answers with
 * is read from the player's channel. The server's classes are reached by reflection through its version package,
 * the Bukkit version that SignEdit read at enable.
 */
public class SignGUI {

	/**
	 * @param plugin   - The plugin the answer is handed to the main thread for
	 * @param player   - The player who edits
	 * @param lines    - The four lines the editor holds
	 * @param function - Gets the player and the four lines he wrote, on the main thread
	 */
	public SignGUI(Plugin plugin, Player player, String[] lines, BiFunction<Player, String[], String> function) {
		String nms = "net.minecraft.server." + SignEdit.version + ".";
		Location loc = player.getLocation();
		player.sendBlockChange(loc, Material.SIGN_POST, (byte) 0);
		player.sendSignChange(loc, lines);
		try {
			Object handle = player.getClass().getMethod("getHandle").invoke(player);
			Object connection = handle.getClass().getField("playerConnection").get(handle);
			Object network = connection.getClass().getField("networkManager").get(connection);
			Channel channel = (Channel) network.getClass().getField("channel").get(network);
			// Reads the client's lines before the server handles the packet; removed once they came.
			channel.pipeline().addBefore("packet_handler", "SignGUI", new ChannelInboundHandlerAdapter() {
				@Override
				public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
					if (msg.getClass().getSimpleName().equals("PacketPlayInUpdateSign")) {
						Object[] components = (Object[]) msg.getClass().getMethod("b").invoke(msg);
						String[] written = new String[components.length];
						for (int i = 0; i < components.length; i++) {
							written[i] = (String) components[i].getClass().getMethod("getText").invoke(components[i]);
						}
						ctx.pipeline().remove(this);
						Bukkit.getScheduler().runTask(plugin, () -> {
							player.sendBlockChange(loc, loc.getBlock().getType(), loc.getBlock().getData());
							function.apply(player, written);
						});
					}
					super.channelRead(ctx, msg);
				}
			});
			Class<?> blockPosition = Class.forName(nms + "BlockPosition");
			Object position = blockPosition.getConstructor(int.class, int.class, int.class).newInstance(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
			Object packet = Class.forName(nms + "PacketPlayOutOpenSignEditor").getConstructor(blockPosition).newInstance(position);
			connection.getClass().getMethod("sendPacket", Class.forName(nms + "Packet")).invoke(connection, packet);
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
	}

}
