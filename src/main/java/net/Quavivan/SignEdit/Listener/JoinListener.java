/*
 * When an operator joins and SignEdit reports an update, sends a chat message with a clickable
 * word that opens the plugin's download page.
 */
package net.Quavivan.SignEdit.Listener;

import net.Quavivan.SignEdit.Data.Data;
import net.Quavivan.SignEdit.SignEdit;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        // Only operators are told; other players see nothing.
        if(e.getPlayer().isOp()) {
            if(SignEdit.getHasUpdate() == true) {
                TextComponent tc = new TextComponent(Data.prefix);
                tc.addExtra("§aThere is an update §aavaliable §afor §athis §aplugin §adownload §ait §afrom §9-> ");
                TextComponent clicker = new TextComponent("§b§oclick");
                clicker.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§aOpens the SpigotMC plugin page.").create()));
                clicker.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://www.spigotmc.org/resources/advanced-sign-edit.52399/"));
                tc.addExtra(clicker);
                e.getPlayer().spigot().sendMessage(tc);
            }
        }
    }

}
