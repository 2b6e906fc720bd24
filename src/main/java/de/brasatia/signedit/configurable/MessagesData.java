/*
 * Loads the plugin's chat messages from nachrichten.yml in the data folder, first copying the
 * bundled default resource there when no file exists yet. The constructor must finish before any
 * getter runs, since every getter reads the loaded configuration. Each getter looks up one key,
 * strips acute accents, apostrophes and backticks, and then turns &-codes into chat colour codes.
 */
package de.brasatia.signedit.configurable;

import de.brasatia.signedit.main.SignEdit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessagesData {
	private File file;
	private FileConfiguration cfg;
	 
	public MessagesData(SignEdit plugin) {
		file = new File(plugin.getDataFolder(), "nachrichten.yml");
		// Only a missing file is seeded, so any edits an admin makes to the existing file survive
		// restarts.
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			copy(plugin.getResource("nachrichten.yml"), file);
		}
		cfg = YamlConfiguration.loadConfiguration(file);
	}
 
	public String getPrefix() {
		// Quote characters are removed before colour translation, so a stored value such as
		// `&cSign` becomes the red text Sign.
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("prefix").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
	public String getEditingMessage() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("editing").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
	public String getCopyMessage() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("copy").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
	public String getPasteMessage() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("paste").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
	public String getNewCopyMessage() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("newcopy").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
	public String getNoCopiesLeftMessage() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("nocopies").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
 
	private void copy(InputStream in, File file) {
		try {
			OutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[1024];
			int len;
			// Copies in 1024-byte chunks until read returns -1 at end of stream; a zero-length
			// read would also end the loop.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.close();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
