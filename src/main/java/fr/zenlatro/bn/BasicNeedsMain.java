/*
 * Acts as the plugin entry point. On enable it logs a banner, binds each command name to a new
 * executor that keeps a reference to this plugin, writes the default config and creates the
 * join/quit listener. Executors read their message texts and the spawn coordinates from this
 * plugin's shared config when a command runs, and onDisable saves that config back to disk.
 */
package fr.zenlatro.bn;

import fr.zenlatro.bn.activity.JoinLeave;
import fr.zenlatro.bn.moderation.Alert;
import fr.zenlatro.bn.moderation.Broadcast;
import fr.zenlatro.bn.moderation.Invsee;
import fr.zenlatro.bn.spawn.SetSpawn;
import fr.zenlatro.bn.spawn.Spawn;
import fr.zenlatro.bn.teleport.RandomTP;
import fr.zenlatro.bn.teleport.TpaCommand;
import fr.zenlatro.bn.utilities.EnchantTable;
import fr.zenlatro.bn.utilities.Feed;
import fr.zenlatro.bn.utilities.Furnace;
import fr.zenlatro.bn.utilities.WorkBench;
import fr.zenlatro.bn.world.Day;
import fr.zenlatro.bn.world.Night;
import fr.zenlatro.bn.world.Rain;
import fr.zenlatro.bn.world.Sun;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BasicNeedsMain extends JavaPlugin {

	public void onEnable() {
		getLogger().info("============ BasicNeeds ===========");
		getLogger().info("The plugin has been activated !");
		getLogger().info("Made by ExampleDev");
		getLogger().info("======================================");

		// Command Registration
		this.getCommand("setspawn").setExecutor(new SetSpawn(this));
		// getCommand returns null for a name missing from the plugin description, so every name
		// bound here must be declared there or enabling stops with an exception.
		this.getCommand("spawn").setExecutor(new Spawn(this));
		this.getCommand("rtp").setExecutor(new RandomTP(this));
		this.getCommand("craft").setExecutor(new WorkBench(this));
		this.getCommand("furnace").setExecutor(new Furnace(this));
		this.getCommand("enchant").setExecutor(new EnchantTable(this));
		this.getCommand("feed").setExecutor(new Feed(this));
		this.getCommand("bc").setExecutor(new Broadcast(this));
		this.getCommand("alert").setExecutor(new Alert(this));
		this.getCommand("sun").setExecutor(new Sun(this));
		this.getCommand("night").setExecutor(new Night(this));
		this.getCommand("rain").setExecutor(new Rain(this));
		this.getCommand("day").setExecutor(new Day(this));
		// The three teleport-request names each get a separate TpaCommand instance, so only static
		// state in that class is shared between them.
		this.getCommand("tpa").setExecutor(new TpaCommand(this));
		this.getCommand("tpaccept").setExecutor(new TpaCommand(this));
		this.getCommand("tpdeny").setExecutor(new TpaCommand(this));
		this.getCommand("invsee").setExecutor(new Invsee(this));

		saveDefaultConfig();

		//Event Registration
		this.registerEvents();
		// The JoinLeave constructor registers itself with the plugin manager, so the instance
		// needs no field here.
		new JoinLeave(this);


	}

	public void onDisable() {
		getLogger().info("============ BasicNeeds ===========");
		getLogger().info("The plugin has been stopped !");
		getLogger().info("Made by ExampleDev");
		getLogger().info("======================================");

		// Writes the in-memory config to disk, which is how spawn coordinates set at runtime
		// survive a restart.
		saveConfig();
	}

	public void registerEvents() {

		Bukkit.getServer().getPluginManager();


	}
}
