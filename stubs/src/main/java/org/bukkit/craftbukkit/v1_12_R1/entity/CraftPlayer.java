// Stand-in for CraftBukkit's player, clicking and typing for the host.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import com.comphenix.protocol.*;
import com.comphenix.protocol.events.PacketContainer;

import java.util.*;

import net.minecraft.server.v1_12_R1.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class CraftPlayer implements Player {
	public final List<String> messages = new Vector<>();
	private final EntityPlayer handle = new EntityPlayer();
	private final String name;
	private final World world;
	private final List<String> permissions;
	private boolean sneaking;

	public CraftPlayer(String name, World world, String... permissions) {
		this.name = name;
		this.world = world;
		this.permissions = Arrays.asList(permissions);
	}

	public void click(boolean sneaking, Action action, Block block) throws Exception {
		this.sneaking = sneaking;
		((CraftServer) Bukkit.getServer()).callEvent(new PlayerInteractEvent(this, action, block));
	}

	public void type(String... lines) {
		ProtocolLibrary.getProtocolManager().receiveClientPacket(this,
				new PacketContainer(PacketType.Play.Client.UPDATE_SIGN, new PacketPlayInUpdateSign(lines)));
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only the names given to the constructor count here; Bukkit also grants permissions by their
	 * defaults, including to operators.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " <- " + message);
	}

	public World getWorld() {
		return world;
	}
}
