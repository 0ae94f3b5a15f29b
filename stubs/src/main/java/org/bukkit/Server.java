// Stand-in for the Bukkit server: loads the given plug-in jars, then runs input lines.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, JavaPlugin> owners = new HashMap<>();
	private final Map<String, String> usages = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String jar : args) {
			server.load(jar);
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			String[] rest = Arrays.copyOfRange(words, 2, words.length);
			if (words[0].equals("join")) {
				server.join(words[1], rest);
			} else {
				server.command(server.getPlayer(words[0]), words[1], rest);
			}
		}
		server.disable();
	}

	public void load(String jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(this, Logger.getLogger((String) yml.get("name")));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> {
			owners.put(name, plugin);
			usages.put(name, command.get("usage"));
		});
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void disable() {
		plugins.forEach(JavaPlugin::onDisable);
	}

	public void command(Player player, String label, String... args) {
		String name = label.toLowerCase();
		// An unknown label finds no owner here and throws, where Bukkit reports an unknown
		// command. The usage is sent as written, without the label put in for <command>, and
		// plugin.yml permissions go unchecked; Bukkit handles both.
		if (!owners.get(name).onCommand(player, new Command(name), label, args) && usages.get(name) != null) {
			player.sendMessage(usages.get(name));
		}
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(this, name, permissions);
		players.put(name.toLowerCase(), player);
		return player;
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
	}
}
