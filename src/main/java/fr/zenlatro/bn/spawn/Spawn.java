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
		Player player = (Player)sender;
		if(player.hasPermission("basicneeds.spawn")) 
		{
			// getInt truncates the stored doubles, so x 12.7 becomes 12 and -3.6 becomes -3. The
			// tp command runs as console, so the player needs no tp permission.
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "tp "  + player.getName() + " " + plugin.getConfig().getInt("x") + " " + plugin.getConfig().getInt("y") + " " + plugin.getConfig().getInt("z"));
			player.sendMessage(plugin.getConfig().getString("spawn-message"));
		}
		return false;
	}
}
