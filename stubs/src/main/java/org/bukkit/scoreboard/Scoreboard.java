// Stand-in for the server API (Bukkit 1.8.8): a scoreboard; the plug-in only hands out empty ones.
package org.bukkit.scoreboard;

public class Scoreboard {
}
