/** Stand-in for the Bukkit API's Player: prints each change the plugin makes to the console host. */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.potion.PotionEffect;

public class Player extends CommandSender implements InventoryHolder {
	private final boolean op;
	private final UUID uniqueId;
	private final Inventory inventory = new Inventory(this, InventoryType.PLAYER);
	private Location location;

	public Player(String name, boolean op, Location location) {
		super(name);
		this.op = op;
		// Ids come from the name alone, so they repeat across runs; an online-mode server uses
		// account ids.
		this.uniqueId = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
		this.location = location;
	}

	public boolean isOp() {
		return op;
	}

	/** Bukkit's default for nodes that plugin.yml does not declare: operators only. */
	@Override
	public boolean hasPermission(String name) {
		return op;
	}

	public String getDisplayName() {
		return getName();
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location location) {
		this.location = location;
		Bukkit.getServer().print(getName() + " teleported to " + location);
	}

	public void addPotionEffect(PotionEffect effect) {
		Bukkit.getServer().print(getName() + " gets effect " + effect);
	}

	/**
	 * Only printed, never stored; Bukkit's Player keeps the level.
	 */
	public void setFoodLevel(int value) {
		Bukkit.getServer().print(getName() + " food level " + value);
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		Bukkit.getServer().print(getName() + " opens " + inventory);
	}

	public void openWorkbench(Location location, boolean force) {
		openInventory(new Inventory(this, InventoryType.WORKBENCH));
	}

	public void openEnchanting(Location location, boolean force) {
		openInventory(new Inventory(this, InventoryType.ENCHANTING));
	}
}
