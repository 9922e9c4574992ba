// Stand-in for EJCore's basic sub-command.
package ru.asl.api.bukkit.command;

import org.bukkit.command.CommandSender;

import ru.asl.api.bukkit.command.interfaze.ECommand;

public abstract class BasicCommand implements ECommand {

	private final String name, permission, usage, description;
	private final Usable body;

	public interface Usable { void use(CommandSender sender, String[] args); }

	public BasicCommand(String name, String permission, String usage, String description, Usable body) {
		this.name = name; this.permission = permission; this.usage = usage; this.description = description; this.body = body;
	}

	public String getName() { return name; }
	public String getPermission() { return permission; }
	public String getUsage() { return usage; }
	public String getDescription() { return description; }
	public void use(CommandSender sender, String[] args) { body.use(sender, args); }
}
