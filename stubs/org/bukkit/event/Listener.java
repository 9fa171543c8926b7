// Stand-in for Bukkit 1.8's org.bukkit.event.Listener (stubs/).
package org.bukkit.event;

public interface Listener {

}
