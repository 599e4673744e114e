/** Stand-in for the Bukkit API's InventoryType: the types this plugin opens. */
package org.bukkit.event.inventory;

public enum InventoryType {
	FURNACE, WORKBENCH, ENCHANTING, PLAYER
}
