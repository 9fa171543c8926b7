// Stand-in for Bukkit 1.8's org.bukkit.command.PluginCommand (stubs/): a plugin.yml command with its executor and
// tab completer.
package org.bukkit.command;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PluginCommand extends Command {

	private CommandExecutor executor;
	private TabCompleter completer;

	public PluginCommand(String usage) {
		super(usage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void setTabCompleter(TabCompleter completer) {
		this.completer = completer;
	}

	/**
	 * Runs the executor; when it returns false, the usage is sent with <command> as the label typed.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor.onCommand(sender, this, label, args);
		if (!success && getUsage().length() > 0) {
			for (String line : getUsage().replace("<command>", label).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return success;
	}

	/**
	 * The completer's answer; without a completer, or when it answers null, the names of the online players
	 * that start with the last argument.
	 */
	public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
		List<String> completions = completer == null ? null : completer.onTabComplete(sender, this, alias, args);
		if (completions != null) {
			return completions;
		}
		String last = args[args.length - 1].toLowerCase();
		return Bukkit.getOnlinePlayers().stream().map(Player::getName)
				.filter(name -> name.toLowerCase().startsWith(last)).collect(Collectors.toList());
	}

}
