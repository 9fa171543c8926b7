/*
 * Shows the saved signs as a paged 36-slot menu with 27 signs per page and navigation arrows in
 * the bottom row. open builds a page from getPageItems, which turns each SavedSign into a sign
 * item whose lore lists its name, creator, date and lines. InvClickListener finds these menus by
 * the INV_NAME title prefix, reads the page number back from the title, and looks up a clicked
 * sign by the item's name with its colours stripped.
 */
package net.Quavivan.SignEdit.GUI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import net.Quavivan.ItemBuilderAPI.ItemBuilder;
import net.Quavivan.SignEdit.Enums.MessageType;
import net.Quavivan.SignEdit.Objects.Message;
import net.Quavivan.SignEdit.Objects.SavedSign;
import net.Quavivan.SignEdit.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class SavedSignsGUI {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("§3dd§7.§3MM§7.§3yyyy §3HH§7:§3mm§7:§3ss");
    // The leading color codes mark the inventory title; the page number is appended to it
    public static final String INV_NAME = "§7§6§5§0§7§5§6§eSavedSigns §7►§3 ";

    /**
     * An empty page opens nothing, so a player asking for a page past the last one stays where
     * they are.
     */
    public static void open(Player p, int page) {
        Inventory iv = Bukkit.createInventory(null, 36, INV_NAME + page);
        // Only an empty first page means there are no saved signs at all, so only then is the
        // player told and the menu closed.
        if(getPageItems(page) == null) {
            if(page == 1) {
                new Message("You dont have any Signs saved.", MessageType.ERROR).send(p);
                p.closeInventory();
            }
        }
        if(getPageItems(page) == null) {
            return;
        }
        // The 27 sign items fill slots 0–26; GUIUtils.refillLine is then given slot 27 and the
        // glass pane, and slots 27 and 35 get the arrows that InvClickListener reads by slot
        // number.
        iv.setContents(getPageItems(page));
        GUIUtils.refillLine(iv, 27, GUIItems.glass);
        iv.setItem(27, GUIItems.previous);
        iv.setItem(35, GUIItems.next);
        p.openInventory(iv);
    }

    /**
     * Returns null for page 0 or any page past the signs; otherwise 27 items from a reversed copy
     * of the list, so the last entry of the list shows first. With 30 signs, page 2 gives
     * startIndex 27 and restSigns 3, so three sign items followed by 24 dark panes.
     */
    public static ItemStack[] getPageItems(int page) {
        if(page == 0) {
            return null;
        }
        int startIndex = (page*27)-27;
        int restSigns = SavedSign.getSavedSigns().size()-(startIndex);
        if(restSigns > 0) {
            ItemStack[] items = new ItemStack[27];
            List<SavedSign> signs = new ArrayList<>(SavedSign.getSavedSigns());
            Collections.reverse(signs);
            if (restSigns >= 27) {
                for (int i = 0; i < 27; i++) {
                    SavedSign s = signs.get(startIndex + i);
                    items[i] = signItem(s);
                }
                return items;
            } else {
                for (int i = 0; i < restSigns; i++) {
                    SavedSign s = signs.get(startIndex + i);
                    items[i] = signItem(s);
                }
                // A partial page is padded with dark glass so its empty slots still show panes.
                items = clean(items);
                return items;
            }
        }
        return null;
    }

    /**
     * The display name is "§3" plus the sign's name, which InvClickListener strips of colour to
     * find the sign again.
     */
    private static ItemStack signItem(SavedSign s) {
        List<String> lore = new LinkedList<>();
        lore.add("§3Name§7: §b" + s.getName());
        lore.add("§3Creator§7: §b" + s.getCreator());
        lore.add("§3Created§7: §b" + dateFormat.format(s.getCreated()));
        lore.add("§3Lines§7:");
        for(int i = 0; i < 4; i++) {
            // Empty or null lines show a red cross instead of a blank row.
            if(s.getLines()[i] == null || s.getLines()[i].length() == 0) {
                lore.add("§b" + (i+1) + "§7 »§r §c✘");
            } else {
                lore.add("§b" + (i+1) + "§7 »§r " + s.getLines()[i]);
            }
        }
        lore.add("§8§m-------------");
        lore.add("§4L-Click §7»§c delete saved Sign");
        lore.add("§3M-Click §7»§b to edit the lines");
        lore.add("§2R-Click §7»§a copy to clipboard");
        String[] loreArray = new String[lore.size()];
        for(int i = 0; i < lore.size(); i++) {
            loreArray[i] = lore.get(i);
        }
        return new ItemBuilder(Material.SIGN).setName("§3" + s.getName()).setLore(loreArray).toItem();
    }

    /**
     * Expects an array of at least 27 entries; it fills nulls in place and returns the same array.
     */
    public static ItemStack[] clean(ItemStack[] itms) {
        for(int i = 0; i < 27; i++) {
            if(itms[i] == null) {
                itms[i] = GUIItems.dark_glass;
            }
        }
        return itms;
    }

}
