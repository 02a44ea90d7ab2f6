// Stand-in for Bukkit's JavaPlugin: the plug-in's data folder, its config and its hooks.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private File dataFolder;
	private FileConfiguration config;

	public final void setDataFolder(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			Map<String, Object> defaults = new Yaml().load(getClass().getClassLoader().getResourceAsStream("config.yml"));
			config = new FileConfiguration(defaults, new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		// Bukkit's saveConfig logs an IOException; here the UncheckedIOException propagates.
		getConfig().save(new File(dataFolder, "config.yml"));
	}
}
