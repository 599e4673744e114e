/** Stand-in for a Minecraft server running the Bukkit API; its main is a console host that loads one plugin jar. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File pluginsFolder;
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<World> worlds = List.of(new World());
	final CommandSender console = new CommandSender("console");
	private JavaPlugin plugin;

	public Server(File pluginsFolder, PrintStream out) {
		this.pluginsFolder = pluginsFolder;
		this.out = out;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), System.out);
		server.load(new File(args[0]));
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	/** Loads and enables a plugin jar (or classes folder), as a server does from plugins/. */
	@SuppressWarnings("unchecked")
	public void load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")), loader,
				(Map<String, Map<String, String>>) description.get("commands"));
		plugin.onEnable();
	}

	/** Reads the README's input lines until stop or the end, then disables the plugin. */
	public void run(BufferedReader in) throws Exception {
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ", 2);
			try {
				if (line.startsWith("/")) {
					dispatchCommand(console, line.substring(1));
				} else if (words[0].equals("join")) {
					join(words[1].split(" "));
				} else if (words[0].equals("quit")) {
					quit(players.get(words[1]));
				} else if (players.containsKey(words[0]) && words[1].startsWith("/")) {
					dispatchCommand(players.get(words[0]), words[1].substring(1));
				} else {
					print("Unknown input: " + line);
				}
			} catch (Exception e) {
				print("Error: " + e);
			}
		}
		plugin.onDisable();
	}

	private void join(String[] words) throws Exception {
		Player player = new Player(words[0], words.length > 1 && words[1].equals("op"), new Location(worlds.get(0), 0, 64, 0));
		players.put(player.getName(), player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, player.getName() + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) broadcastMessage(event.getJoinMessage());
	}

	private void quit(Player player) throws Exception {
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		pluginManager.callEvent(event);
		players.remove(player.getName());
		if (event.getQuitMessage() != null) broadcastMessage(event.getQuitMessage());
	}

	public void print(String line) {
		out.println(line);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Matches only the exact name, case included; Bukkit's getPlayer(String) also accepts a
	 * case-insensitive prefix of an online player's name, so /tpa with a partial name finds no one
	 * here.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public Player getPlayer(UUID id) {
		return players.values().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
	}

	public List<World> getWorlds() {
		return worlds;
	}

	/**
	 * Returns nothing and reaches every player and the console; Bukkit's broadcastMessage returns
	 * the number of recipients.
	 */
	public void broadcastMessage(String message) {
		players.values().forEach(p -> p.sendMessage(message));
		console.sendMessage(message);
	}

	/** Runs a plugin command, or the server's own tp PLAYER X Y Z. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		PluginCommand command = plugin.getCommand(words[0]);
		if (command != null) return command.execute(sender, words[0], args);
		// Only this four-argument coordinate form of tp exists here; any other server command,
		// such as help, falls through to Unknown command.
		if (words[0].equals("tp") && args.length == 4 && sender.hasPermission("minecraft.command.tp")) {
			players.get(args[0]).teleport(new Location(worlds.get(0), Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3])));
			return true;
		}
		sender.sendMessage("Unknown command.");
		return false;
	}
}
