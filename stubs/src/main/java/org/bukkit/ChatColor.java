// Stand-in for Bukkit.
package org.bukkit;

public interface ChatColor {
	String GOLD = "\u00a76", WHITE = "\u00a7f", RED = "\u00a7c";
}
