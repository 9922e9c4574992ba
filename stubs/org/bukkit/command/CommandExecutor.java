// Stand-in for a Bukkit command executor.
package org.bukkit.command;

public interface CommandExecutor {

	/**
	 * There is no Command argument, unlike Bukkit's onCommand.
	 */
	boolean onCommand(CommandSender sender, String label, String[] args);
}
