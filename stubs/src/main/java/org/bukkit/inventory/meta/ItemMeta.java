// Stand-in for the server API (Bukkit 1.8.8): a plain class in place of the ItemMeta interface.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	public void setLore(List<String> lines) {
		lore = lines == null ? null : new ArrayList<String>(lines);
	}

	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Equality weighs only the class, display name and lore, while Bukkit's item meta also
	 * compares enchantments and other item data.
	 */
	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && Objects.equals(displayName, ((ItemMeta) o).displayName)
				&& Objects.equals(lore, ((ItemMeta) o).lore);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(displayName);
	}
}
