// Stand-in for ProtocolLib: hands a client's packet to the listeners for its type.
package com.comphenix.protocol;

import java.util.*;

import com.comphenix.protocol.events.*;
import org.bukkit.entity.Player;

public class ProtocolManager {
	private final List<PacketAdapter> listeners = new Vector<>();

	public void addPacketListener(PacketAdapter listener) {
		listeners.add(listener);
	}

	public void receiveClientPacket(Player sender, PacketContainer packet) {
		for (PacketAdapter listener : listeners) {
			if (listener.getReceivingTypes().contains(packet.getType())) {
				listener.onPacketReceiving(new PacketEvent(packet, sender));
			}
		}
	}
}
