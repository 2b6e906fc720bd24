/*
 * Registers itself on construction. When a player with the sign.colors permission finishes writing
 * a sign, it converts &-colour codes on all four lines, then clears the event's cancelled flag.
 */
package de.brasatia.signedit.listeners;

import de.brasatia.signedit.main.SignEdit;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignChangeListener implements Listener {
	
	public SignChangeListener(SignEdit plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler(ignoreCancelled = true)
	public void onSignChange(SignChangeEvent e) {
		for(int i = 0; i < 4; i++) {
			if(e.getPlayer().hasPermission("sign.colors")) {
				e.setLine(i, ChatColor.translateAlternateColorCodes('&', e.getLine(i)));
			}
		}
		e.setCancelled(false);
	}

}
