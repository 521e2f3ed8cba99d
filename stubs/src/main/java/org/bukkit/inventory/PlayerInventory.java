// Stand-in of the Bukkit API: a player's inventory with armour and the held hotbar slot.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    private final ItemStack[] armor = new ItemStack[4];
    private int heldItemSlot;

    public PlayerInventory(String playerName) {
        super(playerName + "'s inventory", 36);
    }

    public ItemStack getBoots() {
        return armor[0];
    }

    public void setBoots(ItemStack item) {
        setArmor(0, "boots", item);
    }

    public ItemStack getLeggings() {
        return armor[1];
    }

    public void setLeggings(ItemStack item) {
        setArmor(1, "leggings", item);
    }

    public ItemStack getChestplate() {
        return armor[2];
    }

    public void setChestplate(ItemStack item) {
        setArmor(2, "chestplate", item);
    }

    public ItemStack getHelmet() {
        return armor[3];
    }

    public void setHelmet(ItemStack item) {
        setArmor(3, "helmet", item);
    }

    private void setArmor(int index, String name, ItemStack item) {
        armor[index] = item;
        changed(name + " set to " + item);
    }

    /**
     * Takes any slot; Bukkit throws IllegalArgumentException for a slot outside 0 to 8.
     */
    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
        changed("holds slot " + slot);
    }

    public ItemStack getItemInMainHand() {
        return getItem(heldItemSlot);
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(heldItemSlot, item);
    }
}
