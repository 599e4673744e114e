/*
 * Fills a permitted player's hunger bar and replies with the configured feed-message. Without
 * basicneeds.feed the player gets the no-permission text and nothing changes, and non-player
 * senders are ignored.
 */
package fr.zenlatro.bn.utilities;

import fr.zenlatro.bn.BasicNeedsMain;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {

	private BasicNeedsMain plugin;
	public Feed(BasicNeedsMain plugin){
		this.plugin = plugin;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player)
		{
			Player player = (Player) sender;
			if(!player.hasPermission("basicneeds.feed"))
			{
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-permission")));
				return true;
			}
			// 20 is the top of the hunger bar.
			player.setFoodLevel(20);
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("feed-message")));
		}
		return true;
	}
}
