/*
 * Builds a chat line from a configured prefix, a color chosen by message type and the message
 * text, and sends it to every online player, a given list of players, one player or any command
 * sender. The all-players and list overloads hand each player to send(Player), which does the
 * formatting, as does the command-sender overload. Numbered placeholders in the text are filled at
 * send time from the constructor's extra arguments. The permission-missing type instead wraps the
 * text in a fixed sentence and ignores those arguments.
 */
package net.Quavivan.SignEdit.Objects;

import java.util.List;

import net.Quavivan.SignEdit.Data.Data;
import net.Quavivan.SignEdit.Enums.MessageType;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Message
{
    
    /**
     * Copied from Data.prefix once, when this class is first initialised, so a prefix loaded into
     * Data afterwards is not seen here.
     */
    public static final String PREFIX = Data.prefix;
    
    //Default-Constuktor
    public Message(String message, MessageType messageType)
    {
        this.message = message;
        this.messageType = messageType;
    }
    
    //Constuktor mit Variablen für Platzhalter (%1, <%1>, ...)
    public Message(String message, MessageType messageType, Object... vars)
    {
        this.message = message;
        this.messageType = messageType;
        // vars stays null with the two-argument constructor, and the send methods take that as no
        // placeholders to fill.
        this.vars = vars;
    }
    
    //Für alle Spieler
    public void send()
    {
        // Delegates to send(Player) for each player who is online at the moment of the call.
        for (Player player : Bukkit.getOnlinePlayers())
        {
            send(player);
        }
    }
    
    //Für eine Liste von Spielern
    public void send(List<Player> playerList)
    {
        for (Player player : playerList)
        {
            send(player);
        }
    }
    
    //Für einen Spieler
    public void send(Player player)
    {
        // If the message or its type is null, nothing is sent and no error is raised.
        if ((message != null) && (messageType != null))
        {
            StringBuilder sb = new StringBuilder(PREFIX);
            
            
            switch (messageType)
            {
                case INFO:
                    sb.append("§3");
                    break;
                case WARN:
                    sb.append("§e");
                    break;
                case ERROR:
                    sb.append("§c");
                    break;
                case SUCCESS:
                    sb.append("§a");
                    break;
                
                case NOPERM:
                    // For NOPERM the message text is taken as the permission name and placed
                    // inside a fixed sentence that is already colored red.
                    sb.append("§cYou are missing the Permission ").append(message).append(".");
                    break;
            }
            
            // NOPERM output is sent exactly as built above, so placeholder filling and appending
            // the raw text are both skipped.
            if (messageType == MessageType.NOPERM)
            {
                
                player.sendMessage(sb.toString());
                
            } else
            {
                if (vars != null)
                {
                    for (int i = 0; i < vars.length; i++)
                    {
                        // Null entries are skipped, so their placeholders stay in the text
                        // unchanged.
                        if (vars[i] != null)
                        {
                            // The angle-bracket form must be replaced before the bare form, or the
                            // "%1" inside "<%1>" would be replaced first and leave the value in
                            // brackets. For example, "Saved <%1> as %2" with vars ("north", 3)
                            // becomes "Saved §7'§3north§7' as 3", with the first value quoted and
                            // highlighted.
                            message = message.replace("<%" + (i + 1) + ">",
                                    "§7'§3" + String.valueOf(vars[i]) + "§7'");
                            // The filled text is written back into the message field, so later
                            // sends start from the text that has already been substituted.
                            message = message.replace("%" + (i + 1), String.valueOf(vars[i]));
                        }
                    }
                }
                
                sb.append(message);
                player.sendMessage(sb.toString());
            }
        }
    }
    
    //Für einen CommandSender
    public void send(CommandSender sender)
    {
        // Uses the same formatting as send(Player) for the console or any other sender, but an
        // argument whose static type is Player still selects the Player overload.
        if ((message != null) && (messageType != null))
        {
            StringBuilder sb = new StringBuilder(PREFIX);
            
            
            switch (messageType)
            {
                case INFO:
                    sb.append("§3");
                    break;
                case WARN:
                    sb.append("§e");
                    break;
                case ERROR:
                    sb.append("§c");
                    break;
                case SUCCESS:
                    sb.append("§a");
                    break;
                
                case NOPERM:
                    sb.append("§cYou are missing the Permission ").append(message).append(".");
                    break;
            }
    	
    	
    	if (messageType == MessageType.NOPERM)
        {
    		
    		sender.sendMessage(sb.toString());
    		
        } else
        {
            if (vars != null)
            {
                for (int i = 0; i < vars.length; i++)
                {
                    if (vars[i] != null)
                    {
                        message = message.replace("<%" + (i + 1) + ">",
                                "§7'§3" + String.valueOf(vars[i]) + "§7'");
                        message = message.replace("%" + (i + 1), String.valueOf(vars[i]));
                    }
                }
            }
            
            sb.append(message);
            sender.sendMessage(sb.toString());
        }
    	}
    	}
    	
    
    
    //Instanzvariablen
    private String      message;
    private MessageType messageType;
    private Object[]    vars;
    
}
