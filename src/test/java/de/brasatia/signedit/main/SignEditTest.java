package de.brasatia.signedit.main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SignEditTest {
	@TempDir
	File folder;

	JavaPlugin start() throws Exception {
		return new CraftServer(folder).loadPlugin(new File("target/classes"));
	}

	@Test
	void enableAndDisableUseTheKeptMessages() throws Exception {
		JavaPlugin plugin = start();
		plugin.onDisable();
		assertTrue(plugin.getServer().console.get(2).startsWith("§6[SignEdit] §fDas Plugin wurde"));
		assertTrue(plugin.getServer().console.get(6).startsWith("§6[SignEdit] §fDas Plugin wird"));
		Files.write(new File(folder, "plugins/SignEdit/nachrichten.yml").toPath(), "prefix: '&cNeu '".getBytes());
		assertTrue(start().getServer().console.get(2).startsWith("§cNeu §fDas Plugin wurde"));
	}
}
