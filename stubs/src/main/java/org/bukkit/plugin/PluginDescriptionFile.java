// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
	private final Map<?, ?> yml;

	/**
	 * Stores the map without validating it, unlike Bukkit.
	 */
	public PluginDescriptionFile(Map<?, ?> yml) {
		this.yml = yml;
	}

	public String getName() {
		return (String) yml.get("name");
	}

	public String getVersion() {
		return "" + yml.get("version");
	}
}
