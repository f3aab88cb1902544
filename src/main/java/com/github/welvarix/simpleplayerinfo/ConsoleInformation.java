/*
 * Prints a target player's details to the server's standard output as plain, uncolored lines: a
 * header with the name, then UUID, whitelist flag, socket address, game mode, op flag, flying,
 * flight allowed, world name and active potion effects. Main calls it when the command comes from
 * the console.
 */
package com.github.welvarix.simpleplayerinfo;

import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class ConsoleInformation {
	/**
	 * Writes to System.out, not to sender, which is never read. Each step is guarded on p, so a
	 * null player prints nothing.
	 */
	public static String ALL(Player p, CommandSender sender)
	{
		if(p != null)
		{
			String playerName = p.getPlayer().getName();
			System.out.println("[============ PlayerInfo: " + playerName + " ============]");
		}
		if(p != null)
		{
			UUID playerUUID = p.getPlayer().getUniqueId();
			System.out.println(" UUID: " + playerUUID);
		}
		if(p != null)
		{
			boolean playerWhiteList = p.getPlayer().isWhitelisted();
			System.out.println(" White Listed: " + playerWhiteList);
		}
		if(p != null)
		{
			InetSocketAddress playerIP = p.getPlayer().getAddress();
			System.out.println(" IPAddress: " + playerIP);
		}
		if(p != null)
		{
			GameMode playerGameMode = p.getPlayer().getGameMode();
			System.out.println(" GameMode: " + playerGameMode);
		}
		if(p != null)
		{
			boolean playerOP = p.isOp();
			System.out.println( " Opped: " + playerOP);
		}
		if(p != null)
		{
			boolean playerFlying = p.getPlayer().isFlying();
			System.out.println(" Flying: " + playerFlying);
		}
		if(p != null)
		{
			boolean playerAllowFlight = p.getPlayer().getAllowFlight();
			System.out.println(" Fly Enabled: " + playerAllowFlight);
		}
		if(p != null)
		{
		String playerWorld = p.getPlayer().getWorld().getName();
		System.out.println(" World: " + playerWorld);
		}
		if(p != null)
		{
		// The collection is printed through its toString, so the effects appear in bracketed list
		// form.
		Collection<PotionEffect> playerActivePotionEffects = p.getPlayer().getActivePotionEffects();
		System.out.println(" Active Potion Effects: " + playerActivePotionEffects);
		}
		// Always null; Main ignores the result.
		return null;
	}
}
