/*
 * Plugin entry point: init stores the instance and disables the plugin if WorldGuard is absent.
 * Otherwise it opens guilds.yml and config.yml, sends the guild command to GuildHandler and
 * registers GuildLoader events. The static getters share these objects with other classes, and the
 * config getters return null until init gets past the WorldGuard check.
 */
package ru.velnoren.pg;

import org.bukkit.entity.Player;

import ru.asl.api.bukkit.message.EText;
import ru.asl.api.bukkit.plugin.EJPlugin;
import ru.asl.api.ejcore.yaml.YAML;
import ru.velnoren.pg.commands.GuildHandler;

/**
 * JaguarGuilds plugin.
 * 
 * Guilds use key-name as ID and visual name as display info.
 * 
 * Guild can have only 1 region, which marked as base.
 * 
 */
public class PG extends EJPlugin {

	private static GConfig cfg;
	private static FConfig fcfg;
	private static PG instance;
	
	public static GConfig getGConfig() {
		return cfg;
	}
	
	public static FConfig getFConfig() {
		return fcfg;
	}
	
	public static PG instance() {
		return instance;
	}
	
	@Override
	public void init() {
		instance = this;
		if (getServer().getPluginManager().getPlugin("WorldGuard") == null) {
			EText.warn("Unable to load JaguarGuilds without WorldGuard! Install WG first.", "JGU");
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
		cfg = new GConfig(getDataFolder() + "/guilds.yml", this);
		fcfg = new FConfig(getDataFolder() + "/config.yml", this);
		getCommand("guild").setExecutor(new GuildHandler());
		getServer().getPluginManager().registerEvents(new GuildLoader(), this);
	}

	/**
	 * Leader status is the guild-is-leader flag in the player's file; claim sets it to true, while
	 * addMember and removeMember set it to false.
	 */
	public static boolean isLeader(Player p) {
		return YAML.getPlayerFile(p).getBoolean("guild-is-leader", false, false);
	}
}
