// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.util.*;

public abstract class FileConfiguration {
	protected final Map<Object, Object> values = new HashMap<>();

	/**
	 * This stub looks the path up as one flat key; Bukkit follows dotted paths into nested
	 * sections.
	 */
	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
}
