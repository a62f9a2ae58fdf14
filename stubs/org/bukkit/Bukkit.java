// Stand-in for the Bukkit API (not the real one): the running server, reached from anywhere.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;
	//the running server
	public static Server getServer() {
		return server;
	}
	//the players that are online
	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}
}
