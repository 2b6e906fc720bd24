// Stand-in for Bukkit.
package org.bukkit;

/**
 * Bukkit's Location holds doubles and a world; this one holds only ints.
 */
public record Location(int x, int y, int z) {
	public int getBlockX() {
		return x;
	}

	public int getBlockY() {
		return y;
	}

	public int getBlockZ() {
		return z;
	}
}
