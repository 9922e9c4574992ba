// Stand-in for EJCore's command handler.
package ru.asl.api.bukkit.command;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import ru.asl.api.bukkit.command.interfaze.ECommand;

public class BasicCommandHandler implements CommandExecutor {

	protected final Map<String, ECommand> commands = new LinkedHashMap<>();
	private final ECommand base;

	public BasicCommandHandler(ECommand base) { commands.put(base.getName(), this.base = base); }
	public void registerCommand(ECommand command) { commands.put(command.getName(), command); }

	public List<ECommand> getRegisteredCommands() { return commands.values().stream().filter(command -> command != base).collect(Collectors.toList()); }

	public boolean onCommand(CommandSender sender, String label, String[] args) {
		ECommand command = args.length > 0 ? commands.get(args[0]) : null;
		if (command == null) base.use(sender, args);
		else command.use(sender, Arrays.copyOfRange(args, 1, args.length));
		return true;
	}
}
