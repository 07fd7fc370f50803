// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;

	public Player(String arg) {
		name = arg.replaceFirst("^op:", "");
		op = !name.equals(arg);
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns op status, whatever permission is asked.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
