/*
 * Handles a player command that clears rain and thunder in the first loaded world, then replies
 * with the configured sun-message. The permission node checked is basicneeds.rain, and the sender
 * and reply flow is the same as in the rain command.
 */
package fr.zenlatro.bn.world;

import fr.zenlatro.bn.BasicNeedsMain;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Sun implements CommandExecutor
{
    private BasicNeedsMain plugin;

    public Sun(BasicNeedsMain plugin)
    {
        this.plugin = plugin;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if (sender instanceof Player) {
            Player p = (Player)sender;
            if (!p.hasPermission("basicneeds.rain")) {
                p.sendMessage(this.plugin.getConfig().getString("no-permission"));
                return false;
            }
            // Only the first loaded world is changed
            for (World w : Bukkit.getServer().getWorlds()) {
                // Both flags are cleared so that neither rain nor thunder stays active afterwards.
                w.setStorm(false);
                w.setThundering(false);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("sun-message")));
                return true;
            }
        }
        // Non-player senders and servers with no loaded world end here and get no reply.
        return false;
    }
}
