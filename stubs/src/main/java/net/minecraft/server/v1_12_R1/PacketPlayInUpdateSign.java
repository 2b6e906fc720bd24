// Stand-in for NMS.
package net.minecraft.server.v1_12_R1;

public record PacketPlayInUpdateSign(String... lines) implements Packet {
}
