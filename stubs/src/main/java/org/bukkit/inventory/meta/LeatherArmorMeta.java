// Stand-in for the server API (Bukkit 1.8.8): the meta of leather armour, with its dye colour.
package org.bukkit.inventory.meta;

import java.util.Objects;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
	private Color color;

	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && Objects.equals(color, ((LeatherArmorMeta) o).color);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
