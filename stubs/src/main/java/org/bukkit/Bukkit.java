/** Stand-in for the Bukkit API's Bukkit: static access to the one running Server. */
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.event.inventory.InventoryType;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Returns nothing here; Bukkit's broadcastMessage returns the recipient count.
	 */
	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return server.dispatchCommand(sender, commandLine);
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static Inventory createInventory(InventoryHolder owner, InventoryType type) {
		return new Inventory(owner, type);
	}
}
