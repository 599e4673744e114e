/** Stand-in for the Bukkit API's Inventory: its type and holder. */
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	private final InventoryHolder holder;
	private final InventoryType type;

	public Inventory(InventoryHolder holder, InventoryType type) {
		this.holder = holder;
		this.type = type;
	}

	@Override
	public String toString() {
		return type + " inventory of " + holder;
	}
}
