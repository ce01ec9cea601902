// Stand-in for the Bukkit server API (the real one is not served here): the hand an interaction is for.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND,
    OFF_HAND
}
