// Stand-in of the Minecraft server internals: a player's connection; a sent packet is recorded and printed.
package net.minecraft.server.v1_14_R1;

import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;

public class PlayerConnection {
    private final CraftPlayer player;

    public PlayerConnection(CraftPlayer player) {
        this.player = player;
    }

    public void sendPacket(Packet packet) {
        player.getPackets().add(packet);
        CraftServer.log("[world] packet " + packet + " sent to " + player.getName());
    }
}
