// Stand-in for the Bukkit server API (the real one is not served here): a world, told apart from
// another by identity alone.
package org.bukkit;

public class World {
}
