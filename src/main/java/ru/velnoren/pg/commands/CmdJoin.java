/*
 * Declares "/guild join" with permission "jguilds." plus its name, handing the Usable to
 * BasicCommand.
 */
package ru.velnoren.pg.commands;

import ru.asl.api.bukkit.command.BasicCommand;

public class CmdJoin extends BasicCommand {

	public CmdJoin(String name, Usable usable) {
		super(name, "jguilds." + name, "/guild join", "Join the guild that invited you", usable);
	}
}
