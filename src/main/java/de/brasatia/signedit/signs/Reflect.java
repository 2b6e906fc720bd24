/*
 * Finds classes in the server's versioned net.minecraft.server package and sends a player a packet
 * through reflection on the player's handle and connection.
 */
package de.brasatia.signedit.signs;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Reflect {

	public static Class<?> getNMSClass(String name) throws ClassNotFoundException {
		// Takes the fourth dot-separated part of the server class's package, so
		// org.bukkit.craftbukkit.v1_12_R1 gives v1_12_R1; a package with fewer parts throws.
		String version = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
		return Class.forName("net.minecraft.server." + version + "." + name);
	}

	public static void sendPacket(Player p, Object packet) throws Exception {
		Object handle = p.getClass().getMethod("getHandle").invoke(p);
		Object connection = handle.getClass().getField("playerConnection").get(handle);
		connection.getClass().getMethod("sendPacket", getNMSClass("Packet")).invoke(connection, packet);
	}
}
