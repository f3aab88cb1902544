package org.bukkit.command;

/** Stand-in for the Bukkit API, which no reachable registry serves. */
public interface CommandSender {
	void sendMessage(String message);
}
