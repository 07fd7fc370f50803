// Stand-in for Bukkit and a Minecraft server.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String arg : args) {
			Player player = new Player(arg);
			server.players.put(player.getName(), player);
		}
		Map<?, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.server = server;
		plugin.description = new PluginDescriptionFile(yml);
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			Player player = server.players.get(words[0]);
			if (player == null || words.length < 2 || !((Map<?, ?>) yml.get("commands")).containsKey(words[1])) {
				System.out.println("Unknown: " + String.join(" ", words));
			} else if (!plugin.onCommand(player, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length))) {
				player.sendMessage("/" + words[1]);
			}
		}
		plugin.onDisable();
	}
}
