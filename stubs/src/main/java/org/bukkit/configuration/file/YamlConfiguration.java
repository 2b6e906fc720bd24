// Stand-in for Bukkit, read by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (InputStream in = new FileInputStream(file)) {
			// Nested maps stay plain maps here, not Bukkit configuration sections.
			config.values.putAll(new Yaml().<Map<?, ?>>load(in));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return config;
	}
}
