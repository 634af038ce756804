// Stand-in for the server API (Bukkit 1.8.8): kinds of potion effect.
package org.bukkit.potion;

public enum PotionEffectType {
	INVISIBILITY, JUMP
}
