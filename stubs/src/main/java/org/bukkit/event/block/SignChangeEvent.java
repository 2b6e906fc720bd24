// Stand-in for Bukkit.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class SignChangeEvent implements Cancellable {
	private final Player player;
	private final String[] lines;
	private boolean cancelled;

	/**
	 * This stub takes no block; Bukkit builds this event with the sign's block.
	 */
	public SignChangeEvent(Player player, String... lines) {
		this.player = player;
		this.lines = lines;
	}

	public Player getPlayer() {
		return player;
	}

	public String[] getLines() {
		return lines;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
