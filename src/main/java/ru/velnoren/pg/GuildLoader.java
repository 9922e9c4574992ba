/*
 * Reads a joining player's guild id from their YAML file and, when PG.isLeader holds, builds that
 * guild's PGuild and caches it under its id.
 */
package ru.velnoren.pg;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import ru.asl.api.ejcore.yaml.YAML;
import ru.velnoren.pg.guild.PGuild;

/**
 * Loads a guild when its leader comes online.
 */
public class GuildLoader implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		String guildID = YAML.getPlayerFile(p).getString("guild");
		// A "none" id in any letter case, or an id already cached, is skipped, so a rejoin keeps
		// the existing guild object.
		if (guildID != null && !guildID.equalsIgnoreCase("none") && PG.isLeader(p) && !PGuild.guilds.containsKey(guildID))
			PGuild.guilds.put(guildID, new PGuild(PG.getGConfig(), guildID, p));
	}
}
