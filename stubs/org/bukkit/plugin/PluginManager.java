// Stand-in for the Bukkit API (not the real one): keeps the listeners that plugins register.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public List<Listener> listeners = new ArrayList<Listener>();
	//keeps the plugin's listener
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// The plugin is ignored here. Bukkit throws if it is not enabled.
		listeners.add(listener);
	}
}
