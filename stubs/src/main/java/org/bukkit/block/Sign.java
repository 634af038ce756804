// Stand-in for the server API (Bukkit 1.8.8): the four lines a sign shows.
package org.bukkit.block;

public class Sign extends BlockState {
	private final String[] lines = { "", "", "", "" };

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
