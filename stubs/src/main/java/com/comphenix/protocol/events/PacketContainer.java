// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;

public class PacketContainer {
	private final PacketType type;
	private final Object handle;

	public PacketContainer(PacketType type, Object handle) {
		this.type = type;
		this.handle = handle;
	}

	public PacketType getType() {
		return type;
	}

	public StructureModifier<String[]> getStringArrays() {
		return new StructureModifier<>(handle, String[].class);
	}
}
