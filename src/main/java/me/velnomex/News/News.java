/*
 * Bukkit plugin that logs its enable and disable and handles three commands. The news command
 * broadcasts the joined arguments to every online player whose name is not on the shared opt-out
 * list, tognews toggles the sender's name in that list, and tognewsa reports how many online
 * players are on it. The list lives only in a static in-memory field.
 */
package me.velnomex.News;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class News extends JavaPlugin {
	public static News plugin;
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Names of players who opted out of news; the contains and remove calls below match by name
	 * string.
	 */
	public static ArrayList tognews = new ArrayList();

	public void onEnable() {
		PluginDescriptionFile pdFile = this.getDescription();
		this.logger.info("[" + pdFile.getName() + "] v" + pdFile.getVersion()
				+ " is Enable.");
	}

	public void onDisable() {
		PluginDescriptionFile pdFile = this.getDescription();
		this.logger.info("[" + pdFile.getName() + "] v" + pdFile.getVersion()
				+ " is Disable.");
	}

	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		// null when the command comes from the console
		Player player = (sender instanceof Player) ? (Player)sender : null;
		
		if (cmd.getName().equalsIgnoreCase("news")) {
			// Console senders, or players without the permission, skip this branch and reach the
			// final return false.
			if ((sender instanceof Player) && player.hasPermission("News.news")) {
				if (args.length >= 1) {
					// Each argument gets a trailing space, so the args "hello world" become "hello
					// world ".
					String nachricht = "";
					for (int i = 0; i < args.length; ++i) {
						nachricht = nachricht + args[i] + " ";
					}

					Player[] onlinePlayers = getServer().getOnlinePlayers();
					int j = onlinePlayers.length;
					for (int i = 0; i < j; ++i) {
						Player target = onlinePlayers[i];
						if (!tognews.contains(target.getName())) {
							target.sendMessage(ChatColor.GOLD + "[" + ChatColor.GOLD
									+ "News" + ChatColor.GOLD + "] "
									+ ChatColor.WHITE + player.getName() + ": "
									+ ChatColor.GOLD + nachricht);
						}
					}
					return true;
				}
				return false;
			}
		} else {
			if (cmd.getName().equalsIgnoreCase("tognews")) {
				if (sender instanceof Player) {
					if (tognews.contains(player.getName())) {
						tognews.remove(player.getName());
						player.sendMessage(ChatColor.RED + "You will receive news again.");
					} else {
						tognews.add(player.getName());
						player.sendMessage(ChatColor.RED + "You will receive no more news.");
					}
				}
			// Returns true even for the console, which gets no reply.
			return true;
			}
			if ((cmd.getName().equalsIgnoreCase("tognewsa"))
					&& (player != null)
					&& (player.hasPermission("News.tognewsa"))) {
				int anzahl = 0;
				Player[] onlinePlayers = getServer().getOnlinePlayers();
				int j = onlinePlayers.length;
				for (int i = 0; i < j; ++i) {
					Player target = onlinePlayers[i];
					if (tognews.contains(target.getName())) {
						++anzahl;
					}
					// The report is sent once, on the last iteration after all names are counted;
					// the sender is online, so there is at least one iteration. A sender who has
					// opted out is told to toggle back instead of getting the count.
					if (i == j - 1) {
						if (tognews.contains(player.getName())) {
							--anzahl;
							player.sendMessage(ChatColor.GOLD + "Please write back first /tognews .");
						} else {
							player.sendMessage(ChatColor.GOLD + "There are currently " + anzahl
									+ " players switched off the news.");
						}
					}
				}
				return true;
			}
		}
		return false;
	}
}
