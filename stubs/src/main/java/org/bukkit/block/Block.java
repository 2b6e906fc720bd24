// Stand-in for Bukkit: a sign when it has lines.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	private final Location location;
	String[] lines;
	byte data;

	public Block(Location location) {
		this.location = location;
	}

	public String[] getLines() {
		return lines;
	}

	/**
	 * Bukkit's Block has no lines; only its Sign state does.
	 */
	public Block setLines(String... lines) {
		this.lines = lines;
		return this;
	}

	public void setData(byte data) {
		this.data = data;
	}

	public Location getLocation() {
		return location;
	}

	public BlockState getState() {
		return lines == null ? new BlockState(this) : new Sign(this);
	}
}
