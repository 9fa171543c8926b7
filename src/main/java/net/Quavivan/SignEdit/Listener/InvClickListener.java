/*
 * Routes clicks in the plugin's three menu types: the placed-sign editor, the saved-sign editor,
 * and the paged saved-signs list. Each menu is recognised by its title and each button by its
 * display name or slot, so these strings must match those in SignEditGUI and SavedSignsGUI. Line
 * buttons open an AnvilGUI input pre-filled with the current line; its callback writes the reply
 * back, reports it, and reopens the editor so several lines can be changed in turn. The per-player
 * maps in SignEditGUI supply which sign each click refers to.
 */
package net.Quavivan.SignEdit.Listener;

import net.Quavivan.SignEdit.Commands.SignEditCmd;
import net.Quavivan.SignEdit.Enums.MessageType;
import net.Quavivan.SignEdit.GUI.SavedSignsGUI;
import net.Quavivan.SignEdit.GUI.SignEditGUI;
import net.Quavivan.SignEdit.Objects.Message;
import net.Quavivan.SignEdit.Objects.SavedSign;
import net.Quavivan.SignEdit.SignEdit;
import net.wesjd1.anvilgui.AnvilGUI;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InvClickListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        // These titles must equal the ones SignEditGUI gives its hoppers.
        String name = "§8§9§4§6SignEdit";
        String name2 = "§8§9§4§6SavedSignEdit";
        Inventory iv = e.getClickedInventory();
        Player p = (Player) e.getWhoClicked();
        ItemStack i = e.getCurrentItem();
        // Clicks outside an inventory, on unnamed inventories, or on empty slots are ignored
        // before any title check.
        if(iv == null) {
            return;
        }
        if(iv.getName() == null) {
            return;
        }
        if(i == null) {
            return;
        }
        if(i.getType() == Material.AIR) {
            return;
        }
        if(iv.getName().equals(name)) {
            e.setCancelled(true);
            if(iv.getType() != InventoryType.HOPPER) {
                return;
            }
            switch (i.getItemMeta().getDisplayName()) {
                case "§3Edit line §7»§b 1": {
                    editSign(p, 0);
                    break;
                }
                case "§3Edit line §7»§b 2": {
                    editSign(p, 1);
                    break;
                }
                case "§3Edit line §7»§b 3": {
                    editSign(p, 2);
                    break;
                }
                case "§3Edit line §7»§b 4": {
                    editSign(p, 3);
                    break;
                }
                case "§cclose": {
                    p.closeInventory();
                    // Closing also drops the player's entry so a later edit cannot reach the old
                    // sign.
                    SignEditGUI.editSign.remove(p.getUniqueId());
                    break;
                }
            }
        } else if(iv.getName().equals(name2)) {
            if(iv.getType() != InventoryType.HOPPER) {
                return;
            }
            e.setCancelled(true);
            switch (i.getItemMeta().getDisplayName()) {
                case "§3Edit line §7»§b 1": {
                    editSavedSign(p, 0);
                    break;
                }
                case "§3Edit line §7»§b 2": {
                    editSavedSign(p, 1);
                    break;
                }
                case "§3Edit line §7»§b 3": {
                    editSavedSign(p, 2);
                    break;
                }
                case "§3Edit line §7»§b 4": {
                    editSavedSign(p, 3);
                    break;
                }
                // Going back drops the saved-sign entry and reopens the list at page 1.
                case "§6back": {
                    SignEditGUI.editSavedSign.remove(p.getUniqueId());
                    SavedSignsGUI.open(p,1);
                    break;
                }
            }
        } else if(iv.getName().startsWith(SavedSignsGUI.INV_NAME)) {
            e.setCancelled(true);
            if(e.getSlot() == 35) {
                // Removing the prefix leaves only the number, for example page 3 becomes "3". If
                // page+1 has no signs, open returns and the current page stays open.
                int page = Integer.parseInt(iv.getName().replaceAll(SavedSignsGUI.INV_NAME, ""));
                SavedSignsGUI.open(p, page+1);
            } else if(e.getSlot() == 27) {
                int page = Integer.parseInt(iv.getName().replaceAll(SavedSignsGUI.INV_NAME, ""));
                // From page 1 this asks for page 0, which getPageItems rejects, so nothing
                // changes.
                SavedSignsGUI.open(p, page-1);
            } else if(i.getType() == Material.SIGN) {
                // Saved signs are looked up by their plain name, taken from the item name with its
                // colours stripped.
                SavedSign ss = SavedSign.get(ChatColor.stripColor(i.getItemMeta().getDisplayName()));
                if(ss == null) {
                    new Message("The Sign wasn't found." , MessageType.ERROR).send(p);
                    p.closeInventory();
                    return;
                }
                if(e.getClick() == ClickType.LEFT) {
                    ss.delete(true, true);
                    new Message("The saved Sign <%1>§a has successfully been deleted." , MessageType.SUCCESS, ss.getName()).send(p);
                    // The sign is removed from the list before the page is picked, so the page
                    // check counts what remains.
                    SavedSign.getSavedSigns().remove(ss);
                    int page = Integer.parseInt(iv.getName().replaceAll(SavedSignsGUI.INV_NAME, ""));
                    // Stay on this page if it still has signs, else fall back to the previous one or the first
                    SavedSignsGUI.open(p, (SavedSignsGUI.getPageItems(page) == null ? (SavedSignsGUI.getPageItems(page-1) == null ? 1 : page-1) : page ));
                } else if(e.getClick() == ClickType.MIDDLE) {
                    SignEditGUI.open(p, ss);
                } else if(e.getClick() == ClickType.RIGHT) {
                    // Right click copies the saved lines into the player's clipboard entry,
                    // replacing any earlier one.
                    SignEditCmd.getClipboard().put(p.getUniqueId(), ss.getLines());
                    new Message("The Sign <%1>§a was successfully loaded to your clipboard." , MessageType.SUCCESS, ss.getName()).send(p);
                }
            }
        }
    }

    /**
     * The input is pre-filled with the line's § codes turned back into &, so the player sees the
     * codes they can edit. The callback checks again that the block is still a sign, since it may
     * have been broken while typing. A null reply writes an empty line.
     */
    private void editSign(Player p, int line) {
        Sign s = SignEditGUI.editSign.get(p.getUniqueId());
        if(s != null) {
            if(s.getLocation().getBlock().getState() instanceof Sign) {
                new AnvilGUI(SignEdit.getPlugin(), p, s.getLine(line).replaceAll("§", "&"), (player, reply) -> {
                    if(s != null) {
                        if(s.getLocation().getBlock().getState() instanceof Sign) {
                            s.setLine(line, ChatColor.translateAlternateColorCodes('&', (reply == null ? "" : reply)));
                            s.update();
                            new Message("Successfully changed line §b%1§a to §7'§r%2§7'§a." , MessageType.SUCCESS, line + 1, ChatColor.translateAlternateColorCodes('&', (reply == null ? "" : reply))).send(p);
                            SignEditGUI.open(p, s);
                        } else {
                            new Message("There was an error while finding the Sign." , MessageType.ERROR).send(p);
                            SignEditGUI.editSign.remove(p.getUniqueId());
                        }
                    } else {
                        new Message("There was an error while finding the Sign." , MessageType.ERROR).send(p);
                        SignEditGUI.editSign.remove(p.getUniqueId());
                    }
                    return "xd";
                });

            } else {
                new Message("There was an error while finding the Sign." , MessageType.ERROR).send(p);
            }
        } else {
            new Message("There was an error while finding the Sign." , MessageType.ERROR).send(p);
        }
    }

    /**
     * Unlike editSign there is no block to check; each reply is written to the saved sign, saved
     * with save(true, true), and the editor reopens on the same sign.
     */
    private void editSavedSign(Player p, int line) {
        SavedSign s = SignEditGUI.editSavedSign.get(p.getUniqueId());
        if(s != null) {
            new AnvilGUI(SignEdit.getPlugin(), p, s.getLines()[line].replaceAll("§", "&"), (player, reply) -> {
                if(s != null) {
                    s.setLine(line, ChatColor.translateAlternateColorCodes('&', (reply == null ? "" : reply)));
                    new Message("Successfully changed line §b%1§a to §7'§r%2§7'§a." , MessageType.SUCCESS, line + 1, ChatColor.translateAlternateColorCodes('&', (reply == null ? "" : reply))).send(p);
                    s.save(true, true);
                    SignEditGUI.open(p, s);
                } else {
                    new Message("There was an error while finding the Sign." , MessageType.ERROR).send(p);
                    SignEditGUI.editSavedSign.remove(p.getUniqueId());
                }
                return "xd";
            });

        } else {
            new Message("There was an error while finding the Sign." , MessageType.ERROR).send(p);
        }
    }

}
