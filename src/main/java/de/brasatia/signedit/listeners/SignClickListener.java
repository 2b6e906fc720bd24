/*
 * Handles three sign gestures from the same interact events: a sneaking right-click opens the
 * editor, a sneaking left-click copies the sign's text, and a plain left-click pastes a stored
 * copy. Editing state lives in locations, keyed by player; SignEdit reads it when the edited text
 * comes back and then clears it through removePlayer. Copies are stored in lines as five-element
 * arrays holding the player name plus the four sign lines, while copies counts how many each
 * player may still paste.
 */
package de.brasatia.signedit.listeners;

import de.brasatia.signedit.main.SignEdit;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignClickListener implements Listener {
	
	private SignEdit plugin;
	private HashMap<Player, Location> locations;
	/**
	 * Entries are matched by player name, ignoring case, and pasting takes the first matching
	 * entry in list order.
	 */
	private ArrayList<String[]> lines;
	private HashMap<Player, Integer> copies;
	
	public SignClickListener(SignEdit plugin) {
		locations = new HashMap<Player, Location>();
		lines = new ArrayList<String[]>();
		copies = new HashMap<Player, Integer>();
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	public Location getSignLocation(Player p) {
		return locations.get(p);
	}
	
	public boolean isEditing(Player p) {
		if(locations.containsKey(p)) {
			return true;
		}
		return false;
	}

	public void removePlayer(Player p) {
		locations.remove(p);
	}
	
	@EventHandler
	public void onPlayerEditSign(PlayerInteractEvent e) {
		if(!e.getPlayer().hasPermission("sign.edit")) {
			return;
		}
		if(!e.getPlayer().isSneaking()) {
			return;
		}
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}		
		if(!(e.getClickedBlock().getState() instanceof Sign)) {
			return;
		}
		// The location is recorded before the editor opens so the later update packet can find the
		// sign. It is removed again if sending the open packet failed.
		locations.put(e.getPlayer(), e.getClickedBlock().getLocation());
		if(!plugin.openSign(e.getPlayer(), e.getClickedBlock().getLocation())) {
			removePlayer(e.getPlayer());
		}
	}
	
	@EventHandler
	public void onPlayerPasteSign(PlayerInteractEvent e) {
		if(!e.getPlayer().hasPermission("sign.paste")) {
			return;
		}
		if(e.getPlayer().isSneaking()) {
			return;
		}
		if(e.getAction() != Action.LEFT_CLICK_BLOCK) {
			return;
		}		
		if(!(e.getClickedBlock().getState() instanceof Sign)) {
			return;
		}
		if(!copies.containsKey(e.getPlayer())) {
			return;
		}
		// A stored count of zero means every copy was used up, so nothing is pasted.
		if(copies.get(e.getPlayer()) < 1) {
			return;
		}
		Sign s = (Sign) e.getClickedBlock().getState();
		for(int i = 0; i < lines.size(); i++) {
			if(lines.get(i)[0].equalsIgnoreCase(e.getPlayer().getName())) {
				s.setLine(0, lines.get(i)[1]);
				s.setLine(1, lines.get(i)[2]);
				s.setLine(2, lines.get(i)[3]);
				s.setLine(3, lines.get(i)[4]);
				s.update();
				e.getClickedBlock().setData(s.getRawData());
				lines.remove(i);
				copies.put(e.getPlayer(), copies.get(e.getPlayer()) - 1);
				break;
			}
		}
		// When the count reaches zero, the out-of-copies message is sent after 15 ticks. Otherwise
		// the remaining count replaces %anzahl%; for example, 3 copies before a paste gives 2.
		if(copies.get(e.getPlayer()) == 0) {
			plugin.getServer().getScheduler().runTaskLaterAsynchronously(plugin, new Runnable() {
				
				@Override
				public void run() {
					e.getPlayer().sendMessage(plugin.getPrefix() + plugin.getMessages().getNoCopiesLeftMessage());
				}
			}, 15L);
		}else {
			e.getPlayer().sendMessage(plugin.getPrefix() + plugin.getMessages().getPasteMessage().replaceAll("%anzahl%", copies.get(e.getPlayer()).toString()));
		}
	}
	
	@EventHandler
	public void onPlayerCopySign(PlayerInteractEvent e) {
		if(!e.getPlayer().hasPermission("sign.copy")) {
			return;
		}
		if(!e.getPlayer().isSneaking()) {
			return;
		}
		if(e.getAction() != Action.LEFT_CLICK_BLOCK) {
			return;
		}		
		if(!(e.getClickedBlock().getState() instanceof Sign)) {
			return;
		}
		Sign s = (Sign) e.getClickedBlock().getState();
		boolean droppedOldCopies = false;
		if(copies.containsKey(e.getPlayer())) {
			// Walks this player's stored copies in order. Any copy that differs from the clicked
			// sign is dropped, and i-- keeps the index on the entry that shifted into its place.
			// The walk stops at the first copy whose four lines match, ignoring case.
			for(int i = 0; i < lines.size(); i++) {
				if(lines.get(i)[0].equalsIgnoreCase(e.getPlayer().getName())) {
					if(!s.getLine(0).equalsIgnoreCase(lines.get(i)[1]) || !s.getLine(1).equalsIgnoreCase(lines.get(i)[2]) || !s.getLine(2).equalsIgnoreCase(lines.get(i)[3]) || !s.getLine(3).equalsIgnoreCase(lines.get(i)[4])) {
						droppedOldCopies = true;
						lines.remove(i--);
					}else {
						break;
					}
				}
			}
		}
		String[] copy = new String[5];
		copy[0] = e.getPlayer().getName();
		copy[1] = s.getLine(0);
		copy[2] = s.getLine(1);
		copy[3] = s.getLine(2);
		copy[4] = s.getLine(3);
		lines.add(copy);
		// If nothing was dropped, the count grows by one, so 2 becomes 3; otherwise it restarts at
		// 1.
		if(copies.containsKey(e.getPlayer()) && !droppedOldCopies) {
			copies.put(e.getPlayer(), copies.get(e.getPlayer()) + 1);
		}else {
			copies.put(e.getPlayer(), 1);
		}
		if(droppedOldCopies) {
			e.getPlayer().sendMessage(plugin.getPrefix() + plugin.getMessages().getNewCopyMessage());
		}else {
			e.getPlayer().sendMessage(plugin.getPrefix() + plugin.getMessages().getCopyMessage().replaceAll("%anzahl%", copies.get(e.getPlayer()).toString()));
		}
	}

}
