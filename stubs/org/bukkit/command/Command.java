// Stand-in for the Bukkit API (not the real one): a command that plugin.yml gives to a plugin.
package org.bukkit.command;

public class Command {
	public String name;
	//the command with its name in plugin.yml
	public Command(String name) {
		this.name = name;
	}
}
