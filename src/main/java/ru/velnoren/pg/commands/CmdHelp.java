/*
 * Declares "/guild help" with permission "jguilds." plus its name, handing the Usable to
 * BasicCommand.
 */
package ru.velnoren.pg.commands;

import ru.asl.api.bukkit.command.BasicCommand;

public class CmdHelp extends BasicCommand {

	public CmdHelp(String name, Usable usable) {
		super(name, "jguilds." + name, "/guild help", "List the commands", usable);
	}
}
