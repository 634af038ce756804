// Stand-in for the server API (Bukkit 1.8.8): a placed block; the stand-in's world holds sign blocks only.
package org.bukkit.block;

public class Block {
	private final int number;
	private final Sign state = new Sign();

	public Block(int number) {
		this.number = number;
	}

	public int getNumber() {
		return number;
	}

	public BlockState getState() {
		return state;
	}
}
