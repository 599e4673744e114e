/*
 * Handles a player command that sets the time of the first loaded world to 500 after checking the
 * basicneeds.day permission. Reply texts are read from the plugin config on each call, so edits to
 * that config take effect without recreating the executor.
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

public class Day implements CommandExecutor
{
    /**
     * Plugin instance, kept only to read message texts from its config.
     */
    private BasicNeedsMain plugin;

    public Day(BasicNeedsMain plugin)
    {
        this.plugin = plugin;
    }

    /**
     * Only players act; any other sender gets no reply and no change.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if (sender instanceof Player) {
            Player player = (Player)sender;
            if (!player.hasPermission("basicneeds.day")) {
                player.sendMessage(this.plugin.getConfig().getString("no-permission"));
                // Returning false also makes Bukkit show the command's usage text after the
                // no-permission message.
                return false;
            }

            // Only the first loaded world is changed
            for (World world : Bukkit.getServer().getWorlds()) {
                // The time is set to an absolute value of 500, not added to the current time.
                world.setTime(500L);
                // Ampersand codes in the configured text, such as &a, are turned into chat colours
                // before sending.
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("day-message")));
                return true;
            }
        }
        return false;
    }
}
