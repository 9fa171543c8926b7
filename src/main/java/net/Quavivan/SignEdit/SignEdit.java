/*
 * Main plugin class, driven by the server through onLoad, onEnable and onDisable. onLoad stores
 * the static instance and the build string. onEnable registers the command and listeners, loads
 * the YAML files and config, works out the server version and loads saved signs. onDisable raises
 * the disabling flag, saves every sign and the sign file, then cancels the timer task. Other
 * classes reach shared state through the static fields and getters.
 */
package net.Quavivan.SignEdit;

import net.Quavivan.SignEdit.Commands.SignEditCmd;
import net.Quavivan.SignEdit.Commands.SignEditCompleter;
import net.Quavivan.SignEdit.Data.Data;
import net.Quavivan.SignEdit.Listener.InteractListener;
import net.Quavivan.SignEdit.Listener.InvClickListener;
import net.Quavivan.SignEdit.Listener.JoinListener;
import net.Quavivan.SignEdit.Objects.SavedSign;
import net.Quavivan.SignEdit.Utils.ConfigManager;
import net.Quavivan.SignEdit.Utils.CreateLogo;
import net.Quavivan.SignEdit.Utils.VersionChecker;
import net.Quavivan.SignEdit.Utils.YMLManager;
import net.Quavivan.SignEdit.bukkit.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class SignEdit extends JavaPlugin {
	
	private static SignEdit plugin;
	public static String version;
	
	private static BukkitTask scheduler;
	private static Boolean hasUpdate = false;
	
	public static String pluginVersion = "Beta 1.2";
	public static String pluginBuildNummer;
	public static Boolean disabling = false;
	
	public void onLoad() {
		load();
	}
	
	public void onEnable() {
		init();
	}
	
	public void onDisable() {
		disable();
	}
	
	
	/*
	 *  initialized With onLoad()
	 *  Loads some structual stuff
	 */
	private void load() {
		// Set in onLoad, which runs before onEnable, so getPlugin already returns the instance
		// during init.
		plugin = this;
		// The build number is read from the description field of the plugin descriptor.
		pluginBuildNummer = this.getDescription().getDescription();
		
		log("§eloading....");
		log("§cBuildNummber§7:§3 " + pluginBuildNummer);
	}
	
	
	/*
	 *  initialized With onEnable()
	 *  Initialize everything
	 */
	private void init() {
		
		registerCommands();
		registerListener();
		initClasses();
		
		YMLManager.doFileCheck();
		YMLManager.loadYamls();
		ConfigManager.configSetUp();
		
		CreateLogo.sendLogo("§a");
		
		final Metrics serverMetrics = new Metrics(this);
		final String packageName = getServer().getClass().getPackage().getName();
		// Keeps the text after the last dot of the server class's package, so a package "a.b.c"
		// gives "c". With no dot, lastIndexOf returns -1 and the whole name is kept.
		version = packageName.substring(packageName.lastIndexOf('.') + 1);
		
		SavedSign.loadAll();
		
		
		log("§5PluginData §7» §3" + serverMetrics.getPluginData());
		log("§4Bukkitversion §7» §3" + version);
		log(VersionChecker.getSpigotVersion());
				
	}
	
	
	/*
	 *  initialized With onDisable()
	 *  Saves everything and shuts down
	 */
	private void disable() {
		
		// Raised before anything is saved, and readable by other classes through the public static
		// field.
		disabling = true;
		SavedSign.getSavedSigns().forEach((savedSign) -> {
			// Each sign saves itself first, and YMLManager.saveSigns writes the sign file
			// afterwards.
			savedSign.save(false, false);
		});
		
		YMLManager.saveSigns(false);
		
		
		CreateLogo.sendLogo("§c");
		try {
			// scheduler stays null unless startScheduler has run. The empty catch takes the
			// exception that cancel then throws, so shutdown carries on.
			scheduler.cancel();
		}catch(Exception ex) {
			
		}
	}
	
	
	/*
	 *  initialized With init()
	 *  Registers commands
	 */
	private void registerCommands() {
		// getCommand finds only commands declared in the plugin descriptor, so "signedit" has to
		// be listed there.
		getCommand("signedit").setExecutor(new SignEditCmd());
		getCommand("signedit").setTabCompleter(new SignEditCompleter());
		
		log("§aRegistered Commands");
	}
	
	
	/*
	 *  initialized With init()
	 *  Registers listener
	 */
	private void registerListener() {
		PluginManager pm = Bukkit.getPluginManager();
		
		
		pm.registerEvents(new InvClickListener(), this);
		pm.registerEvents(new JoinListener(), this);
		pm.registerEvents(new InteractListener(), this);
		
		log("§aRegistered Listener");
	}
	
	private void initClasses() {
		
		log("§aInitialized Classes");
	}
	
	@SuppressWarnings("unused")
	private void startScheduler() {
		/*
		 * Start A Scheduler
		 */
		
		scheduler = new BukkitRunnable() {
			
			@Override
			public void run() {
				SignEdit.log(VersionChecker.getSpigotVersion());
			}
			
		}.runTaskTimerAsynchronously(SignEdit.getPlugin(), 0L, 720000L);	//Task period => 10h
		log("§aScheduler started");
	}
	
	
		
		/**
		 * hasUpdate starts as false and changes only through setHasUpdate.
		 */
		public static Boolean getHasUpdate() {
			return hasUpdate;
		}
		
		public static void setHasUpdate(Boolean b) {
			hasUpdate = b;
		}
		
		public static SignEdit getPlugin() {
			return plugin;
		}
		
		public static void log(Object msg) {
			// Every console line starts with Data.prefix, followed by the message's string form.
			Bukkit.getConsoleSender().sendMessage(Data.prefix + msg);
		}
		
}
