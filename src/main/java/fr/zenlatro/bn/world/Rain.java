/*
 * Handles a player command that starts rain without thunder in the first loaded world, gated by
 * the basicneeds.rain permission. The reply text comes from the plugin config, with ampersand
 * colour codes translated.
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

public class Rain implements CommandExecutor
{
    /**
     * Plugin instance, kept only to reach its config for reply texts.
     */
    private BasicNeedsMain plugin;

    public Rain(BasicNeedsMain plugin)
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
                w.setStorm(true);
                // Thunder is cleared so the result is plain rain even if a thunderstorm was
                // running.
                w.setThundering(false);
                p.sendMessage(ChatColor.translateAlternateColorCodes('&',this.plugin.getConfig().getString("rain-message")));
                return true;
            }
        }
        // Reached by non-player senders, or when no world is loaded; neither gets a reply.
        return false;
    }
}
