// Stand-in for the server API (Bukkit 1.8.8): the meta of a skull, with the account whose skin it shows.
package org.bukkit.inventory.meta;

import java.util.Objects;

public class SkullMeta extends ItemMeta {
	private String owner;

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o) && Objects.equals(owner, ((SkullMeta) o).owner);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
