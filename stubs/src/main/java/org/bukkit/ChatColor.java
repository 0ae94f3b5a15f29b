// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	GREEN, YELLOW;

	@Override
	public String toString() {
		return this == GREEN ? "§a" : "§e";
	}
}
