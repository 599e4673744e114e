/*
 * Opens the inventory of a named online player for a sender with basicneeds.invsee.
 */
package fr.zenlatro.bn.moderation;

import fr.zenlatro.bn.BasicNeedsMain;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Invsee implements CommandExecutor{
	private BasicNeedsMain plugin;
	public Invsee(BasicNeedsMain plugin){
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(args.length < 1)
		{
			// Returning false makes Bukkit send the command's usage text, which is also what a
			// denied or unknown-target request gets below.
			return false;
		}
		if(!(sender instanceof Player))
		{
			return false;
		}
		final Player targetPlayer = Bukkit.getServer().getPlayer(args[0]);
		final Player player = (Player) sender;
		// Target must be online to open its inventory
		if(player.hasPermission("basicneeds.invsee") && targetPlayer != null) 
		{
			final Inventory targetInv = targetPlayer.getInventory();
			// The target's own inventory object is opened, so items moved in the view change the
			// target's real inventory.
			player.openInventory(targetInv);
			return true;
		}
		return false;
	}
}
