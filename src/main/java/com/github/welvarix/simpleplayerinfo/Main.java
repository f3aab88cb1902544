/*
 * Handles the playerinfo command. It checks that exactly one argument names an online player, then
 * routes the output by sender type. Console senders get every field on standard output through
 * ConsoleInformation. Player senders must hold pinfo.* and get colored chat lines through
 * Information, with the target's address shown as HIDDEN when the target holds pinfo.iphide. Every
 * path returns true, so Bukkit never adds its own usage reply.
 */
package com.github.welvarix.simpleplayerinfo;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    if(cmd.getName().equalsIgnoreCase("playerinfo")) 
	    {
	    	ChatColor g = ChatColor.GRAY;
		    ChatColor r = ChatColor.RED;
		    ChatColor d_r = ChatColor.DARK_RED;
		    ChatColor d_g = ChatColor.DARK_GRAY;
		    ChatColor d_a = ChatColor.DARK_AQUA;
		    // Built before the sender-type branch but used only for player senders. Console errors
		    // are plain text.
		    String correctUsage = g + "[" + d_a + "PlayerInfo" + g + "]" +  d_r + " ERROR: " + r + " Correct usage:" + g + " /playerinfo <name>";
		    String wrongName = g + "[" + d_a + "PlayerInfo" + g + "]" + d_r  + " ERROR: " + r + " Specified player isn't online, Please check that you entered the right name"; 
		    if(sender instanceof ConsoleCommandSender)
	        {
		    	// Zero arguments prints usage here. The else-if chain below then matches nothing,
		    	// so nothing more is printed.
		    	if (args.length == 0)
		    	{
		    		System.out.println("[PlayerInfo] ERROR: Correct Usage: playerinfo <name>");
		    	}
		    	if (args.length >= 2)
		    	{
		    		System.out.println("[PlayerInfo] ERROR: Correct Usage: playerinfo <name>");
		    	}
		    	else if (args.length == 1) 
		    	{
		    // Bukkit.getPlayer returns null for anyone who is not online, which drives the "isn't
		    // online" message.
		    Player target = Bukkit.getPlayer(args[0]);
		    if (target == null)
		    {
		    		System.out.println("[PlayerInfo] ERROR: The specified player isn't online, Please check that you entered the correct name");
		    	}
		    	if (target != null)
	    		{
		    		ConsoleInformation.ALL(target, sender);
	    		}
	        }
		    }
	        // Senders that are neither console nor player get no reply, and the command still
	        // returns true.
	        if(sender instanceof Player)
	        {
	           	Player p = (Player)sender;
	           	if (args.length >= 2)
	           	{
	           		p.sendMessage(correctUsage);
	           		return true;  
	           	}
	           	if (args.length == 0) 
	           	{
	           			p.sendMessage(correctUsage);
	           			return true;
	           	}
	           	if (args.length == 1) 
				{
					Player target = Bukkit.getPlayer(args[0]);
					if (target == null)
					{
						sender.sendMessage(wrongName);
						return true;
					}
					// A player without pinfo.* gets no output and no error after passing the
					// argument and online checks.
					if (p.hasPermission("pinfo.*"))
					{
						Information.UUID(target, sender);
					//players with pinfo.iphide have their address hidden
					if (target.hasPermission("pinfo.iphide"))
					{
						Information.NoIp(target, sender);
					}
				// This condition is the negation of the one above, so exactly one address line is
				// sent, either the real address or HIDDEN.
				if (!target.hasPermission("pinfo.iphide"))
					{
				Information.IP(target, sender);
					}
					// The call order here sets the order of lines in chat, which matches the
					// console output order.
					if (p.hasPermission("pinfo.*"))
					{
					Information.WhiteListed(target, sender);
					}
					if (p.hasPermission("pinfo.*"))
					{
					Information.GameMode(target, sender);
					}
					if (p.hasPermission("pinfo.*"))
					{
					Information.OP(target, sender);
					}
					if (p.hasPermission("pinfo.*"))
					{
					Information.Flying(target, sender);
					}
					if (p.hasPermission("pinfo.*"))
					{
					Information.AllowFlight(target, sender);
					}
					if (p.hasPermission("pinfo.*"))
					{
					Information.World(target, sender);
					}
					if (p.hasPermission("pinfo.*"))
					{
					Information.ActivePotionEffects(target, sender);
					}
					}
				}
	        }
	    }  
		// The console branch and the no-permission case end here, still reporting the command as
		// handled.
		return true;
		}		
}
