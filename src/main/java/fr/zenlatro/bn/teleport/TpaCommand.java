package fr.zenlatro.bn.teleport;

import fr.zenlatro.bn.BasicNeedsMain;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Serves /tpa, /tpaccept and /tpdeny, told apart by the command's name.
 */
public class TpaCommand implements CommandExecutor {
	private BasicNeedsMain plugin;
	public TpaCommand(BasicNeedsMain plugin){
		this.plugin = plugin;
	}
	/**
	 * Pending requests, target to requester. Static, as each of the three commands has its own
	 * instance. A newer request to the same target replaces the older.
	 */
	private static HashMap<UUID, UUID> requests = new HashMap<>();
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player)
		{
			final Player player = (Player) sender;
			if(!player.hasPermission("basicneeds.tpa"))
			{
				player.sendMessage(message("no-permission"));
				return true;
			}
			if(cmd.getName().equals("tpa"))
			{
				final Player target = args.length < 1 ? null : Bukkit.getServer().getPlayer(args[0]);
				// No name, or a name that is not online: false shows the usage.
				if(target == null)
				{
					return false;
				}
				requests.put(target.getUniqueId(), player.getUniqueId());
				player.sendMessage(message("tpa-sent") + " " + target.getName());
				target.sendMessage(player.getName() + " " + message("tpa-request"));
				return true;
			}
			final UUID requesterId = requests.remove(player.getUniqueId());
			if(requesterId == null)
			{
				player.sendMessage(message("tpa-none"));
				return true;
			}
			final Player requester = Bukkit.getServer().getPlayer(requesterId);
			if(requester != null && cmd.getName().equals("tpaccept"))
			{
				requester.teleport(player.getLocation());
				requester.sendMessage(message("tpa-accepted"));
			} else if(requester != null)
			{
				requester.sendMessage(message("tpa-denied"));
			}
		}
		return true;
	}
	private String message(String key) {
		return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(key));
	}
}
