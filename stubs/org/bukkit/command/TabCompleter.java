// Stand-in for Bukkit 1.8's org.bukkit.command.TabCompleter (stubs/).
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {

	List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);

}
