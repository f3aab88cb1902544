package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/** Stand-in for the Bukkit API, which no reachable registry serves. */
public final class Bukkit {
	/** The online players by lower-case name, kept by the stand-in server. */
	public static final Map<String, Player> ONLINE = new HashMap<>();

	/**
	 * Exact name only; Bukkit also matches name prefixes.
	 */
	public static Player getPlayer(String name) {
		return ONLINE.get(name.toLowerCase());
	}
}
