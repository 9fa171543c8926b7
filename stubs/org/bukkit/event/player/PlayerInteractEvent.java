// Stand-in for Bukkit 1.8's org.bukkit.event.player.PlayerInteractEvent (stubs/): a click at a block or the air.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends Event {

	private final Player player;
	private final Action action;
	private final Block clicked;
	private boolean cancelled;

	public PlayerInteractEvent(Player player, Action action, Block clicked) {
		this.player = player;
		this.action = action;
		this.clicked = clicked;
	}

	public Player getPlayer() {
		return player;
	}

	public Action getAction() {
		return action;
	}

	public Block getClickedBlock() {
		return clicked;
	}

	/**
	 * This stub never reads the flag; in Bukkit a cancelled interaction does not go ahead.
	 */
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

}
