/*
 * Handles clicks on blocks with the edit stick. A right click on a sign opens the hopper editor
 * from SignEditGUI; a left click opens a sign-text input through SignGUI, whose callback writes
 * all four lines back. The sign is stored in SignEditGUI.editSign first, so setSignLines can find
 * it when the input returns.
 */
package net.Quavivan.SignEdit.Listener;

import net.Quavivan.SignEdit.Enums.MessageType;
import net.Quavivan.SignEdit.GUI.GUIItems;
import net.Quavivan.SignEdit.GUI.SignEditGUI;
import net.Quavivan.SignEdit.Objects.Message;
import net.Quavivan.SignEdit.SignEdit;
import net.Quavivan.SignGUI.Objects.SignGUI;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class InteractListener implements Listener {

    @EventHandler
    public void onClick(PlayerInteractEvent e) {
        if(e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.LEFT_CLICK_BLOCK) {
            Player p = e.getPlayer();
            Block b = e.getClickedBlock();
            // The held item must equal the edit stick exactly; any other item leaves the click
            // untouched.
            if(p.getItemInHand() != null && p.getItemInHand().equals(GUIItems.editStick)) {
                if(b.getState() instanceof Sign) {
                    // Without permission the event is not cancelled and nothing is sent, so the
                    // click acts as normal.
                    if (p.hasPermission("SignEdit.edit")) {
                        e.setCancelled(true);
                        Sign s = (Sign) b.getState();
                        if (e.getAction() == Action.LEFT_CLICK_BLOCK) {
                            // Stored before the input opens so setSignLines can read it by the
                            // player's UUID.
                            SignEditGUI.editSign.put(p.getUniqueId(), s);
                            new SignGUI(SignEdit.getPlugin(), e.getPlayer(), s.getLines(), (player, strings) -> {
                                setSignLines(p, strings);
                                return null;
                            });
                        } else {
                            SignEditGUI.open(p, s);
                        }
                    }
                } else {
                    new Message("You need to click a Sign to edit it.", MessageType.ERROR).send(p);
                }
            }
        }
    }

    /**
     * Checks that the block at the stored location is still a sign before writing, and needs at
     * least four entries in lines. Ampersand codes become colour codes, so "&aHi" is written as
     * "§aHi".
     */
    private void setSignLines(Player p, String[] lines) {
        Sign s = SignEditGUI.editSign.get(p.getUniqueId());
        if(s != null) {
            if(s.getLocation().getBlock().getState() instanceof Sign) {
                for(int i = 0; i < 4; i++) {
                    s.setLine(i, ChatColor.translateAlternateColorCodes('&', lines[i]));
                }
                s.update();
                new Message("The Sign was successfully edited." , MessageType.SUCCESS).send(p);
                return;
            }
        }
        new Message("There was an error while finding the Sign." , MessageType.ERROR).send(p);
    }

}
