/*
 * Helpers for chest-style GUIs, in two groups. The slot-pattern fillers treat the inventory as
 * rows of nine, where slot = row * 9 + column. The builders create or change item stacks with a
 * display name and lore, and most return the stack so calls can be chained. The name helpers turn
 * a material name into a readable one when no display name is set.
 */
package net.Quavivan.SignEdit.Utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionType;

public class GUIUtils {
	
	/**
	 * Fills only the empty or AIR slots among the nine starting at start and leaves placed items
	 * alone. Any exception for a slot, such as one outside the inventory, is swallowed and that
	 * slot is skipped.
	 */
	public static void refillLine(Inventory iv, int start, ItemStack itm){
		for(int i=0;i<9;i++){
			try{if(iv.getItem(start+i)==null || iv.getItem(start+i).getType()==Material.AIR)iv.setItem(start+i, itm);}catch(Exception e){}
		}
	}
	
	/**
	 * Puts the item on the eight slots around center: left, right, and the three above and the
	 * three below. For example, center 13 gives 12, 14, 5, 4, 3, 21, 22 and 23. There is no
	 * row-edge check, so a center in the first column also sets the last slot of the row before.
	 * Each slot's exception is ignored separately.
	 */
	public static void circle(Inventory iv, int center, ItemStack itm){
		try{iv.setItem(center-(0+1), itm);}catch(Exception e){}
		try{iv.setItem(center+(0+1), itm);}catch(Exception e){}
		try{iv.setItem(center-(9-1), itm);}catch(Exception e){}
		try{iv.setItem(center-(9), itm);}catch(Exception e){}
		try{iv.setItem(center-(9+1), itm);}catch(Exception e){}
		try{iv.setItem(center+(9-1), itm);}catch(Exception e){}
		try{iv.setItem(center+(9), itm);}catch(Exception e){}
		try{iv.setItem(center+(9+1), itm);}catch(Exception e){}
	}
	
	/**
	 * Draws a vertical line of am slots going down from start one row at a time, so start 4 with
	 * am 3 fills 4, 13 and 22. No exceptions are caught here.
	 */
	public static void line(Inventory iv, int start, int am, ItemStack i){
		
		for(int b=0;b<am;b++){
			iv.setItem(start+b*9, i);
		}
		
	}
	
	/**
	 * Sets only the four direct neighbours of center, never center itself.
	 */
	public static void cross(Inventory iv, ItemStack i, int center){

		try{iv.setItem(center+9, i);}catch(Exception e){}
		try{iv.setItem(center-9, i);}catch(Exception e){}
		try{iv.setItem(center+1, i);}catch(Exception e){}
		try{iv.setItem(center-1, i);}catch(Exception e){}
		
	}
	
	/**
	 * Frames a five-row (45-slot) inventory: the top row 0-8, the side slots 9/17, 18/26 and
	 * 27/35, and the bottom row 36-44.
	 */
	public static void border44(Inventory iv, ItemStack i){
		
		for(int b=0;b<9;b++){
			iv.setItem(b, i);
		}
		iv.setItem(9, i);
		iv.setItem(17, i);
		iv.setItem(18, i);
		iv.setItem(26, i);
		iv.setItem(27, i);
		iv.setItem(35, i);
		for(int b=0;b<9;b++){
			iv.setItem(36+b, i);
		}
		
	}
	
	/**
	 * Unlike refillLine, overwrites all nine slots from startslot whatever they hold.
	 */
	public static void fullline(Inventory iv, int startslot, ItemStack item){
		for(int i=0;i<=8;i++)iv.setItem(startslot+i, item);
	}
	
	/**
	 * The meta with name and lore is set first, then the potion type and splash flag are applied
	 * on top of the item.
	 */
	public static ItemStack createPotion(String name, PotionType type, Boolean laenger, Boolean splash, String... lore) {
        ItemStack item = new ItemStack(Material.POTION, 1);
        PotionMeta meta = (PotionMeta)item.getItemMeta();
        meta.setDisplayName(name);
        ArrayList<String> loreEntries = new ArrayList<>();
        for (String entry : lore)
            loreEntries.add(entry);
        meta.setLore(loreEntries);
        item.setItemMeta(meta);
        Potion pot = new Potion(1);
        pot.setType(type);
        pot.setSplash(splash);
        pot.apply(item);
        return item;
    }
    public static ItemStack createGUIItem(Material mat, int dura, String displayName, String... lore) {
        // dura is cast to short and used as the stack's data value, which randomglass uses to pick
        // the pane variant.
        ItemStack item = new ItemStack(mat, 1, (short)dura);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(displayName);
        // Lore is only set when at least one entry is given, and an empty string still counts,
        // giving one blank lore line.
        if (lore.length > 0) {
            ArrayList<String> loreEntries = new ArrayList<>();
            for (String entry : lore)
                loreEntries.add(entry);
            itemMeta.setLore(loreEntries);
        }
        item.setItemMeta(itemMeta);
        return item;
    }
    
    /**
     * Same as the overload above, with am as the stack size.
     */
    public static ItemStack createGUIItem(Material mat, int dura, int am, String displayName, String... lore) {
        ItemStack item = new ItemStack(mat, am, (short)dura);
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(displayName);
        if (lore.length > 0) {
            ArrayList<String> loreEntries = new ArrayList<>();
            for (String entry : lore)
                loreEntries.add(entry);
            itemMeta.setLore(loreEntries);
        }
        item.setItemMeta(itemMeta);
        return item;
    }
  
    public static ItemStack createGUISkull(String skullowner, String displayName, String... lore) {
        // Builds a single skull item whose meta owner is set to skullowner, with name and lore
        // handled as in createGUIItem.
        ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
        SkullMeta skullMeta = (SkullMeta)item.getItemMeta();
        skullMeta.setOwner(skullowner);
        skullMeta.setDisplayName(displayName);
        if (lore.length > 0) {
            ArrayList<String> loreEntries = new ArrayList<>();
            for (String entry : lore)
                loreEntries.add(entry);
            skullMeta.setLore(loreEntries);
        }
        item.setItemMeta(skullMeta);
        return item;
    }
    
    public static ItemStack randomglass() {
        // Math.random() lies in [0, 1), so this yields 1 to 12 with equal chance. Every value has
        // a case, so item is never null.
        int rndm = (int)(Math.random() * 12.0D + 1.0D);
        ItemStack item = null;
        switch (rndm) {
            case 1:
                // The display name is only a color code, so the pane shows no visible name. Cases
                // 7 to 12 use data values 9 to 14, skipping 7 and 8.
                item = createGUIItem(Material.STAINED_GLASS_PANE, 1, "§b", "");
                break;
            case 2:
                item = createGUIItem(Material.STAINED_GLASS_PANE, 2, "§b", "");
                break;
            case 3:
                item = createGUIItem(Material.STAINED_GLASS_PANE, 3, "§b", "");
                break;
            case 4:
                item = createGUIItem(Material.STAINED_GLASS_PANE, 4, "§b", "");
                break;
            case 5:
                item = createGUIItem(Material.STAINED_GLASS_PANE, 5, "§b", "");
                break;
            case 6:
                item = createGUIItem(Material.STAINED_GLASS_PANE, 6, "§b", "");
                break;
            case 7:
                item = createGUIItem(Material.STAINED_GLASS_PANE, 9, "§b", "");
                break;
            case 8:
                item = createGUIItem(Material.STAINED_GLASS_PANE, 10, "§b", "");
                break;
            case 9:
                item = createGUIItem(Material.STAINED_GLASS_PANE, 11, "§b", "");
                break;
            case 10:
                item = createGUIItem(Material.STAINED_GLASS_PANE, 12, "§b", "");
                break;
            case 11:
                item = createGUIItem(Material.STAINED_GLASS_PANE, 13, "§b", "");
                break;
            case 12:
                item = createGUIItem(Material.STAINED_GLASS_PANE, 14, "§b", "");
                break;
        } 
        return item;
    }
    
    
    public static String getItemName(ItemStack i){
    	
    	// Returns the display name when one is set. Otherwise it uses the material name with
    	// underscores dropped and lower-cased, then upper-cases the first letter, so DIAMOND_SWORD
    	// gives "diamondsword" and then "Diamondsword".
    	if(i.hasItemMeta() && i.getItemMeta().hasDisplayName()){
    		return i.getItemMeta().getDisplayName();
    	}else{
    		String in=i.getType().toString();
    		String anfangk=String.valueOf(in.charAt(0)).toLowerCase();
    		return i.getType().toString().replaceAll("_", "").toLowerCase().replaceFirst(anfangk, anfangk.toUpperCase());
    	}
    	
    }
    
    public static String getItemName(ItemStack i, Boolean withColor){
    	
    	if(i.hasItemMeta() && i.getItemMeta().hasDisplayName()){
    		// When withColor is false, every § becomes &. The material-based fallback ignores the
    		// flag.
    		if(!withColor)return i.getItemMeta().getDisplayName().replaceAll("§", "&");else return i.getItemMeta().getDisplayName();
    	}else{
    		String in=i.getType().toString();
    		String anfangk=String.valueOf(in.charAt(0)).toLowerCase();
    		return i.getType().toString().replaceAll("_", "").toLowerCase().replaceFirst(anfangk, anfangk.toUpperCase());
    	}
    	
    }
    
    /**
     * Ignores any display name and always derives the name from the material, the same way
     * getItemName does.
     */
    public static String getDefaultName(ItemStack i){
    	String in=i.getType().toString();
		String anfangk=String.valueOf(in.charAt(0)).toLowerCase();
		return i.getType().toString().replaceAll("_", "").toLowerCase().replaceFirst(anfangk, anfangk.toUpperCase());
    }
    
    /**
     * Changes the given stack in place and returns it, keeping existing lore when no lore is
     * passed.
     */
    public static ItemStack modify(ItemStack i, String displayName, String... lore){
    	ItemMeta m = i.getItemMeta();
    	m.setDisplayName(displayName);
    	if(lore.length>0){
    		ArrayList<String> loree = new ArrayList<String>();
    		for(String s : lore)loree.add(s);
    		m.setLore(loree);
    	}
    	i.setItemMeta(m);
    	return i;
    }
    
    public static ItemStack modifyn(ItemStack i, String displayName){
    	ItemMeta m = i.getItemMeta();
    	m.setDisplayName(displayName);
    	i.setItemMeta(m);
    	return i;
    }
    
    /**
     * Appends one line to the existing lore, starting a new list when the item has none.
     */
    public static ItemStack modifyl(ItemStack i, String lore){
    	ItemMeta m = i.getItemMeta();
    	List<String> lrs=m.getLore();
    	if(lrs==null)lrs=new ArrayList<String>();
    	lrs.add(lore);
    	m.setLore(lrs);
    	i.setItemMeta(m);
    	return i;
    }
    
    /**
     * Replaces the whole lore with the given list.
     */
    public static ItemStack modifyl(ItemStack i, List<String> lore){
    	ItemMeta m = i.getItemMeta();
    	m.setLore(lore);
    	i.setItemMeta(m);
    	return i;
    }
    
}
