package net.Quavivan.SignEdit.Utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.Quavivan.SignEdit.SignEdit;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class YMLManager {

	/**
	 * Paths are relative to the server's working directory.
	 */
	public static File config = new File("plugins/SignEdit/config.yml");
	public static File savedSigns = new File("plugins/SignEdit/savedSigns.yml");
	public static File folder = new File("plugins/SignEdit/");
	/**
	 * Both stay null until loadYamls runs.
	 */
	public static YamlConfiguration cfg;
	public static YamlConfiguration signs;
	

	
	/**
	 * Check if given File exists, if not, create the file.
	 * 
	 * @param f The file which should be checked
	 *
	 */
	public static void checkFile(File f){
		
		// An existing file is left as is; creation failures are only logged.
		if(!f.exists()){
			try{
			if(f.createNewFile()){
				SignEdit.log("§aSuccessfully created §2» §6"+f.getName()+" §2«");
			}else{
				SignEdit.log("§cError while creating §4» §6"+f.getName()+" §4«");
			}
			}catch(IOException e){
				SignEdit.log("§cError while creating §4» §6"+f.getName()+" §4«");
			}
		}
		
	}
	
	/**
	 * Check if given Folder exists, if not, create the Folder.
	 * 
	 * @param f The Folder which should be checked
	 *
	 */
	public static void checkFolder(File f){
		
		if(!f.exists()){
			if(f.mkdirs()){
				SignEdit.log("§aSuccessfully created §2» §6"+f.getName()+" §2«");
			}else{
				SignEdit.log("§cError while creating §4» §6"+f.getName()+" §4«");
			}
		}
		
	}
	
	/**
	 * Per file, the newest text from saveConfig that no scheduler thread has written yet.
	 */
	private static final Map<File, String> unwritten = new ConcurrentHashMap<>();

	public static void saveConfig(final YamlConfiguration cfg, final File file){
		// Turned into text here, on the calling thread, and written later on a scheduler thread: one
		// thread a file at a time, and the first to come writes the newest text.
		unwritten.put(file, cfg.saveToString());
		Bukkit.getScheduler().runTaskAsynchronously(SignEdit.getPlugin(), () -> {
			try {
			synchronized (file) {
				String data = unwritten.remove(file);
				if (data != null) {
					Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
				}
			}
		}catch (IOException e){
			e.printStackTrace();
		}});
	}
	
	public static void saveSigns(Boolean async)
    {
        if(async){
            saveConfig(YMLManager.signs, YMLManager.savedSigns);
        }else{
            try
            {
                YMLManager.signs.save(YMLManager.savedSigns);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }
   
	public static void saveCfg(){
		saveConfig(YMLManager.cfg,YMLManager.config);
	}
	/**
	 * Writes on the calling thread before returning.
	 */
	public static void saveCfg(Boolean b){
		try {
			YMLManager.cfg.save(config);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void doFileCheck(){
		// The folder comes first so the files have a parent to be created in.
		YMLManager.checkFolder(YMLManager.folder);
		YMLManager.checkFile(YMLManager.config);
		YMLManager.checkFile(YMLManager.savedSigns);
	}
	
	public static void loadYamls(){
		cfg= YamlConfiguration.loadConfiguration(config);
		// A missing or empty file gives an empty configuration.
		signs = YamlConfiguration.loadConfiguration(YMLManager.savedSigns);
	}

}
