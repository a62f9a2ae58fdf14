// Stand-in for the Bukkit API (not the real one): the keys of a YAML file, read with snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values;
	//reads the YAML file
	public FileConfiguration(File file) {
		try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	//the value at the key as text, or null when there is none
	public String getString(String key) {
		// Keys are not split at dots here, unlike Bukkit.
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}
}
