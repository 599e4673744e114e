/** Stand-in for the Bukkit API's JavaPlugin: commands from plugin.yml and config.yml in the data folder. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private Server server;
	private File configFile;
	private ClassLoader loader;
	private FileConfiguration config;

	/** Called by the server before onEnable, with the commands that plugin.yml declares. */
	public void init(Server server, File dataFolder, ClassLoader loader, Map<String, Map<String, String>> commands) {
		this.server = server;
		this.configFile = new File(dataFolder, "config.yml");
		this.loader = loader;
		commands.forEach((name, keys) -> this.commands.put(name, new PluginCommand(name, keys == null ? null : keys.get("usage"))));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public Server getServer() {
		return server;
	}

	/** The command that plugin.yml declares under this name, else null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	/** The data folder's config.yml over the jar's bundled one. */
	public FileConfiguration getConfig() {
		if (config == null) config = new FileConfiguration(configFile, loader.getResourceAsStream("config.yml"));
		return config;
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}

	/** Copies the bundled config.yml only when the data folder has none. */
	public void saveDefaultConfig() {
		if (configFile.exists()) return;
		try {
			configFile.getParentFile().mkdirs();
			Files.copy(loader.getResourceAsStream("config.yml"), configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
