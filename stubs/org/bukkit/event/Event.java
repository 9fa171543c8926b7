// Stand-in for Bukkit 1.8's org.bukkit.event.Event (stubs/).
package org.bukkit.event;

public abstract class Event {

}
