/*
 * EJConf subclass that PG binds to guilds.yml and passes to PGuild; loadConfig has no body.
 */
package ru.velnoren.pg;

import ru.asl.api.bukkit.plugin.EJPlugin;
import ru.asl.api.ejcore.yaml.EJConf;

public class GConfig extends EJConf {

	public GConfig(String path, EJPlugin owner) {
		super(path, owner);
	}

	@Override
	public void loadConfig() {
	}
}
