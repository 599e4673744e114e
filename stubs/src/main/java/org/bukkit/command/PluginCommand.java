/** Stand-in for the Bukkit API's PluginCommand: a command that plugin.yml declares. */
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage == null ? "/" + name : usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor and, when it returns false, sends the sender the usage. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args)) sender.sendMessage(usage);
		return true;
	}
}
