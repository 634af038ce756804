// Stand-in for the server API (Bukkit 1.8.8): what a block holds.
package org.bukkit.block;

public class BlockState {
}
