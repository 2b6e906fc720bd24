// The example, not a stand-in: SignEdit's jobs on target/SignEdit-1.0.jar; the arguments are the typed lines.
package example;

import static org.bukkit.event.block.Action.*;

import java.io.File;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Two sneaking left-clicks and then plain ones on two other signs give the copy and paste order
 * that SignEditTest checks.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// The server is made first because its constructor sets Bukkit's server for the plugin.
		CraftServer server = new CraftServer(new File("target/server"));
		World world = new World();
		CraftPlayer player = new CraftPlayer("Kalvin", world, "sign.edit", "sign.copy", "sign.paste", "sign.colors");
		Block[] signs = new Block[4];
		for (int x = 0; x < 4; x++) {
			signs[x] = world.getBlockAt(x, 0, 0).setLines("Schild " + x, "", "", "");
		}
		JavaPlugin plugin = server.loadPlugin(new File("target/SignEdit-1.0.jar"));
		player.click(true, RIGHT_CLICK_BLOCK, signs[0]);
		System.out.println("Client <- " + player.getHandle().playerConnection.sent);
		player.type(args.length > 0 ? args : new String[] { "&aHallo", "&lWelt", "", "&9Ende" });
		player.click(true, LEFT_CLICK_BLOCK, signs[0]);
		player.click(true, LEFT_CLICK_BLOCK, signs[0]);
		player.click(false, LEFT_CLICK_BLOCK, signs[1]);
		player.click(false, LEFT_CLICK_BLOCK, signs[2]);
		Thread.sleep(1000);
		SignChangeEvent change = new SignChangeEvent(player, "&cNeues", "&eSchild", "", "");
		server.callEvent(change);
		// The event carries only lines, so they are copied onto the fourth sign by hand, and only
		// if no handler cancelled it.
		if (!change.isCancelled()) {
			signs[3].setLines(change.getLines());
		}
		for (Block sign : signs) {
			System.out.println(String.join(" | ", sign.getLines()));
		}
		plugin.onDisable();
	}
}
