// Stand-in for the server API (Bukkit 1.8.8): an RGB colour for dyed leather armour.
package org.bukkit;

public final class Color {
	public static final Color WHITE = new Color(0xFFFFFF), SILVER = new Color(0xC0C0C0), GRAY = new Color(0x808080),
			BLACK = new Color(0x000000), RED = new Color(0xFF0000), MAROON = new Color(0x800000),
			YELLOW = new Color(0xFFFF00), LIME = new Color(0x00FF00), GREEN = new Color(0x008000),
			AQUA = new Color(0x00FFFF), BLUE = new Color(0x0000FF), NAVY = new Color(0x000080),
			FUCHSIA = new Color(0xFF00FF), PURPLE = new Color(0x800080), ORANGE = new Color(0xFFA500);

	private final int rgb;

	/**
	 * Colours come only from these constants here; Bukkit's Color also builds any RGB value
	 * through fromRGB.
	 */
	private Color(int rgb) {
		this.rgb = rgb;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Color && ((Color) o).rgb == rgb;
	}

	@Override
	public int hashCode() {
		return rgb;
	}
}
