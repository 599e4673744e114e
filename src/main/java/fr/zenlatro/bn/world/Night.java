package fr.zenlatro.bn.world;

import fr.zenlatro.bn.BasicNeedsMain;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Night implements CommandExecutor
{
    private BasicNeedsMain plugin;

    public Night(BasicNeedsMain plugin)
    {
        this.plugin = plugin;
    }

    /**
     * The twin of Day. Only players act; any other sender gets no reply and no change.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if (sender instanceof Player) {
            Player player = (Player)sender;
            if (!player.hasPermission("basicneeds.night")) {
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("no-permission")));
                return true;
            }

            // Only the first loaded world is changed. 13000 ticks after sunrise is nightfall.
            World world = Bukkit.getServer().getWorlds().get(0);
            world.setTime(13000L);
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("night-message")));
        }
        return true;
    }
}
