// Stand-in for EJCore's sub-command.
package ru.asl.api.bukkit.command.interfaze;

import org.bukkit.command.CommandSender;

public interface ECommand {

	String getName();
	String getPermission();
	String getUsage();
	String getDescription();
	void use(CommandSender sender, String[] args);
}
