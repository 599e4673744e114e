/** Stand-in for the Bukkit API's CommandSender; an instance of this class itself is the console. */
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {
	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The console has every permission. */
	public boolean hasPermission(String name) {
		return true;
	}

	public void sendMessage(String message) {
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	@Override
	public String toString() {
		return name;
	}
}
