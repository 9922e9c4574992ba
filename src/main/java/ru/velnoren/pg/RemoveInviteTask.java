/*
 * When run, the task drops the player's pending guild invite; invite schedules it 6000 ticks
 * later.
 */
package ru.velnoren.pg;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

import ru.velnoren.pg.commands.GuildHandler;

public class RemoveInviteTask extends BukkitRunnable {
	
	private final Player p;
	public RemoveInviteTask(Player p) {
		this.p = p;
	}
	
	@Override
	public void run() {
		GuildHandler.removeInvite(p);
	}
}
