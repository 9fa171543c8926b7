/*
 * Builds the shared item stacks used by the plugin's inventories once, when the class loads: page
 * arrows, light and dark filler glass panes, and the enchanted edit stick. Other classes place
 * these exact stacks into menus or compare against them.
 */
package net.Quavivan.SignEdit.GUI;

import net.Quavivan.ItemBuilderAPI.GUISkull;
import net.Quavivan.ItemBuilderAPI.ItemBuilder;
import net.Quavivan.ItemBuilderAPI.enums.GlassColor;
import net.Quavivan.ItemBuilderAPI.enums.TextureType;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;

public class GUIItems {

    public static final ItemStack next = new GUISkull("http://textures.minecraft.net/texture/e3fc52264d8ad9e654f415bef01a23947edbccccf649373289bea4d149541f70", TextureType.URL).setName("§aNext §2->").toItem();
    public static final ItemStack previous = new GUISkull("http://textures.minecraft.net/texture/5f133e91919db0acefdc272d67fd87b4be88dc44a958958824474e21e06d53e6", TextureType.URL).setName("§c<- Back").toItem();
    public static final ItemStack glass = new ItemBuilder(Material.STAINED_GLASS_PANE).setColor(GlassColor.LIGHT_GRAY).setName(" ").toItem();
    public static final ItemStack dark_glass = new ItemBuilder(Material.STAINED_GLASS_PANE).setColor(GlassColor.GRAY).setName(" ").toItem();
    /**
     * InteractListener recognises the stick with equals against this stack, so changing its name,
     * lore, enchant or flag changes which sticks count as edit sticks.
     */
    public static final ItemStack editStick = new ItemBuilder(Material.STICK).setName("§6SignEdit§7-§3Stick ").addEnchant(Enchantment.ARROW_DAMAGE).addFlag(ItemFlag.HIDE_ENCHANTS).addLore("§8§l» §bR-Click a Sign to open the Edit GUI", "§8§l» §bL-Click to open the VanillaGUI").toItem();


}
