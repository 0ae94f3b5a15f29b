// Stand-in for the Bukkit API: an online player, who keeps what it received and whom it cannot see.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	public final Set<Player> hidden = new HashSet<>();
	public String opened;
	private final Server server;
	private final String name;
	private final Set<String> permissions;

	public Player(Server server, String name, String... permissions) {
		this.server = server;
		this.name = name;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " receives: " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public boolean isOnline() {
		return server.getPlayer(name) == this;
	}

	public Location getLocation() {
		return new Location();
	}

	public void openWorkbench(Location location, boolean force) {
		opened = "a workbench";
		System.out.println(name + " has a workbench open");
	}

	public void openEnchanting(Location location, boolean force) {
		opened = "an enchanting table";
		System.out.println(name + " has an enchanting table open");
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
		System.out.println(name + " no longer sees " + player.getName());
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
		System.out.println(name + " sees " + player.getName() + " again");
	}
}
