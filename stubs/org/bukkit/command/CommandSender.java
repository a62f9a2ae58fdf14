// Stand-in for the Bukkit API (not the real one): the console or a player, who types commands and receives messages.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {
	public String name;
	//a sender with the name shown before what it receives
	public CommandSender(String name) {
		this.name = name;
	}
	//shows the message to the sender
	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}
}
