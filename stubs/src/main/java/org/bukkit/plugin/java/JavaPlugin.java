// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.URL;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private String name;
	private File configFile;
	private URL defaults;
	private FileConfiguration config;

	public final void init(String name, File dataFolder, URL defaults) {
		this.name = name;
		this.configFile = new File(dataFolder, "config.yml");
		this.defaults = defaults;
	}

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }

	public Server getServer() { return Bukkit.getServer(); }

	/**
	 * Makes a new logger on each call whose info prints "[name] message" to standard output,
	 * unlike Bukkit, which gives the plug-in's own logger.
	 */
	public Logger getLogger() {
		return new Logger(name, null) {
			public void info(String message) { System.out.println("[" + name + "] " + message); }
		};
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try (InputStream in = defaults.openStream()) {
			Object onDisk = configFile.exists() ? new Yaml().load(new String(Files.readAllBytes(configFile.toPath()), "UTF-8")) : null;
			config = new FileConfiguration(onDisk, new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			try (InputStream in = defaults.openStream()) {
				configFile.getParentFile().mkdirs();
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
