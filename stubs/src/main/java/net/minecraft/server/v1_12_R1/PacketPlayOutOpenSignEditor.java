// Stand-in for NMS.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutOpenSignEditor implements Packet {
	public final BlockPosition position;

	public PacketPlayOutOpenSignEditor(BlockPosition position) {
		this.position = position;
	}
}
