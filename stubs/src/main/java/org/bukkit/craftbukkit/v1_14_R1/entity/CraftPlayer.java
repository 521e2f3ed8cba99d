// Stand-in of the Minecraft server (CraftBukkit): the server's player, with its connection, and the actions a
// client would send (moving, building, dropping, picking up, right-clicking, opening a chest), each fired as its
// event and carried out unless a listener cancelled it.
package org.bukkit.craftbukkit.v1_14_R1.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.server.v1_14_R1.EntityPlayer;
import net.minecraft.server.v1_14_R1.Packet;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CraftPlayer extends Player {
    private final CraftServer server;
    private final EntityPlayer handle = new EntityPlayer(this);
    private final List<Packet> packets = new CopyOnWriteArrayList<>();
    private boolean op;
    private boolean online;
    private String kickReason;

    public CraftPlayer(CraftServer server, String name, Location location) {
        super(name);
        this.server = server;
        teleport(location);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    /** Every packet sent to this player so far, oldest first. */
    public List<Packet> getPackets() {
        return packets;
    }

    @Override
    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        // Only sets a flag here, unlike CraftBukkit, where setOp also adds the player to or
        // removes them from the server's op list.
        this.op = op;
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    @Override
    public void kickPlayer(String message) {
        kickReason = message;
        CraftServer.log("[world] " + getName() + " was kicked: " + message);
        server.quit(this);
    }

    /** The reason of the last kick, or null. */
    public String getKickReason() {
        return kickReason;
    }

    @Override
    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    /** Fires AsyncPlayerChatEvent; unless it is cancelled, every online player sees the line. */
    @Override
    public void chat(String message) {
        // Always broadcasts the line, unlike Bukkit's Player.chat, which runs a message starting
        // with "/" as a command.
        if (allowed(new AsyncPlayerChatEvent(this, message), "chat line")) {
            for (Player player : server.getOnlinePlayers()) {
                player.sendMessage("<" + getName() + "> " + message);
            }
        }
    }

    public void move(double x, double y, double z) {
        Location from = getLocation();
        if (allowed(new PlayerMoveEvent(this), "move")) {
            teleport(new Location(getWorld(), x, y, z, from.getYaw(), from.getPitch()));
        }
    }

    public void breakBlock(int x, int y, int z) {
        Block block = getWorld().getBlockAt(x, y, z);
        if (allowed(new BlockBreakEvent(this), "block break")) {
            block.setType(Material.AIR);
        }
    }

    public void placeBlock(int x, int y, int z, Material type) {
        Block block = getWorld().getBlockAt(x, y, z);
        if (allowed(new BlockPlaceEvent(this), "block place")) {
            block.setType(type);
        }
    }

    public void drop() {
        if (allowed(new PlayerDropItemEvent(this), "drop")) {
            setItemInHand(null);
        }
    }

    public void pickup(Material type) {
        if (allowed(new PlayerPickupItemEvent(this), "pickup")) {
            getInventory().addItem(new ItemStack(type));
        }
    }

    /** Right-clicks the block under the feet with the held item; a block item is then placed where the player stands. */
    public void use() {
        ItemStack item = getItemInHand();
        if (allowed(new PlayerInteractEvent(this, Action.RIGHT_CLICK_BLOCK, item), "right click")
                && item != null && item.getType().isBlock()) {
            Location at = getLocation();
            placeBlock(at.getBlockX(), at.getBlockY(), at.getBlockZ(), item.getType());
        }
    }

    public void openChest() {
        openInventory(new Inventory("a chest", 27));
    }

    private boolean allowed(Event event, String what) {
        server.callEvent(event);
        if (event.isCancelled()) {
            CraftServer.log("[world] " + what + " of " + getName() + " cancelled");
        }
        return !event.isCancelled();
    }
}
