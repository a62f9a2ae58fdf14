// Stand-in for the Bukkit API (not the real one): the base of a plugin, with its data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public File dataFolder;
	FileConfiguration config;
	//called by the server when it enables the plugin
	public void onEnable() {
	}
	//called by the server for each command that plugin.yml gives to the plugin
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
	//copies the config.yml bundled in the plugin into its data folder when it is not there yet
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			dataFolder.mkdirs();
			try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
	//reads the data folder's config.yml, once
	public FileConfiguration getConfig() {
		// Unlike Bukkit, keys missing from the file get no defaults from the bundled config.yml.
		if (config == null) {
			config = new FileConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}
}
