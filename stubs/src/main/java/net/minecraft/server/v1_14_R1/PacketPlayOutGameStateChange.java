// Stand-in of the Minecraft server internals: the packet that changes a client's game state (reason and value).
package net.minecraft.server.v1_14_R1;

public class PacketPlayOutGameStateChange implements Packet {
    private final int reason;
    private final float value;

    public PacketPlayOutGameStateChange(int reason, float value) {
        this.reason = reason;
        this.value = value;
    }

    @Override
    public String toString() {
        return "PacketPlayOutGameStateChange(" + reason + ", " + value + ")";
    }
}
