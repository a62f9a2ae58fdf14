/*
 * Runs numbered chat parties for a Bukkit server: /party and /p create, join and leave them, and
 * /partychat and /pchat send a message to one party's members. onCommand parses the arguments and
 * hands off to cParty, jParty, lParty or chatParty, which all read and rewrite the shared party
 * map. Each map value is an array whose slot 0 holds the party name and whose later slots hold
 * member names, so every membership loop starts at index 1. Functions supplies coloring, messages
 * and number conversion once onEnable has given it the config.
 */
package main.Phantom;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Party extends JavaPlugin implements Listener {
	
	Functions cls = new Functions();
	
	/**
	 * Filled on every command call; put overwrites the same four keys, so the map stays at size 4
	 * and ifCommand can look up "0" to "3".
	 */
	private Map<String, String> commands = new HashMap<String, String>();
	// party number -> [party name, member names...]
	private Map<String, String[]> party = new HashMap<String, String[]>();
	
	/**
	 * Number of the most recently created party; it only goes up, so the first party is "1" and
	 * numbers of emptied parties are not reused.
	 */
	int partys = 0;
	
	// On enable
	@Override
	public void onEnable() {
		// The default config must be on disk and loaded before Functions gets it, or its message
		// lookups have no values to read.
		this.saveDefaultConfig();
		cls.config(getConfig());
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	// On command
	public boolean onCommand(CommandSender sender, Command cmd, String command, String[] args) {
		
		commands.put("0", "party");
		commands.put("1", "p");
		commands.put("2", "partychat");
		commands.put("3", "pchat");
		if (cls.ifCommand(commands, command)) {
			if (!(sender instanceof Player)) {
				cls.consoleError(sender);
				return true;
			}
			Player player = (Player) sender;
			if (command.equalsIgnoreCase("partychat") || command.equalsIgnoreCase("pchat")) {
				if (player.hasPermission("party.chat")) {
					if (args.length < 2) {
						cls.sendMessage("Sorry you must put a number and message!", player);
						return true;
					}
					// The first argument is used as a map key as typed, so "01" does not match
					// party "1".
					String number = args[0];
					String message = args[1];
					// Words after the number were split on spaces by the server, so they are
					// joined back with single spaces, e.g. "hi all there".
					if (args.length > 2) {
						for (int i = 2; i < args.length; i++) {
							message += " " + args[i];
						}
					}
					if (party.containsKey(number)) {
						String[] members = party.get(number);
						boolean playerIn = false;
						for (int i = 1; i < members.length; i++) {
							if (members[i].equalsIgnoreCase(player.getName())) {
								playerIn = true;
							}
						}
						if (playerIn == false) {
							cls.sendMessage("Sorry you are not in that party!", player);
							return true;
						} else {
							// Every online player is passed in, and chatParty drops anyone not
							// listed, so only members online right now see the message, the sender
							// included.
							for (Player onlinePlayer : Bukkit.getOnlinePlayers()) {
								// The key was found in the map and every key comes from
								// intToString, so parsing it back cannot fail here.
								chatParty(onlinePlayer, cls.stringToInt(number), message, player);
							}
						}
					} else {
						cls.sendMessage("Sorry there is no party with that number!", player);
						return true;
					}
				} else {
					player.sendMessage(cls.color(getConfig().getString("NoPermissionMessage")));
					return true;
				}
				return true;
			}
			// Bare /party shows help; two-word forms only prompt for missing arguments, except
			// create, which takes exactly one name.
			if (args.length == 0) {
				if (player.hasPermission("party.helppage")) {
					player.sendMessage(cls.color("&8<&f-----&cParty help&f-----&8>"));
					player.sendMessage(cls.color("&6- &f&o/party = help page (this)."));
					player.sendMessage(cls.color("&6- &f&oCreate a party and give people the number and name in PM, you can join multiple partys and use the command to chat with people in a certain party."));
					player.sendMessage(cls.color("&6- &f&o/party leave <name> <number> = leave a party."));
					player.sendMessage(cls.color("&6- &f&o/party join <name> <number> = join a party."));
					player.sendMessage(cls.color("&6- &f&o/party create <name> = create a party, the name may only be one word."));
					player.sendMessage(cls.color("&6- &f&o/partychat <number> <message> = to speak to anyone in your party."));
					player.sendMessage(cls.color("&6- &f&o/pchat <number> <message> = an abbreviation for /partychat <message>."));
				} else {
					player.sendMessage(cls.color(getConfig().getString("NoPermissionMessage")));
				}
				return true;
			} else if (args.length < 3) {
				if (args[0].equalsIgnoreCase("join")) {
					if (player.hasPermission("party.join")) {
						cls.sendMessage("You must put the party name and number at the end!", player);
					} else {
						player.sendMessage(cls.color(getConfig().getString("NoPermissionMessage")));
					}
					return true;
				} else if (args[0].equalsIgnoreCase("create") && args.length == 2) {
					if (player.hasPermission("party.create")) {
						cParty(player, args[1]);
					} else {
						player.sendMessage(cls.color(getConfig().getString("NoPermissionMessage")));
					}
					return true;
				} else if (args[0].equalsIgnoreCase("leave")) {
					if (player.hasPermission("party.leave")) {
						cls.sendMessage("You must put the party name and number at the end!", player);
					} else {
						player.sendMessage(cls.color(getConfig().getString("NoPermissionMessage")));
					}
					return true;
				}
			} else if (args.length == 3) {
				if (args[0].equalsIgnoreCase("join")) {
					if (player.hasPermission("party.join")) {
						jParty(player, args[1], args[2]);
					} else {
						player.sendMessage(cls.color(getConfig().getString("NoPermissionMessage")));
					}
					return true;
				} else if (args[0].equalsIgnoreCase("leave")) {
					if (player.hasPermission("party.leave")) {
						lParty(player, args[1], args[2]);
					} else {
						player.sendMessage(cls.color(getConfig().getString("NoPermissionMessage")));
					}
					return true;
				}
			}
			// Reached by any shape not handled above, e.g. "/party create a b c" (four arguments)
			// or "/party foo".
			cls.sendMessage(getConfig().getString("NotCommand"), player);
		}
		return true;
		
	}
	// creates a new party with the next number and the player as its first member
	public void cParty(Player player, String name) {
		if (party.containsKey(name.toLowerCase())) {
			cls.sendMessage("Sorry you can not do that, please do /party!", player);
		} else {
			partys += 1;
			// The creator becomes the only member, in slot 1, after the name in slot 0.
			String[] members = {name, player.getName()};
			String number = cls.intToString(partys);
			party.put(number, members);
			cls.sendMessage("Your party number is " + number + ". And your party name is " + name, player);
		}
	}
	// adds the player to the party if name and number match
	public void jParty(Player player, String name, String number) {
		if (party.containsKey(number)) {
			String[] members = party.get(number);
			// Both the name (ignoring case) and the number must match, so knowing only the number
			// is not enough to join.
			if (members[0].equalsIgnoreCase(name)) {
				// This check keeps every name in a party at most once, which lParty's removal
				// depends on.
				for (int i = 1; i < members.length; i++) {
					if (members[i].equalsIgnoreCase(player.getName())) {
						cls.sendMessage("You are already in that party!", player);
						return;
					}
				}
				// Arrays have a fixed size, so a copy one slot longer is built and the joiner goes
				// in the last slot.
				String[] newMembers = new String[members.length + 1];
				for (int i = 0; i < members.length; i++) {
					newMembers[i] = members[i];
				}
				newMembers[newMembers.length-1] = player.getName();
				party.replace(number, newMembers);
				cls.sendMessage("You have been put in the party " + name + ", with the number " + number, player);
			} else {
				cls.sendMessage("Sorry you can not do that, please do /party!", player);
			}
		} else {
			cls.sendMessage("Sorry you can not do that, please do /party!", player);
		}
	}
	// removes the player from the party if name and number match
	public void lParty(Player player, String name, String number) {
		if (party.containsKey(number)) {
			String[] members = party.get(number);
			if (members[0].equalsIgnoreCase(name)) {
				boolean playerIn = false;
				for (int i = 1; i < members.length; i++) {
					if (members[i].equalsIgnoreCase(player.getName())) {
						playerIn = true;
					}
				}
				if (playerIn == false) {
					cls.sendMessage("Sorry you can not do that, please do /party!", player);
					return;
				} else {
					// The leaver appears exactly once, so the result is exactly one slot shorter.
					String[] newMembers = new String[members.length-1];
					int offset = 0;
					for (int i = 0; i < members.length; i++) {
						// Slot 0 is skipped so a player named like the party is not taken for the
						// name; after the match every later entry shifts down one, e.g.
						// {"Raid","Ann","Bob","Cy"} minus Bob gives {"Raid","Ann","Cy"}.
						if (i > 0 && members[i].equalsIgnoreCase(player.getName())) {
							offset = 1;
						} else {
							newMembers[i-offset] = members[i];
						}
					}
					// A party left with no members stays in the map with only its name, and its
					// number remains usable.
					party.replace(number, newMembers);
					cls.sendMessage("You have been taken out of the party " + name + ", with the number " + number, player);
					return;
				}
			} else {
				cls.sendMessage("Sorry you can not do that, please do /party!", player);
			}
		} else {
			cls.sendMessage("Sorry you can not do that, please do /party!", player);
		}
	}
	
	// shows the message to the player if they are a member of the party
	public void chatParty(Player player, int number, String message, Player sender) {
		boolean playerIn = false;
		// The number is turned back into its string key; the caller checked that the key exists,
		// so members is not null here.
		String[] members = party.get(cls.intToString(number));
		for (int i = 1; i < members.length; i++) {
			if (members[i].equalsIgnoreCase(player.getName())) {
				playerIn = true;
			}
		}
		if (playerIn == true) {
			// Format is the number, ">" and the party name in gold, then the sender's name in
			// brackets, then the message, with & codes in the message colored as well.
			player.sendMessage(cls.color("&6" + number + ">" + party.get(cls.intToString(number))[0] + " &4[&3&l" + sender.getName() + "&r&4]&r " + message));
		}
	}
}
