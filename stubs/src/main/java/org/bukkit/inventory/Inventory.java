// Stand-in of the Bukkit API: numbered slots of items; every change is printed as a [world] line.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.craftbukkit.v1_14_R1.CraftServer;

public class Inventory {
    private final String title;
    private final ItemStack[] contents;

    public Inventory(String title, int size) {
        this.title = title;
        this.contents = new ItemStack[size];
    }

    public ItemStack getItem(int slot) {
        return contents[slot];
    }

    public void setItem(int slot, ItemStack item) {
        contents[slot] = item;
        changed("slot " + slot + " set to " + item);
    }

    /** Puts each item into the first empty slot; returns those that did not fit, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            // Only empty slots are filled; Bukkit first tops up matching stacks.
            int slot = Arrays.asList(contents).indexOf(null);
            if (slot < 0) {
                left.put(i, items[i]);
            } else {
                setItem(slot, items[i]);
            }
        }
        return left;
    }

    public void clear() {
        Arrays.fill(contents, null);
        changed("cleared");
    }

    protected void changed(String what) {
        CraftServer.log("[world] " + title + ": " + what);
    }

    @Override
    public String toString() {
        return title;
    }
}
