// Stand-in for Bukkit 1.8's org.bukkit.entity.HumanEntity (stubs/): who clicks an inventory.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface HumanEntity extends CommandSender {

}
