/*
 * Stores the sender's current x, y and z in the plugin config as the spawn point, then replies
 * with the configured done or error message.
 */
package fr.zenlatro.bn.spawn;

import fr.zenlatro.bn.BasicNeedsMain;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {

	private BasicNeedsMain plugin;
	public SetSpawn(BasicNeedsMain plugin) {
		this.plugin = plugin;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player))
		{
			return false;
		}
		Player player = (Player)sender;
		Location ploc = player.getLocation();
			if(player.hasPermission("basicneeds.setspawn")) 
			{
				// Only the coordinates are kept, not the world or facing; they stay in memory
				// until the config is saved when the plugin is disabled.
				plugin.getConfig().set("x", ploc.getX());
				plugin.getConfig().set("y", ploc.getY());
				plugin.getConfig().set("z", ploc.getZ());
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("setspawn-done")));				
				} else 
				{ 
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("setspawn-error")));
				}
		// True is returned for both outcomes, so the usage text is never added after the reply.
		return true;
	}
}
