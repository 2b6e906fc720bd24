// Stand-in for ProtocolLib.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;

public record PacketContainer(PacketType type, Object handle) {
	public PacketType getType() {
		return type;
	}

	public StructureModifier<String[]> getStringArrays() {
		return new StructureModifier<>(handle, String[].class);
	}
}
