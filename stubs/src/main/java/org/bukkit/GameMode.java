package org.bukkit;

/** Stand-in for the Bukkit API, which no reachable registry serves. */
public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
