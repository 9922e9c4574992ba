/*
 * Declares "/guild invite <player>" with permission "jguilds." plus its name, handing the Usable
 * on.
 */
package ru.velnoren.pg.commands;

import ru.asl.api.bukkit.command.BasicCommand;

public class CmdInvite extends BasicCommand {

	public CmdInvite(String name, Usable usable) {
		super(name, "jguilds." + name, "/guild invite <player>", "Invite a player", usable);
	}
}
