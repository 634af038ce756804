// Stand-in for the server API (Bukkit 1.8.8): a potion effect of a kind, for some ticks, at an amplifier.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;
	private final int duration;
	private final int amplifier;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	@Override
	public String toString() {
		return type + " level " + (amplifier + 1) + " for " + duration + " ticks";
	}
}
