package org.bukkit;

/** Stand-in for the Bukkit API, which no reachable registry serves. */
public enum ChatColor {
	GRAY('7'), DARK_GRAY('8'), DARK_AQUA('3'), RED('c'), DARK_RED('4');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
