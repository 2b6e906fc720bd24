// Stand-in for Bukkit: a snapshot of a block.
package org.bukkit.block;

public class BlockState {
	final Block block;
	private final byte data;

	BlockState(Block block) {
		this.block = block;
		data = block.data;
	}

	public byte getRawData() {
		return data;
	}

	public boolean update() {
		block.data = data;
		return true;
	}
}
