/*
 * Handles the /se command for players. It reads the sign the player is looking at, copies its four
 * lines into a per-player clipboard, pastes or edits them back, and moves clipboard contents to
 * and from named SavedSign entries. The static clipboard map, keyed by player UUID, is the state
 * shared by copy, paste, clipboard, save and load, and other classes reach it through
 * getClipboard. Every subcommand except info needs the SignEdit.edit permission. Arguments are
 * dispatched first by count and then by the first word, and anything unrecognised falls through to
 * ussage, which prints clickable help built by commandHelpComponent.
 */
package net.Quavivan.SignEdit.Commands;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.Quavivan.SignEdit.Data.Data;
import net.Quavivan.SignEdit.Enums.MessageType;
import net.Quavivan.SignEdit.GUI.GUIItems;
import net.Quavivan.SignEdit.GUI.SavedSignsGUI;
import net.Quavivan.SignEdit.GUI.SignEditGUI;
import net.Quavivan.SignEdit.Objects.Message;
import net.Quavivan.SignEdit.Objects.SavedSign;
import net.Quavivan.SignEdit.SignEdit;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SignEditCmd implements CommandExecutor {

    /**
     * Holds one copied line array per player UUID, and an absent entry means nothing is copied,
     * which paste, clipboard and save all test for. Being static, it is shared by every instance
     * and lasts as long as the class is loaded.
     */
    private static Map<UUID, String[]> clipboard = new HashMap<>();

    /**
     * Returns false after most error messages, which makes Bukkit also print the usage text from
     * the command's plugin description. Non-player senders get false and nothing else.
     */
    @SuppressWarnings("deprecation")
    public boolean onCommand(CommandSender s, Command cmd, String ss, String[] args) {
        if (s instanceof Player) {
            Player p = (Player) s;
            // info is checked before the permission test, so any player can see the plugin
            // details.
            if (args.length == 1 && args[0].equalsIgnoreCase("info")) {
                new Message("§3Name§7: §eSignEdit", MessageType.INFO).send(p);
                new Message("§3Version§7: §b" + SignEdit.pluginVersion, MessageType.INFO).send(p);
                new Message("§3Build§7: §c" + SignEdit.pluginBuildNummer, MessageType.INFO).send(p);
                new Message("§cDeveloper§7: §aDevName §3aka. §aDevAlias", MessageType.INFO).send(p);
                new Message("§3Update available§7: " + (SignEdit.getHasUpdate() ? "§a✔" : "§c✘"), MessageType.INFO).send(p);
                TextComponent tc = new TextComponent(Data.prefix);
                tc.addExtra("§6Spigot Page§7: ");
                TextComponent clicker = new TextComponent("§b§oclick");
                clicker.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§aOpens the SpigotMC plugin page.").create()));
                clicker.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://plugin-page.example/resources/editor/"));
                tc.addExtra(clicker);
                p.spigot().sendMessage(tc);
                return true;
            }
            if (p.hasPermission("SignEdit.edit")) {
                if (args.length == 1) {
                    if (args[0].equalsIgnoreCase("gui")) {
                        // getTargetBlock with a null set treats only air as transparent and looks
                        // at most 5 blocks away. The state is a snapshot, so it is fetched again
                        // after the type check.
                        if (p.getTargetBlock((Set) null, 5).getState() instanceof Sign) {
                            Sign sgn = (Sign) p.getTargetBlock((Set) null, 5).getState();
                            SignEditGUI.open(p, sgn);
                        } else {
                            new Message("You need to look at a Sign.", MessageType.ERROR).send(p);
                            return false;
                        }
                    } else if (args[0].equalsIgnoreCase("copy")) {
                        if (p.getTargetBlock((Set) null, 5).getState() instanceof Sign) {
                            Sign sgn = (Sign) p.getTargetBlock((Set) null, 5).getState();
                            // Stores the array from getLines under the player's UUID, replacing
                            // any earlier copy.
                            clipboard.put(p.getUniqueId(), sgn.getLines());
                            new Message("Sign copied.", MessageType.SUCCESS).send(p);
                        } else {
                            new Message("You need to look at a Sign.", MessageType.ERROR).send(p);
                            return false;
                        }
                    } else if (args[0].equalsIgnoreCase("paste")) {
                        if (p.getTargetBlock((Set) null, 5).getState() instanceof Sign) {
                            // The clipboard is checked only after the target is confirmed to be a
                            // sign, so a player not looking at a sign gets that error first.
                            if(clipboard.get(p.getUniqueId()) == null) {
                                new Message("You have nothing copied.", MessageType.ERROR).send(p);
                                return false;
                            }
                            Sign sgn = (Sign) p.getTargetBlock((Set) null, 5).getState();
                            // Writes exactly four lines, indexes 0 to 3, so the clipboard array is
                            // expected to hold at least four entries.
                            for( int i = 0; i < 4; i++ ) {
                                sgn.setLine(i, clipboard.get(p.getUniqueId())[i]);
                            }
                            // setLine only changes the BlockState snapshot; update writes it back
                            // to the block in the world, and without it the paste would not show.
                            sgn.update();
                        } else {
                            new Message("You need to look at a Sign.", MessageType.ERROR).send(p);
                            return false;
                        }
                    } else if(args[0].equalsIgnoreCase("clipboard")) {
                        if(clipboard.get(p.getUniqueId()) != null) {
                            new Message("Copied Lines§7:", MessageType.INFO).send(p);
                            StringBuilder sb = new StringBuilder();
                            for( int i = 0; i < 4; i++ ) {
                                String line = clipboard.get(p.getUniqueId())[i];
                                if(line == null || line.length() == 0) {
                                    line = "§c✘";
                                    sb.append("§3").append(i + 1).append("§7,");
                                }
                                new Message("§3" + (i + 1) + " §8»§r %1", MessageType.INFO, line).send(p);
                            }
                            // The warning is sent only when at least one line was empty.
                            if(sb.length() > 0) {
                                new Message("The §7'§c✘§7'§e in the line(s) §3%1 §emeans that the line is empty §7(§onull§7)§e.", MessageType.WARN, sb.toString()).send(p);
                            }
                        } else {
                            new Message("Your clipboard ist empty :c", MessageType.ERROR).send(p);
                        }
                    } else if (args[0].equalsIgnoreCase("signs")) {
                        // Opens the saved-signs GUI at page 1.
                        SavedSignsGUI.open(p, 1);
                    } else if (args[0].equalsIgnoreCase("getStick")) {
                        p.getInventory().addItem(GUIItems.editStick);
                        new Message("You have gotten the editStick.", MessageType.SUCCESS).send(p);
                    } else {
                        ussage(p);
                    }
                } else if (args.length == 2) {
                    if (args[0].equalsIgnoreCase("save")) {
                        // Saving stores the clipboard, not the sign being looked at, so a copy or
                        // load must come first.
                        if(clipboard.get(p.getUniqueId()) == null) {
                            new Message("You need to have a Sign copied on your clipboard.", MessageType.ERROR).send(p);
                            return false;
                        }
                        String name = args[1];
                        // Names with ':' or '.' are refused here, and load below skips its save
                        // offer for the same names, so that offer never suggests a name this check
                        // would reject.
                        if(name.contains(":") || name.contains(".")) {
                            new Message("The name of a saved can't contain §7'§b:§7,§b.§7'", MessageType.ERROR).send(p);
                            return false;
                        }
                        // SavedSign.get with the name is the uniqueness test, and a match ends the
                        // command without overwriting.
                        if(SavedSign.get(args[1]) != null) {
                            new Message("You already have a Sign saved with the name <%1>§c.", MessageType.ERROR, name).send(p);
                            return false;
                        }
                        // The new entry records the player's display name and the current
                        // clipboard array. It is added to the shared saved-sign list and then
                        // persisted with save.
                        SavedSign savedSign = new SavedSign(name, p.getDisplayName(), clipboard.get(p.getUniqueId()));
                        SavedSign.getSavedSigns().add(savedSign);
                        savedSign.save(true, true);
                        new Message("The sign was successfully saved with the name <%1>§a.", MessageType.SUCCESS, name).send(p);
                    } else if (args[0].equalsIgnoreCase("load")) {
                        SavedSign sgn = SavedSign.get(args[1]);
                        if (sgn != null) {
                            // Loading replaces the player's clipboard with the saved sign's lines
                            // but changes no sign in the world, so paste is still needed.
                            clipboard.put(p.getUniqueId(), sgn.getLines());
                            new Message("The Sign <%1>§a was successfully loaded to your clipboard.", MessageType.SUCCESS, sgn.getName()).send(p);
                        } else {
                            new Message("There was no SavedSign found with the name <%1>§c.", MessageType.ERROR, args[1]).send(p);
                            if(args[1].contains(".") || args[1].contains(":")) {
                                return false;
                            }
                            // When no sign has the name and the clipboard has content, sends a
                            // clickable message that runs /se save with that name. For example,
                            // /se load shop with nothing saved as shop offers a link running /se
                            // save shop.
                            if(clipboard.get(p.getUniqueId()) != null) {
                                TextComponent tc = new TextComponent(Data.prefix);
                                tc.addExtra("§3If you want to save your §3current clipboard §3with §3the name §7'§b" + args[1] + "§7'§3 click §9-> ");
                                TextComponent clicker = new TextComponent("§b§oclick");
                                clicker.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§3Click to save Clipboard as §7'§3" + args[1] + "§7'").create()));
                                clicker.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/se save " + args[1]));
                                tc.addExtra(clicker);
                                p.spigot().sendMessage(tc);
                            }
                        }
                    } else {
                        ussage(p);
                    }
                } else if (args.length >= 3) {
                    // The sign check comes before the subcommand check, so any command with three
                    // or more arguments reports the sign error rather than printing usage when no
                    // sign is targeted.
                    if(p.getTargetBlock((Set)null, 5).getState() instanceof Sign) {
                        if (args[0].equalsIgnoreCase("edit")) {
                            // num stays 0 when parsing fails, so after the not-a-number message
                            // the range check below also fails and returns. For example, /se edit
                            // x hi gives both errors.
                            int num = 0;
                            try {
                                num = Integer.parseInt(args[1]);
                            } catch (NumberFormatException e) {
                                new Message("§7'§3%1§7'§c is't a number.", MessageType.ERROR, args[1]).send(p);
                            }
                            // Accepts 1 to 4 as typed by the player, and the sign index used below
                            // is num - 1, so 1 maps to the top line at index 0.
                            if (num > 4 || 1 > num) {
                                new Message("The number must be between 1 and 4.", MessageType.ERROR).send(p);
                                return false;
                            }
                            Sign sgn = (Sign) p.getTargetBlock((Set) null, 5).getState();
                            // a single text argument "null" clears the line
                            if(args.length > 3 || (args.length == 3 && !(args[2].equalsIgnoreCase("null")))) {
                                StringBuilder sb = new StringBuilder();
                                String prefix = "";
                                // Joins the arguments from index 2 on with single spaces, then
                                // turns & colour codes into §. For example, /se edit 2 &aHello
                                // world sets index 1 to §aHello world.
                                for(int i = 2; i < args.length; i++) {
                                    sb.append(prefix).append(args[i]);
                                    prefix = " ";
                                }
                                sgn.setLine(num - 1, ChatColor.translateAlternateColorCodes('&', sb.toString()));
                                sgn.update();
                                new Message("Successfully changed line §b%1§a to §7'§r%2§7'§a.", MessageType.SUCCESS, num, ChatColor.translateAlternateColorCodes('&', sb.toString())).send(p);
                            } else {
                                // Setting null clears the line, and update is again needed to
                                // apply it.
                                sgn.setLine(num - 1, null);
                                sgn.update();
                                new Message("Successfully cleared line §b%1§a.", MessageType.SUCCESS, num, "asd").send(p);
                            }
                        } else {
                            ussage(p);
                        }
                    } else {
                        new Message("You need to look at a Sign.", MessageType.ERROR).send(p);
                        return false;
                    }
                } else {
                    ussage(p);
                }
            } else {
                // Players without the permission get a no-permission message naming the node, and
                // the method still returns true so no usage text follows.
                new Message("SignEdit.edit", MessageType.NOPERM).send(p);
            }
            // Reaching here counts as handled, including the ussage fallbacks and paths such as
            // gui, paste and load, so Bukkit adds no usage text.
            return true;
        }
        return false;
    }

    /**
     * Sends five chat lines of clickable help. Subcommands that need no arguments use RUN_COMMAND,
     * so a click runs them at once. save, load and edit use SUGGEST_COMMAND, which puts the
     * command into the chat box for the player to finish.
     */
    public void ussage(Player p) {
        TextComponent line1 = new TextComponent(Data.prefix + "§7/§3se ");
        line1.addExtra("§7<§b");
        line1.addExtra(commandHelpComponent("§bgui", "§aRuns the Command §7'§3/se gui§7'§a.\n§9➥ §eYou need to look at a Sign.", "/se gui", ClickEvent.Action.RUN_COMMAND));
        line1.addExtra("§7/§b");
        line1.addExtra(commandHelpComponent("§bcopy", "§aRuns the Command §7'§3/se copy§7'§a.\n§9➥ §eYou need to look at a Sign.", "/se copy", ClickEvent.Action.RUN_COMMAND));
        line1.addExtra("§7/§b");
        line1.addExtra(commandHelpComponent("§bpaste", "§aRuns the Command §7'§3/se paste§7'§a.\n§9➥ §eYou need to look at a Sign.", "/se paste", ClickEvent.Action.RUN_COMMAND));
        line1.addExtra("§7>");
        TextComponent line2 = new TextComponent(Data.prefix + "§7/§3se ");
        line2.addExtra("§7<§b");
        line2.addExtra(commandHelpComponent("§bsigns", "§aRuns the Command §7'§3/se signs§7'§a.", "/se signs", ClickEvent.Action.RUN_COMMAND));
        line2.addExtra("§7/§b");
        line2.addExtra(commandHelpComponent("§bclipboard", "§aRuns the Command §7'§3/se clipboard§7'§a.", "/se clipboard", ClickEvent.Action.RUN_COMMAND));
        line2.addExtra("§7/§b");
        line2.addExtra(commandHelpComponent("§binfo", "§aRuns the Command §7'§3/se info§7'§a.", "/se info", ClickEvent.Action.RUN_COMMAND));
        line2.addExtra("§7>");
        TextComponent line3 = new TextComponent(Data.prefix + "§7/§3se ");
        line3.addExtra("§7<§b");
        line3.addExtra(commandHelpComponent("§bsave", "§aSuggests the Command §7'§3/se save§7'§a.\n§9➥ §3You need to add a name.\n§9➥ §eYou need to have sth. on your Clipboard.", "/se save", ClickEvent.Action.SUGGEST_COMMAND));
        line3.addExtra("§7/§b");
        line3.addExtra(commandHelpComponent("§bload", "§aSuggests the Command §7'§3/se load§7'§a.\n§9➥ §3You need to add a name.\n§9➥ §eYou need to have sth. on your Clipboard.", "/se load", ClickEvent.Action.SUGGEST_COMMAND));
        line3.addExtra("§7>");
        line3.addExtra(" §7<§bname§7>");
        TextComponent line4 = new TextComponent(Data.prefix + "§7/§3se §b");
        line4.addExtra(commandHelpComponent("§bedit", "§aSuggests the Command §7'§3/se edit§7'§a.", "/se edit", ClickEvent.Action.SUGGEST_COMMAND));
        line4.addExtra(" §7<§bline§7> §7<§btext§7>");
        TextComponent line5 = new TextComponent(Data.prefix + "§7/§3se §b");
        line5.addExtra(commandHelpComponent("§bgetStick", "§aGives you the editStick.", "/se getStick", ClickEvent.Action.RUN_COMMAND));

        p.spigot().sendMessage(line1);
        p.spigot().sendMessage(line2);
        p.spigot().sendMessage(line3);
        p.spigot().sendMessage(line4);
        p.spigot().sendMessage(line5);
    }

    /**
     * Builds one help word: showText appears in chat, hoverText shows on mouse-over, and a click
     * triggers action with command.
     */
    private TextComponent commandHelpComponent(String showText, String hoverText, String command, ClickEvent.Action action) {
        TextComponent tc = new TextComponent(showText);
        tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hoverText).create()));
        tc.setClickEvent(new ClickEvent(action, command));
        return tc;
    }

    /**
     * Returns the live map itself, so changes made through it affect what copy, paste and the
     * other subcommands see.
     */
    public static Map<UUID, String[]> getClipboard() {
        return clipboard;
    }

}
