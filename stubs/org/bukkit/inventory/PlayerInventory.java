// Stand-in for the Bukkit server API (the real one is not served here): a player's 36 slots. The
// stand-in's player always holds the first slot in the main hand.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    private final int heldItemSlot = 0;

    public PlayerInventory() {
        Arrays.setAll(slots, slot -> new ItemStack(Material.AIR));
    }

    /** Adds a copy to a similar stack, else puts it in the first empty slot. */
    public void addItem(ItemStack item) {
        for (ItemStack slot : slots) {
            if (slot.isSimilar(item)) {
                slot.setAmount(slot.getAmount() + item.getAmount());
                return;
            }
        }
        for (int slot = 0; slot < slots.length; slot++) {
            if (slots[slot].getType() == Material.AIR) {
                slots[slot] = item.clone();
                return;
            }
        }
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public ItemStack getItemInMainHand() {
        return slots[heldItemSlot];
    }

    public void setItemInMainHand(ItemStack item) {
        slots[heldItemSlot] = item;
    }
}
