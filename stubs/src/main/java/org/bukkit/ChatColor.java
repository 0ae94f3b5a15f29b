// Stand-in for the Bukkit API: the colours the plug-ins use.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
