/*
 * Starts the compiled plugin from target/classes on the stub server in a temporary folder, then
 * has players click and type, and checks sign lines, packets sent, and chat and console messages.
 * JUnit rebuilds the fields for each test: a sign reading A to D at 1,2,3, an empty sign at the
 * origin, and a player with all four permissions.
 */
package de.brasatia.signedit.main;

import static org.bukkit.event.block.Action.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.server.v1_12_R1.PacketPlayOutOpenSignEditor;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SignEditTest {
	@TempDir
	File folder;
	World world = new World();
	Block sign = world.getBlockAt(1, 2, 3).setLines("A", "B", "C", "D");
	Block target = world.getBlockAt(0, 0, 0).setLines("", "", "", "");
	CraftPlayer player = new CraftPlayer("Kalvin", world, "sign.edit", "sign.copy", "sign.paste", "sign.colors");

	/**
	 * Each call makes a new server with an empty console, and that server becomes Bukkit's server.
	 */
	JavaPlugin start() throws Exception {
		return new CraftServer(folder).loadPlugin(new File("target/classes"));
	}

	@Test
	void enableAndDisableUseTheKeptMessages() throws Exception {
		JavaPlugin plugin = start();
		plugin.onDisable();
		assertTrue(plugin.getServer().console.get(2).startsWith("§6[SignEdit] §fDas Plugin wurde"));
		assertTrue(plugin.getServer().console.get(6).startsWith("§6[SignEdit] §fDas Plugin wird"));
		// This write needs the folder made by the first start; the new file sets only the prefix,
		// which the second start must show translated, with &c as §c.
		Files.write(new File(folder, "plugins/SignEdit/nachrichten.yml").toPath(), "prefix: '&cNeu '".getBytes());
		assertTrue(start().getServer().console.get(2).startsWith("§cNeu §fDas Plugin wurde"));
	}

	@Test
	void editWritesTypedLinesOnceAndColoursNeedPermission() throws Exception {
		CraftServer server = start().getServer();
		CraftPlayer editor = new CraftPlayer("Gast", world, "sign.edit"), stranger = new CraftPlayer("Gast", world);
		stranger.click(true, RIGHT_CLICK_BLOCK, sign);
		editor.click(false, RIGHT_CLICK_BLOCK, sign);
		player.click(true, RIGHT_CLICK_BLOCK, sign);
		// The editor must open at the clicked sign, whose z is 3.
		assertEquals(3, ((PacketPlayOutOpenSignEditor) player.getHandle().playerConnection.sent.get(0)).position().z());
		player.type("&aX", "Y", "", "Z");
		// A second typing must change nothing, so the check expects one message and lines that
		// join as §aX Y  Z, with two spaces for the empty line.
		player.type("1");
		assertEquals("§aX Y  Z [§6[SignEdit] §aBearbeitet.]", String.join(" ", sign.getLines()) + " " + player.messages);
		editor.click(true, RIGHT_CLICK_BLOCK, target);
		editor.type("&aX");
		SignChangeEvent coloured = new SignChangeEvent(player, "&aX", "", "", ""), plain = new SignChangeEvent(editor, "&aX", "", "", "");
		SignChangeEvent protectedSign = new SignChangeEvent(player, "&aX", "", "", "");
		protectedSign.setCancelled(true);
		server.callEvent(coloured);
		server.callEvent(plain);
		server.callEvent(protectedSign);
		// The check expects no packet without sign.edit, none for the click without sneaking, &aX
		// left uncoloured without sign.colors, and the cancelled event still cancelled.
		assertEquals("[] 1 &aX §aX &aX true", stranger.getHandle().playerConnection.sent + " " + editor.getHandle().playerConnection.sent.size()
				+ " " + target.getLines()[0] + " " + coloured.getLine(0) + " " + plain.getLine(0) + " " + protectedSign.isCancelled());
	}

	@Test
	void copyAndPasteKeepOnlyTheNewestText() throws Exception {
		start();
		// The expected messages show that a first paste with nothing copied stays silent, that
		// copying other text restarts the count, and that each paste spends one copy.
		player.click(false, LEFT_CLICK_BLOCK, target);
		player.click(true, LEFT_CLICK_BLOCK, target);
		player.click(true, LEFT_CLICK_BLOCK, target);
		player.click(true, LEFT_CLICK_BLOCK, sign);
		player.click(true, LEFT_CLICK_BLOCK, sign);
		player.click(false, LEFT_CLICK_BLOCK, target);
		player.click(false, LEFT_CLICK_BLOCK, world.getBlockAt(2, 0, 0).setLines("", "", "", ""));
		// The lines are read only after this wait, because the pastes are expected to land later.
		Thread.sleep(1500);
		assertEquals("A A", target.getLines()[0] + " " + world.getBlockAt(2, 0, 0).getLines()[0]);
		assertEquals("[§6[SignEdit] §aKopiert, §e1 §aKopien., §6[SignEdit] §aKopiert, §e2 §aKopien., "
				+ "§6[SignEdit] §aNeu kopiert, alte Kopien weg., §6[SignEdit] §aKopiert, §e2 §aKopien., "
				+ "§6[SignEdit] §aEingefügt, noch §e1§a., §6[SignEdit] §cKeine Kopien mehr.]", player.messages.toString());
	}
}
