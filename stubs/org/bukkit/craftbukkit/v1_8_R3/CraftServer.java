// Stand-in for the Bukkit/Spigot 1.8 server (stubs/): loads each plugins/*.jar of its working folder, has one world
// and one player, and reads the player's actions from standard input, one a line, until `stop` or the end of the
// input. It answers the plugin's update address from latest-version.txt and reaches no network.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class CraftServer implements Server {

	private static final String UPDATE_HOST = "api.spigotmc.org";
	private static boolean updateAddressAnswered;

	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final World world = new World();
	private final CraftPlayer player;

	public CraftServer(PrintStream out) {
		this.out = out;
		this.player = new CraftPlayer(out, world);
		Bukkit.setServer(this);
		answerUpdateAddress();
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.loadPlugin(jar.toURI().toURL());
		}
		server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	/**
	 * The update address is answered with the first line of latest-version.txt in the working folder; without
	 * that file the request fails, as it would with no network. Every other https address fails too.
	 */
	private static synchronized void answerUpdateAddress() {
		if (updateAddressAnswered) {
			return;
		}
		updateAddressAnswered = true;
		URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
			@Override
			protected URLConnection openConnection(URL url) throws IOException {
				if (!UPDATE_HOST.equals(url.getHost())) {
					throw new UnknownHostException(url.getHost());
				}
				return new URLConnection(url) {
					@Override
					public void connect() {
					}

					@Override
					public InputStream getInputStream() throws IOException {
						String first = Files.readAllLines(Paths.get("latest-version.txt"), StandardCharsets.UTF_8).stream().findFirst().orElse("");
						return new ByteArrayInputStream((first + "\n").getBytes(StandardCharsets.UTF_8));
					}
				};
			}
		});
	}

	/**
	 * Loads a plugin from its jar or classes folder, each time with a new class loader that looks in the plugin
	 * first, calls its onLoad and registers its plugin.yml commands.
	 */
	public void loadPlugin(URL url) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { url }, getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> c = findLoadedClass(name);
					try {
						return c != null ? c : findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		PluginDescriptionFile description;
		try (InputStream yml = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(yml);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		// Commands are registered before onLoad and can already be got there, unlike Bukkit, which
		// registers a plugin's commands only when the plugin is enabled.
		description.getCommands().forEach((name, values) -> {
			Object aliases = values == null ? null : values.get("aliases");
			Object usage = values == null ? null : values.get("usage");
			List<String> aliasList = aliases instanceof List ? (List<String>) aliases
					: aliases == null ? new ArrayList<>() : Collections.singletonList(aliases.toString());
			// Only the usage and aliases are read: a permission in plugin.yml is ignored and never
			// checked, unlike Bukkit, which tests it before running the executor.
			PluginCommand command = new PluginCommand(usage == null ? "/" + name : usage.toString());
			// A name or alias already taken is overwritten, so the plugin loaded last wins, unlike
			// Bukkit, where the first keeps it and a later one is reached only through its
			// plugin-name prefix.
			commands.put(name.toLowerCase(), command);
			aliasList.forEach(alias -> commands.put(alias.toLowerCase(), command));
		});
		plugins.add(plugin);
		plugin.onLoad();
	}

	/**
	 * Enables the plugins, lets the player join and carries out his actions; at `stop` or the end of the input
	 * the async tasks under way finish and the plugins are disabled.
	 */
	public void run(BufferedReader in) throws IOException, InterruptedException {
		plugins.forEach(JavaPlugin::onEnable);
		String line = "join";
		do {
			try {
				act(line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			// Main-thread tasks run once after each input line, unlike the real server, which runs
			// them every tick, twenty times a second, whether or not the player acts.
			scheduler.runMainThreadTasks();
		} while ((line = in.readLine()) != null && !line.trim().equals("stop"));
		scheduler.shutdown();
		plugins.forEach(JavaPlugin::onDisable);
	}

	private void act(String line) {
		String[] words = line.split(" ");
		switch (words[0]) {
			case "op":
			case "deop":
				player.setOp(words[0].equals("op"));
				break;
			case "join":
				pluginManager.callEvent(new PlayerJoinEvent(player));
				break;
			case "place":
				place(block(words), Material.valueOf(words[4]), line.split(" ", 6));
				break;
			case "look":
				player.lookAt(block(words).getLocation());
				break;
			case "lines":
				out.println("[sign " + words[1] + " " + words[2] + " " + words[3] + "] " + String.join("|", ((Sign) block(words).getState()).getLines()));
				break;
			case "hold":
				player.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
				break;
			case "hit":
				Block target = player.getTargetBlock(null, 5);
				boolean left = words[1].equals("left");
				boolean air = target.getType() == Material.AIR;
				Action action = air ? (left ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR) : (left ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK);
				pluginManager.callEvent(new PlayerInteractEvent(player, action, air ? null : target));
				break;
			case "click":
				click(Integer.parseInt(words[1]), words.length > 2 ? ClickType.valueOf(words[2].toUpperCase()) : ClickType.LEFT);
				break;
			case "rename":
				rename(line.length() > 7 ? line.substring(7) : "");
				break;
			case "signtext":
				player.writeSign(line.substring(Math.min(line.length(), 9)).split("\\|", -1));
				break;
			case "close":
				player.closeInventory();
				break;
			case "tab":
				tab(line.substring(4));
				break;
			default:
				if (line.startsWith("/")) {
					command(line.substring(1));
				}
		}
	}

	private Block block(String[] words) {
		return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	private void place(Block block, Material type, String[] parts) {
		block.setType(type);
		if (parts.length > 5 && block.getState() instanceof Sign) {
			Sign sign = (Sign) block.getState();
			String[] lines = parts[5].split("\\|", -1);
			for (int i = 0; i < 4; i++) {
				sign.setLine(i, i < lines.length ? lines[i] : "");
			}
			sign.update();
		}
	}

	private void click(int slot, ClickType type) {
		Inventory open = player.getOpenInventory();
		if (open != null && slot >= 0 && slot < open.getSize()) {
			pluginManager.callEvent(new InventoryClickEvent(player, open, slot, type));
		}
	}

	/**
	 * In an open anvil: the first slot's item, renamed, goes into the result slot, and the player takes it.
	 */
	private void rename(String text) {
		Inventory open = player.getOpenInventory();
		if (open == null || open.getType() != InventoryType.ANVIL || open.getItem(0) == null) {
			return;
		}
		ItemStack result = open.getItem(0).clone();
		ItemMeta meta = result.getItemMeta();
		meta.setDisplayName(text);
		result.setItemMeta(meta);
		open.setItem(2, result);
		click(2, ClickType.LEFT);
	}

	/**
	 * Runs of spaces become one, as the server does with chat; the first word names the command.
	 */
	private void command(String text) {
		String[] words = text.replaceAll(" +", " ").split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			player.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	private void tab(String text) {
		String[] words = text.replaceAll(" +", " ").replaceFirst("^/", "").split(" ", -1);
		PluginCommand command = getPluginCommand(words[0]);
		if (command != null && words.length > 1) {
			out.println("[tab] " + String.join(", ", command.tabComplete(player, words[0], Arrays.copyOfRange(words, 1, words.length))));
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public CommandSender getConsoleSender() {
		// Messages are printed as they are, colour codes included, unlike CraftBukkit's console,
		// which turns them into terminal colours or strips them.
		return out::println;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		// The one player is listed as online from the start, even while plugins are being enabled,
		// unlike Bukkit, where a player is listed only once connected.
		return Collections.singletonList(player);
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

}
