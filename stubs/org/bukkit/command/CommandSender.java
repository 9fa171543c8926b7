// Stand-in for Bukkit 1.8's org.bukkit.command.CommandSender (stubs/): whoever a message goes to.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

}
