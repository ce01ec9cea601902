// Stand-in for the Bukkit server API (the real one is not served here): a class with event handlers.
package org.bukkit.event;

public interface Listener {
}
