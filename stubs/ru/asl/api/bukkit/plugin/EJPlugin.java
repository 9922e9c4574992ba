// Stand-in for EJCore's plugin base.
package ru.asl.api.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class EJPlugin extends JavaPlugin {

	public abstract void init();
	public void onEnable() { init(); }
}
