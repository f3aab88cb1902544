package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/** Stand-in for the Bukkit API, which no reachable registry serves. */
public abstract class JavaPlugin {
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
