/*
 * Declares "/guild claim" with permission "jguilds." plus its name, handing the Usable to
 * BasicCommand.
 */
package ru.velnoren.pg.commands;

import ru.asl.api.bukkit.command.BasicCommand;

public class CmdClaim extends BasicCommand {

	public CmdClaim(String name, Usable usable) {
		super(name, "jguilds." + name, "/guild claim", "Claim the guild base", usable);
	}
}
