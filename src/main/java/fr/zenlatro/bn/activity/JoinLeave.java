/*
 * Replaces the server's join and quit messages with configured text. Operators get the opjoin or
 * opleave prefix and everyone else gets join or leave; the prefix is followed by a space and the
 * display name before & colour codes are translated.
 */
package fr.zenlatro.bn.activity;

import fr.zenlatro.bn.BasicNeedsMain;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;

public class JoinLeave implements Listener{	
	private BasicNeedsMain plugin;
	public JoinLeave(BasicNeedsMain plugin) {
		final PluginManager pm = plugin.getServer().getPluginManager();
			// Registration happens before the plugin field is set, which is harmless because the
			// handlers only run on later events.
			pm.registerEvents(this, plugin);
		 this.plugin = plugin;
	} 	
    
    @EventHandler
    private void onJoin(PlayerJoinEvent e) 
    {
        final Player p = e.getPlayer();
        if(p.isOp()) 
        {
        	// With opjoin set to &6Welcome and display name Steve, the message becomes §6Welcome
        	// Steve; a missing key yields the text null before the name.
        	e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("opjoin") + " " + p.getDisplayName()));
        } else 
        {
        	e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("join") + " " + p.getDisplayName()));    
       }
   } 
    
    
    @EventHandler
    private void onLeave(PlayerQuitEvent e) 
    {
        final Player p = e.getPlayer();
        if(p.isOp()) 
        {
        	e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("opleave") + " " +p.getDisplayName()));
        } else 
        {
        	e.setQuitMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("leave") + " " +p.getDisplayName()));
        }
    } 
}
