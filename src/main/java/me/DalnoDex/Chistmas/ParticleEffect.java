package me.DalnoDex.Chistmas;

import org.bukkit.Effect;
import org.bukkit.Location;

/**
 * The particles the outfit listeners show, each through the server's particle effect of that
 * kind.
 */
public enum ParticleEffect {
	CRIT_MAGIC(Effect.MAGIC_CRIT),
	PORTAL(Effect.PORTAL),
	DRIP_LAVA(Effect.LAVADRIP),
	EXPLOSION_NORMAL(Effect.EXPLOSION),
	FIREWORKS_SPARK(Effect.FIREWORKS_SPARK),
	FLAME(Effect.FLAME),
	CLOUD(Effect.CLOUD),
	SNOWBALL(Effect.SNOWBALL_BREAK),
	SNOW_SHOVEL(Effect.SNOW_SHOVEL),
	SPELL(Effect.SPELL),
	SPELL_INSTANT(Effect.INSTANT_SPELL),
	DRIP_WATER(Effect.WATERDRIP),
	SPELL_WITCH(Effect.WITCH_MAGIC),
	SPELL_MOB(Effect.POTION_SWIRL),
	SPELL_MOB_AMBIENT(Effect.POTION_SWIRL_TRANSPARENT),
	ENCHANTMENT_TABLE(Effect.FLYING_GLYPH),
	SMOKE_NORMAL(Effect.PARTICLE_SMOKE),
	VILLAGER_ANGRY(Effect.VILLAGER_THUNDERCLOUD),
	VILLAGER_HAPPY(Effect.HAPPY_VILLAGER),
	SLIME(Effect.SLIME),
	NOTE(Effect.NOTE),
	LAVA(Effect.LAVA_POP);

	private final Effect effect;

	ParticleEffect(Effect effect) {
		this.effect = effect;
	}

	/**
	 * Shows amount particles around center, spread by the offsets, to every player within range
	 * blocks.
	 */
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		center.getWorld().spigot().playEffect(center, effect, 0, 0, offsetX, offsetY, offsetZ, speed, amount, (int) range);
	}
}
