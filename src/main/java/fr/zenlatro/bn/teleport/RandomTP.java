/*
 * Teleports a permitted player to a random nearby point at most once per cooldown, tracked in a
 * static map from player UUID to the time of the last successful use.
 */
package fr.zenlatro.bn.teleport;

import fr.zenlatro.bn.BasicNeedsMain;

import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class RandomTP implements CommandExecutor {
	private BasicNeedsMain plugin;
	public RandomTP(BasicNeedsMain plugin){
		this.plugin = plugin;
	}
	private static HashMap<UUID, Long> lastUse = new HashMap<>();
	/**
	 * Compared against differences of System.currentTimeMillis, so 300000 is a five-minute
	 * cooldown.
	 */
	private static int DELAY = 300000;
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) 
		{
			final Random random = new Random();
			final Player player = (Player) sender;
			final Location ploc = player.getLocation();
			final UUID uuid = player.getUniqueId();
			final long currentTime = System.currentTimeMillis();
			if(!player.hasPermission("basicneeds.rtp")) 
			{
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("no-permission")));
				return false;
			}			
			// A gap exactly equal to DELAY still counts as cooling down; players with no entry go
			// straight to the teleport.
			if (lastUse.containsKey(uuid) && currentTime - lastUse.get(uuid) <= DELAY) 
			 {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("rtp-error-cooldown")));
			 } else 
			 {			
				// nextInt(1500) gives 0 to 1499, so x and z only grow: from x 200, z -50 with
				// draws 730 and 12, the target is 930, 100, -38.
				final Location tpr = new Location(player.getWorld(), ploc.getX() + (random.nextInt(1500)), 100, ploc.getZ() + (random.nextInt(1500)), 1, 7.4f);
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("rtp")));	
				player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,  200, 500));
				player.teleport(tpr);
				// The time is recorded only on success, so refused attempts do not restart the
				// cooldown.
				lastUse.put(uuid, currentTime);
			 }
			return true;
		}		
		return false;
	}
}
