// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.World;

public interface Player {
	String getName();

	boolean hasPermission(String name);

	boolean isSneaking();

	void sendMessage(String message);

	World getWorld();
}
