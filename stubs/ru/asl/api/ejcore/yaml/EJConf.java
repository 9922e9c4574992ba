// Stand-in for EJCore's config file.
package ru.asl.api.ejcore.yaml;

import ru.asl.api.bukkit.plugin.EJPlugin;

public abstract class EJConf extends YAML {

	public EJConf(String path, EJPlugin owner) { super(path); loadConfig(); }
	public abstract void loadConfig();
}
