/*
 * Keeps named four-line sign templates in a shared static list and maps them to and from the
 * "Signs" section of the signs YAML held by YMLManager. loadAll reads every entry in that section
 * into the list. save and delete change only the in-memory YAML and write it to disk only when
 * asked, either queued on a scheduler thread or blocking. YMLManager.signs must already be loaded
 * before any of these run.
 */
package net.Quavivan.SignEdit.Objects;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.Quavivan.SignEdit.SignEdit;
import net.Quavivan.SignEdit.Utils.YMLManager;

import org.bukkit.configuration.ConfigurationSection;

public class SavedSign
{

	/**
	 * Shared by all callers through getSavedSigns, which returns this same list rather than a
	 * copy.
	 */
	private static List<SavedSign> savedSigns = new ArrayList<SavedSign>();
	
	private String name;
	private String creator;
	private Date created;
	private String[] lines;
	
	public SavedSign(String name, String creator, String[] lines)
	{
		this.setName(name);
		this.setCreator(creator);
		// The creation time defaults to now, and loadAll overwrites it with the stored value.
		this.setCreated(new Date());
		this.setLines(lines);
	}
	
	public static SavedSign get(String name)
	{
		// Scans the list in order and returns the first sign whose name matches exactly, case
		// included, or null when none does.
		return savedSigns.stream().filter(sign -> sign.getName().equals(name)).findFirst().orElse(null);
	}
	
	public void setLine(int line, String text)
	{
		// Writes into the live lines array, so line must lie within that array's bounds or an
		// ArrayIndexOutOfBoundsException is thrown.
		this.getLines()[line] = text;
	}
	
	public static void loadAll()
    {
        ConfigurationSection section = YMLManager.signs.getConfigurationSection("Signs");

        if (section != null)
        {
            SignEdit.log("§aLoading Signs§7:");

            // Each key directly under Signs is one sign name. If reading one sign fails, the
            // failure and its message are logged and the loop moves on to the next sign.
            section.getKeys(false).forEach(name ->
            {
                try
                {
                    String s = "Signs." + name + ".";

                    String creator = YMLManager.signs.getString(s + "creator");
                    // Missing entries come back as null strings and a creation time of 0.
                    long created = YMLManager.signs.getLong(s + "created");
                    String[] lines = new String[4];
                    
                    for (int i=0;i<4;i++)
                    {
                    	lines[i]=YMLManager.signs.getString(s+"lines."+i);
                    }

                    SavedSign ss = new SavedSign(name, creator, lines);
                    ss.setCreated(new Date(created));

                    getSavedSigns().add(ss);

                    SignEdit.log("§7-> §a" + name);
                }
                catch (Exception ex)
                {
                    SignEdit.log("§7-> §c" + name);
                    SignEdit.log("§7➥§c " + ex.getMessage());
                }
            });

            SignEdit.log("§8§m-----------------");
        } else
        {
            SignEdit.log("§cNo Signs to load");
        }
    }
    
    public void save(Boolean save, Boolean async)
    {
    	// Entries are stored at Signs.<name>.creator, .created (milliseconds) and .lines.0 to
    	// .lines.3, the same paths that loadAll reads.
    	String section = "Signs." + getName() + ".";

        YMLManager.signs.set(section + "creator", getCreator());
        YMLManager.signs.set(section + "created", getCreated().getTime());
        
        // Expects the lines array to hold at least four entries.
        for (int i=0;i<4;i++)
        {
        	YMLManager.signs.set(section+"lines."+i, lines[i]);
        }
        

        // Without save, the change stays in memory until something else writes the file. With
        // async, the write is queued through YMLManager.saveConfig; otherwise the file is written
        // before this method returns.
        if (save)
        {
            YMLManager.saveSigns(async);
        }
    }

    public void delete(Boolean save, Boolean async)
    {
        // Setting the section to null removes the entry from the YAML, but the sign stays in the
        // static list.
        YMLManager.signs.set("Signs." + getName(), null);

        if (save)
        {
            YMLManager.saveSigns(async);
        }
    }

	public static List<SavedSign> getSavedSigns() {
		return savedSigns;
	}

	public static void setSavedSigns(List<SavedSign> savedSigns) {
		SavedSign.savedSigns = savedSigns;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public String[] getLines() {
		return lines;
	}

	public void setLines(String[] lines) {
		this.lines = lines;
	}
    
}
