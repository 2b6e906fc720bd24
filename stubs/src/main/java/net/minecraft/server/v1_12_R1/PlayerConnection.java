// Stand-in for NMS: keeps what the client is sent.
package net.minecraft.server.v1_12_R1;

import java.util.*;

public class PlayerConnection {
	public final List<Packet> sent = new Vector<>();

	public void sendPacket(Packet packet) {
		sent.add(packet);
	}
}
