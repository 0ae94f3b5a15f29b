// Stand-in for the Bukkit API: a player who prints and keeps what happens to it.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	public final Set<Player> hidden = new HashSet<>();
	public String opened;
	private final Server server;
	private final String name;
	private final List<String> permissions;

	public Player(Server server, String name, String... permissions) {
		this.server = server;
		this.name = name;
		this.permissions = List.of(permissions);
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

	/**
	 * Location and force are ignored, so a workbench always opens. In Bukkit, force false with no
	 * workbench block at the location opens nothing.
	 */
	public void openWorkbench(Location location, boolean force) {
		open("a workbench");
	}

	public void openEnchanting(Location location, boolean force) {
		open("an enchanting table");
	}

	private void open(String inventory) {
		opened = inventory;
		System.out.println(name + " has " + inventory + " open");
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
		System.out.println(name + " no longer sees " + player.name);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
		System.out.println(name + " sees " + player.name + " again");
	}
}
