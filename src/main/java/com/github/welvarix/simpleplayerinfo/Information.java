/*
 * Sends a target player's details to a command sender as colored chat lines, one static method per
 * field, so Main can choose which lines to send and in what order. For example, it calls NoIp in
 * place of IP to hide an address. Every method does nothing when the player is null and returns
 * null whatever its declared return type. The three color fields are shared by all methods: dark
 * gray brackets, dark aqua title and gray labels and values.
 */
package com.github.welvarix.simpleplayerinfo;

import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class Information 
{
	//Chat colors
	static ChatColor g = ChatColor.GRAY;
	/**
	 * Colors the brackets around the header line.
	 */
	static ChatColor d_g = ChatColor.DARK_GRAY;
	/**
	 * Colors only the "PlayerInfo:" title in the header.
	 */
	static ChatColor d_a = ChatColor.DARK_AQUA;
	/**
	 * Sends the header line as well as the UUID, so it has to be called before the other methods
	 * or the header will not come first.
	 */
	public static UUID UUID(Player p, CommandSender sender)
	{
		if(p != null)
		{
			String playerName = p.getPlayer().getName();
			sender.sendMessage(d_g + "[" + g + "============ " + d_a + "PlayerInfo: " + g + playerName + g + " ============" + ChatColor.DARK_GRAY + "]");
		}
		if(p != null)
		{
			UUID playerUUID = p.getPlayer().getUniqueId();
	        sender.sendMessage(g + " UUID: " + playerUUID);
		}
		return null;
	}
	public static String WhiteListed(Player player, CommandSender sender)
	{
		if(player != null)
		{
			boolean playerWhiteList = player.getPlayer().isWhitelisted();
			sender.sendMessage(g + " White Listed: " + playerWhiteList);
		}
		return null;
	}
	
	/**
	 * Never reads the address. It sends a fixed HIDDEN line with the same label IP uses, so both
	 * cases produce one line in the same place.
	 */
	public static String NoIp(Player player, CommandSender sender)
	{
		if(player != null)
		{
			sender.sendMessage(g + " IPAddress: HIDDEN");
		}
		return null;
	}
	public static InetSocketAddress IP(Player p, CommandSender sender)
	{
		if(p != null)
		{
			// The address prints through InetSocketAddress's toString, which combines host and
			// port.
			InetSocketAddress playerIP = p.getPlayer().getAddress();
			sender.sendMessage(g + " IPAddress: " + playerIP);
		}
		return null;
	}
	public static GameMode GameMode(Player p, CommandSender sender)
	{
		if(p != null)
		{
			GameMode playerGameMode = p.getPlayer().getGameMode();
			sender.sendMessage(g + " GameMode: " + playerGameMode);
		}
		return null;
	}
	public static String OP(Player p, CommandSender sender)
	{
		if(p != null)
		{
			boolean playerOP = p.isOp();
			sender.sendMessage(g + " Opped: " + playerOP);
		}
		return null;
	}
	public static String Flying(Player p, CommandSender sender)
	{
		if(p != null)
		{
			boolean playerFlying = p.getPlayer().isFlying();
			sender.sendMessage(g + " Flying: " + playerFlying);
		}
		return null;
	}
	public static String AllowFlight(Player p, CommandSender sender)
	{
		if(p != null)
		{
			boolean playerAllowFlight = p.getPlayer().getAllowFlight();
			sender.sendMessage(g + " Fly Enabled: " + playerAllowFlight);
		}
		return null;
	}
	public static String World(Player p, CommandSender sender)
	{
		if(p != null)
		{
			String playerWorld = p.getPlayer().getWorld().getName();
			sender.sendMessage(g + " World: " + playerWorld);
		}
		return null;
	}
	public static String ActivePotionEffects(Player p, CommandSender sender)
	{
		if(p != null)
		{
			Collection<PotionEffect> playerActivePotionEffects = p.getPlayer().getActivePotionEffects();
			// The effects print through the collection's toString as one bracketed list on a
			// single line.
			sender.sendMessage(g + " Active Potion Effects: " + playerActivePotionEffects);
		}
		return null;
	}
}
