// Stand-in of the Minecraft server internals: a packet to a client.
package net.minecraft.server.v1_14_R1;

public interface Packet {
}
