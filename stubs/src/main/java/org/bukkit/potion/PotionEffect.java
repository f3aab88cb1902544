package org.bukkit.potion;

/** Stand-in for the Bukkit API, which no reachable registry serves. */
public class PotionEffect {
	private final String type;
	private final int duration;
	private final int amplifier;

	public PotionEffect(String type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	@Override
	public String toString() {
		return type + ":" + duration + ":" + amplifier;
	}
}
