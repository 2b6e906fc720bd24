// Stand-in for Bukkit.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();
}
