/*
 * Handles /alert by broadcasting the configured alert prefix followed by every argument to all
 * online players, for players holding basicneeds.alert.
 */
package fr.zenlatro.bn.moderation;

import fr.zenlatro.bn.BasicNeedsMain;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Alert implements CommandExecutor {

	private BasicNeedsMain plugin;
	public Alert(BasicNeedsMain plugin){
		this.plugin = plugin;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) 
		{
			Player player = (Player) sender;
			if(!player.hasPermission("basicneeds.alert"))
			{
				player.sendMessage(plugin.getConfig().getString("no-permission"));
				return true;
			}
			// With no arguments nothing is broadcast, and true is still returned so Bukkit prints
			// no usage text.
			if(args.length >= 1) 
			{
				StringBuilder bc = new StringBuilder();
				for(String part : args) 
				{
					// Arguments Server and restart build Server restart with a trailing space,
					// placed directly after the prefix with no separator.
					bc.append(part + " ");
				}
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', (plugin.getConfig().getString("alert") + (bc.toString()))));
				
				return true;
			}
		}
		return true;
	}
}
