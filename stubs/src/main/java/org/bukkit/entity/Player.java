/*
 * Bukkit's Player also extends OfflinePlayer and HumanEntity, with many more methods.
 */
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.Collection;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

/** Stand-in for the Bukkit API, which no reachable registry serves. */
public interface Player extends CommandSender {
	Player getPlayer();

	String getName();

	UUID getUniqueId();

	boolean isWhitelisted();

	InetSocketAddress getAddress();

	GameMode getGameMode();

	boolean isOp();

	boolean isFlying();

	boolean getAllowFlight();

	World getWorld();

	Collection<PotionEffect> getActivePotionEffects();

	boolean hasPermission(String name);
}
