// Stand-in of the Bukkit API: a player, who is also a command sender; the server side is CraftPlayer.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public abstract class Player extends Entity implements CommandSender {
    private final String name;
    private final PlayerInventory inventory;
    private final List<String> messages = new CopyOnWriteArrayList<>();
    private final Set<Player> hidden = new HashSet<>();
    private GameMode gameMode = GameMode.SURVIVAL;
    private double health = 20;
    private int foodLevel = 20;
    private Inventory openInventory;

    protected Player(String name) {
        super(EntityType.PLAYER);
        this.name = name;
        this.inventory = new PlayerInventory(name);
    }

    public abstract boolean isOnline();

    public abstract boolean isOp();

    public abstract void kickPlayer(String message);

    public abstract boolean performCommand(String command);

    public abstract void chat(String message);

    @Override
    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    /**
     * Any permission is granted exactly when the player is op, unlike Bukkit, which checks
     * permission attachments and each permission's default.
     */
    @Override
    public boolean hasPermission(String permission) {
        return isOp();
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        CraftServer.log("[" + name + "] " + message);
    }

    /** Every message this player was sent so far, oldest first. */
    public List<String> getMessages() {
        return messages;
    }

    @Override
    public void teleport(Location location) {
        super.teleport(location);
        CraftServer.log("[world] " + name + " is now at " + location);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
        CraftServer.log("[world] game mode of " + name + " set to " + gameMode);
    }

    public double getHealth() {
        return health;
    }

    /**
     * Takes any value; Bukkit throws IllegalArgumentException for health below zero or above the
     * maximum.
     */
    public void setHealth(double health) {
        this.health = health;
        CraftServer.log("[world] health of " + name + " set to " + health);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
        CraftServer.log("[world] food level of " + name + " set to " + foodLevel);
    }

    public void hidePlayer(Player player) {
        hidden.add(player);
        CraftServer.log("[world] " + player.getName() + " is hidden from " + name);
    }

    public void showPlayer(Player player) {
        hidden.remove(player);
        CraftServer.log("[world] " + player.getName() + " is shown to " + name);
    }

    public boolean canSee(Player player) {
        return !hidden.contains(player);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInMainHand();
    }

    public void setItemInHand(ItemStack item) {
        inventory.setItemInMainHand(item);
    }

    /** Fires InventoryOpenEvent; opens the inventory unless a listener cancelled it. */
    public void openInventory(Inventory inventory) {
        InventoryOpenEvent event = new InventoryOpenEvent(this);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            CraftServer.log("[world] " + name + " may not open " + inventory);
        } else {
            openInventory = inventory;
            CraftServer.log("[world] " + name + " opened " + inventory);
        }
    }

    /** The inventory this player last opened, or null. */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    /**
     * The projectile spawns at the player's location and keeps a zero velocity, whereas Bukkit
     * gives it a velocity along the player's view.
     */
    public <T extends Projectile> T launchProjectile(Class<T> projectile) {
        return getWorld().spawn(getLocation(), projectile, launched -> launched.setShooter(this));
    }
}
