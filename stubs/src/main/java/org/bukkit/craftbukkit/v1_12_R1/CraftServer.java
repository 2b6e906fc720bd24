// Stand-in for CraftBukkit's server, also its console, plug-in manager and scheduler; its caller's thread is the main thread.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
	public final List<String> console = new Vector<>();
	private final List<Listener> listeners = new Vector<>();
	private final File folder;

	public CraftServer(File folder) {
		this.folder = folder;
		Bukkit.setServer(this);
	}

	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<?, ?> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Handlers run in registration order here; Bukkit orders them by priority.
	 */
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				EventHandler handler = method.getAnnotation(EventHandler.class);
				if (handler != null && method.getParameterTypes()[0].isInstance(event)
						&& !(handler.ignoreCancelled() && event instanceof Cancellable c && c.isCancelled())) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * This stub runs the task at once on the caller's thread; Bukkit runs it on the next tick.
	 */
	public void runTask(JavaPlugin plugin, Runnable task) {
		task.run();
	}

	public void runTaskLaterAsynchronously(JavaPlugin plugin, Runnable task, long delay) {
		new Thread(() -> {
			try {
				Thread.sleep(delay * 50);
				task.run();
			} catch (InterruptedException e) {
			}
		}).start();
	}

	public void sendMessage(String message) {
		console.add(message);
		System.out.println(message);
	}

	public CraftServer getConsoleSender() {
		return this;
	}

	public CraftServer getPluginManager() {
		return this;
	}

	public CraftServer getScheduler() {
		return this;
	}
}
