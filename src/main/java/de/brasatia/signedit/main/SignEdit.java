/*
 * Starts the sign-editing feature. On enable it obtains the ProtocolLib manager, installs a
 * listener for incoming sign-update packets, loads messages, registers both listeners and caches
 * the message prefix, in that order. openSign builds and sends an open-sign-editor packet by
 * reflection. The client's reply arrives as an update-sign packet, and the handler writes those
 * lines into the sign remembered by SignClickListener, then clears that player's editing state.
 */
package de.brasatia.signedit.main;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

import de.brasatia.signedit.configurable.MessagesData;
import de.brasatia.signedit.listeners.SignChangeListener;
import de.brasatia.signedit.listeners.SignClickListener;
import de.brasatia.signedit.signs.Reflect;

import java.lang.reflect.Constructor;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SignEdit extends JavaPlugin {
	private String prefix;
	private ProtocolManager protocolManager;
	private MessagesData messages;
	private SignClickListener clickListener;

	/**
	 * The order matters: messages must be loaded before loadStrings reads the prefix, and the
	 * prefix must be set before the console lines are printed.
	 */
	public void onEnable() {
		loadManagers();
		registerListeners();
		loadStrings();
		logEnInfos();
	}

	public void onDisable() {
		logDisInfos();
	}

	public String getPrefix() {
		return prefix;
	}

	public void logEnInfos() {
		getServer().getConsoleSender().sendMessage("§4------------------------------------------------------");
		getServer().getConsoleSender().sendMessage(getPrefix() + "§fKalvin ist der Geilste§7.");
		getServer().getConsoleSender().sendMessage(getPrefix() + "§fDas Plugin wurde erfolgreich §aaktiviert§7.");
		getServer().getConsoleSender().sendMessage(getPrefix() + "§fSchilder können jetzt bearbeitet werden...");
		getServer().getConsoleSender().sendMessage("§4------------------------------------------------------");
	}

	public void logDisInfos() {
		getServer().getConsoleSender().sendMessage("§4------------------------------------------------------");
		getServer().getConsoleSender().sendMessage(getPrefix() + "§fDas Plugin wird jetzt §cdeaktiviert§7.");
		getServer().getConsoleSender().sendMessage("§4------------------------------------------------------");
	}

	public MessagesData getMessages() {
		return messages;
	}

	public void loadStrings() {
		prefix = messages.getPrefix();
	}

	public void loadManagers() {
		protocolManager = ProtocolLibrary.getProtocolManager();
		enableSignPacketReceiver();
		messages = new MessagesData(this);
	}

	public void registerListeners() {
		clickListener = new SignClickListener(this);
		new SignChangeListener(this);
	}

	public void enableSignPacketReceiver() {
		protocolManager.addPacketListener(
				new PacketAdapter(this, ListenerPriority.NORMAL, PacketType.Play.Client.UPDATE_SIGN) {
					public void onPacketReceiving(PacketEvent event) {
						if (event.getPacketType() == PacketType.Play.Client.UPDATE_SIGN) {
							PacketContainer packet = event.getPacket();
							// The text is read on the packet thread but applied in a task run on
							// the main server thread, where world and block state may be changed.
							String[] lines = packet.getStringArrays().getValues().get(0);
							getServer().getScheduler().runTask(SignEdit.this, () -> {
								// Update packets from players who did not start an edit here are
								// ignored, so ordinary sign writing is left to SignChangeListener.
								if (!clickListener.isEditing(event.getPlayer())) {
									return;
								}
								Sign s = (Sign) event.getPlayer().getWorld()
										.getBlockAt(clickListener.getSignLocation(event.getPlayer())).getState();
								// Each of the client's lines is written in order, with &-codes
								// translated only for players holding sign.colors.
								for (int i = 0; i < lines.length; i++) {
									String line = lines[i];
									if (event.getPlayer().hasPermission("sign.colors")) {
										line = ChatColor.translateAlternateColorCodes('&', line);
									}
									s.setLine(i, line);
									s.update();
								}
								event.getPlayer().getWorld().getBlockAt(clickListener.getSignLocation(event.getPlayer()))
										.setData(s.getRawData());
								// Clearing the editing state means a repeated update packet from
								// the same player fails the isEditing check.
								clickListener.removePlayer(event.getPlayer());
								event.getPlayer().sendMessage(getPrefix() + getMessages().getEditingMessage());
								return;
							});
						}
					}
				});
	}

	/**
	 * Returns false when any reflective step throws, for example when a class name does not exist
	 * on the running server; the caller then forgets the edit.
	 */
	public boolean openSign(Player p, Location loc) {
		try {

			Class packetClass = Reflect.getNMSClass("PacketPlayOutOpenSignEditor");
			Class blockPositionClass = Reflect.getNMSClass("BlockPosition");
			@SuppressWarnings("unchecked")
			Constructor blockPosCon = blockPositionClass.getConstructor(int.class, int.class, int.class);
			Object blockPosition = blockPosCon.newInstance(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
			@SuppressWarnings("unchecked")
			Constructor packetCon = packetClass.getConstructor(blockPositionClass);
			Object packet = packetCon.newInstance(blockPosition);
			Reflect.sendPacket(p, packet);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}
}
