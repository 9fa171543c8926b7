package net.Quavivan.SignEdit.GUI;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.Quavivan.ItemBuilderAPI.ItemBuilder;
import net.Quavivan.ItemBuilderAPI.enums.ClayColor;
import net.Quavivan.SignEdit.Objects.SavedSign;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class SignEditGUI {

    /**
     * Keyed by player UUID; each open replaces the player's entry, and InvClickListener removes it
     * on close or back.
     */
    public static Map<UUID, Sign> editSign = new HashMap<>();
    public static Map<UUID, SavedSign> editSavedSign = new HashMap<>();

    public static void open(Player p, Sign s) {
        Inventory iv = Bukkit.createInventory(null, InventoryType.HOPPER, "§8§9§4§6SignEdit");
        for(int i = 0; i < 4; i++) {
            iv.setItem(i, new ItemBuilder(Material.PAPER).setAmount(i+1).setName("§3Edit line §7»§b " + (i+1)).setLore("§3Text§7: " + getLine(i, s)).toItem());
        }
        iv.setItem(4, new ItemBuilder(Material.STAINED_CLAY).setColor(ClayColor.RED).setName("§cclose").toItem());
        p.openInventory(iv);
        editSign.put(p.getUniqueId(), s);
    }

    public static void open(Player p, SavedSign s) {
        Inventory iv = Bukkit.createInventory(null, InventoryType.HOPPER, "§8§9§4§6SavedSignEdit");
        for(int i = 0; i < 4; i++) {
            iv.setItem(i, new ItemBuilder(Material.PAPER).setAmount(i+1).setName("§3Edit line §7»§b " + (i+1)).setLore("§3Text§7: " + s.getLines()[i]).toItem());
        }
        iv.setItem(4, new ItemBuilder(Material.STAINED_CLAY).setColor(ClayColor.ORANGE).setName("§6back").toItem());
        p.openInventory(iv);
        editSavedSign.put(p.getUniqueId(), s);
    }


    /**
     * Blank lines on a placed sign show a red cross; the saved-sign editor prints lines as they
     * are.
     */
    private static String getLine(int line, Sign s) {
        return s.getLine(line).length() == 0 ? "§c✘" : s.getLine(line);
    }

}
