/*
 * Handles /bc like the alert command, but it checks basicneeds.bc and prefixes the joined
 * arguments with the broadcast config text before translating & codes.
 */
package fr.zenlatro.bn.moderation;

import fr.zenlatro.bn.BasicNeedsMain;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor {

	private BasicNeedsMain plugin;
	public Broadcast(BasicNeedsMain plugin){
		this.plugin = plugin;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) 
		{
			Player player = (Player) sender;
			if(!player.hasPermission("basicneeds.bc"))
			{
				// The no-permission text is sent as stored, without & code translation.
				player.sendMessage(plugin.getConfig().getString("no-permission"));
				return true;
			}
			if(args.length >= 1) 
			{
				StringBuilder bc = new StringBuilder();
				for(String part : args) 
				{
					bc.append(part + " ");
				}
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', (plugin.getConfig().getString("broadcast") + (bc.toString()))));
			
				return true;
			}
		}
		// Console senders and calls without arguments both end here silently.
		return true;
	}
}
