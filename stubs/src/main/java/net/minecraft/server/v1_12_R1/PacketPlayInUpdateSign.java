// Stand-in for NMS.
package net.minecraft.server.v1_12_R1;

public class PacketPlayInUpdateSign implements Packet {
	private final String[] lines;

	public PacketPlayInUpdateSign(String... lines) {
		this.lines = lines;
	}
}
