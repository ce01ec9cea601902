// Stand-in for the Bukkit server API (the real one is not served here): an online player, with an
// inventory, a place in the world and persistent data kept while the server runs.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.persistence.PersistentDataContainer;

public class Player extends CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    private final PersistentDataContainer persistentDataContainer = new PersistentDataContainer();
    private Location location;

    public Player(String name, boolean op, Location location) {
        super(name, op);
        this.location = location;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return persistentDataContainer;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    /** The command line without its slash, as the player would type it. */
    public boolean performCommand(String commandLine) {
        return Bukkit.dispatchCommand(this, commandLine);
    }

    /**
     * A click as the client sends it: a right click reaches the listeners once for each hand, main
     * hand first, and a left click once for the main hand. Returns the main hand's event.
     */
    public PlayerInteractEvent click(Action action) throws ReflectiveOperationException {
        PlayerInteractEvent event = new PlayerInteractEvent(this, action, EquipmentSlot.HAND);
        Bukkit.getPluginManager().callEvent(event);
        if (action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
            Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(this, action, EquipmentSlot.OFF_HAND));
        }
        return event;
    }

    /** There is no client to play it on. */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
    }
}
