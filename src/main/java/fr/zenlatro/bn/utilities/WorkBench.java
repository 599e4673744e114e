/*
 * Opens a crafting grid for a player holding basicneeds.craft and sends the configured
 * no-permission text to anyone else; non-player senders are ignored.
 */
package fr.zenlatro.bn.utilities;

import fr.zenlatro.bn.BasicNeedsMain;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WorkBench implements CommandExecutor {

	private BasicNeedsMain plugin;
	public WorkBench(BasicNeedsMain plugin){
		this.plugin = plugin;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player)
		{
			Player player = (Player) sender;
			if(!player.hasPermission("basicneeds.craft"))
			{
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-permission")));
				return true;
			}
			// Null means the player's own location, and force true opens the grid with no crafting
			// table there.
			player.openWorkbench(null, true);
		}
		return true;
	}
}
