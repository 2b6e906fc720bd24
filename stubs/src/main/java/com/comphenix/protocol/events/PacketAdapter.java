// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import java.util.*;

import com.comphenix.protocol.PacketType;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class PacketAdapter {
	private final List<PacketType> types;

	/**
	 * This stub drops plugin and priority, while ProtocolLib's adapter keeps both.
	 */
	public PacketAdapter(JavaPlugin plugin, ListenerPriority priority, PacketType... types) {
		this.types = Arrays.asList(types);
	}

	public abstract void onPacketReceiving(PacketEvent event);

	public List<PacketType> getReceivingTypes() {
		return types;
	}
}
