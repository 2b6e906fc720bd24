// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;

public final class Bukkit {
	private static CraftServer server;

	public static CraftServer getServer() {
		return server;
	}

	/**
	 * Here a new server replaces any earlier one, whereas Bukkit throws once a server is set.
	 */
	public static void setServer(CraftServer server) {
		Bukkit.server = server;
	}
}
