/*
 * Teleports a player with basicneeds.spawn to the coordinates saved by /setspawn and then sends
 * the configured spawn message.
 */
package fr.zenlatro.bn.spawn;

import fr.zenlatro.bn.BasicNeedsMain;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {


	private BasicNeedsMain plugin;
	public Spawn(BasicNeedsMain plugin) {
		this.plugin = plugin;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player))
		{
			return false;
		}
		Player player = (Player)sender;
		// For a player Steve with x 10.5, y 64.0 and z -3.2 stored, the dispatched line is tp
		// Steve 10.5 64.0 -3.2; unset keys read as the default config's value or 0.0.
		if(player.hasPermission("basicneeds.spawn")) 
		{
			// The tp command runs as console, so the player needs no tp permission.
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "tp "  + player.getName() + " " + plugin.getConfig().getDouble("x") + " " + plugin.getConfig().getDouble("y") + " " + plugin.getConfig().getDouble("z"));
			player.sendMessage(plugin.getConfig().getString("spawn-message"));
			return true;
		}
		return false;
	}
}
