// Stand-in for a Minecraft server running the Bukkit API (not the real one): it loads the plugin that
// plugin.yml names, enables it and hands it the commands typed as lines, "NAME /command args" by a player
// and "command args" by the console; what each one receives is printed as "[NAME] text".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	Map<String, Map<String, Object>> commands;
	Set<String> defaultPermissions = new HashSet<String>();
	Map<String, Player> players = new LinkedHashMap<String, Player>();
	CommandSender console = new CommandSender("console");
	PluginManager pluginManager = new PluginManager();
	JavaPlugin plugin;
	List<String> printed = new ArrayList<String>();
	//reads plugin.yml, creates its main class with its data folder in the plugins folder and enables it
	@SuppressWarnings("unchecked")
	public Server(File pluginsFolder) throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, Object>>) description.get("commands");
		Map<String, Map<String, Object>> permissions = (Map<String, Map<String, Object>>) description.get("permissions");
		for (Map.Entry<String, Map<String, Object>> permission : permissions.entrySet()) {
			// Only default: true grants the permission here. Bukkit also knows op and not op, and
			// treats a missing default as op.
			if (Boolean.TRUE.equals(permission.getValue().get("default"))) {
				defaultPermissions.add(permission.getKey());
			}
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		plugin.onEnable();
	}
	//the plugin manager
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	//the online player with the name, who comes online with the default permissions the first time
	public Player player(String name) {
		if (!players.containsKey(name)) {
			players.put(name, new Player(name, new HashSet<String>(defaultPermissions)));
		}
		return players.get(name);
	}
	//prints a line that a player or the console received
	public void print(String line) {
		printed.add(line);
		System.out.println(line);
	}
	//runs a typed line and returns the lines that it printed
	@SuppressWarnings("unchecked")
	public List<String> run(String line) {
		int from = printed.size();
		String[] words = line.trim().split(" +");
		CommandSender sender = console;
		if (words.length > 1 && words[1].startsWith("/")) {
			sender = player(words[0]);
			words = Arrays.copyOfRange(words, 1, words.length);
		}
		String label = words[0].replaceFirst("^/", "");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
			List<String> aliases = (List<String>) command.getValue().get("aliases");
			if (command.getKey().equalsIgnoreCase(label) || (aliases != null && aliases.contains(label.toLowerCase()))) {
				plugin.onCommand(sender, new Command(command.getKey()), label, args);
				return printed.subList(from, printed.size());
			}
		}
		if (!label.isEmpty()) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		}
		return printed.subList(from, printed.size());
	}
	//starts the server and runs the lines typed on standard input until it ends
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.run(line);
		}
	}
}
