/*
 * Supplies tab completions for /se to players with the SignEdit.edit permission. It offers the
 * subcommand names for the first argument, saved sign names after load, line numbers 1 to 4 after
 * edit, and, for the third edit argument, the current text of that line on the sign being looked
 * at. Non-player senders get an empty list.
 */
package net.Quavivan.SignEdit.Commands;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.Quavivan.SignEdit.Enums.MessageType;
import net.Quavivan.SignEdit.Objects.Message;
import net.Quavivan.SignEdit.Objects.SavedSign;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class SignEditCompleter implements TabCompleter {

    public List<String> onTabComplete(CommandSender s, Command cmd, String ss, String[] args) {
        List<String> comp = new ArrayList<>();
        if (s instanceof Player) {
            Player p = (Player) s;
            // Returning null rather than an empty list lets Bukkit fall back to its default
            // completion, which lists online player names.
            if(!p.hasPermission("SignEdit.edit")) return null;
            if (args.length == 1) {
                comp.add("gui");
                comp.add("copy");
                comp.add("paste");
                comp.add("signs");
                comp.add("clipboard");
                comp.add("info");
                comp.add("save");
                comp.add("load");
                comp.add("edit");
                return comp;
            } else if (args.length == 2) {
                if(args[0].equalsIgnoreCase("load")) {
                    // Offers every saved name without filtering by what has been typed.
                    SavedSign.getSavedSigns().forEach(sgn -> {
                        comp.add(sgn.getName());
                    });
                    return comp;
                } else if (args[0].equalsIgnoreCase("edit")) {
                    comp.add("1");
                    comp.add("2");
                    comp.add("3");
                    comp.add("4");
                    return comp;
                }
            } else if (args.length == 3 && args[0].equalsIgnoreCase("edit")) {
                try {
                    // Converts the typed 1-based number to a 0-based index. An out-of-range value
                    // is turned into a NumberFormatException so it shares the invalid-number
                    // message below.
                    int line = Integer.parseInt(args[1]) - 1;
                    Block b = p.getTargetBlock((Set) null, 5);
                    if(line < 0 || line > 3) {
                        throw new NumberFormatException("The Line number needs to be between 1 and 4");
                    }
                    if (b.getState() instanceof Sign) {
                        Sign sgn = (Sign) b.getState();
                        // § is turned back into & so the completed text, run through edit's
                        // translateAlternateColorCodes, gives the same colours. For example,
                        // §aShop is offered as &aShop.
                        comp.add(sgn.getLine(line).replaceAll("§", "&"));
                    } else {
                        new Message("You can TabComplete the current lines of a Sign if you look on a sign.", MessageType.ERROR).send(p);
                    }
                } catch (NumberFormatException e) {
                    new Message("You can TabComplete the current lines of a Sign if you enter a valid line number.", MessageType.ERROR).send(p);
                }
            }
            // Unmatched argument positions end here with whatever comp holds, usually an empty
            // list.
            return comp;
        }
        return comp;
    }

}
