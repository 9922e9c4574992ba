// Stand-in for Bukkit's plugin base; its commands share one executor.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;

public class JavaPlugin {

	public String name;
	public boolean enabled = true;
	public final Set<String> commands = new HashSet<>();
	public CommandExecutor executor;

	public Bukkit getServer() { return Bukkit.getServer(); }
	public File getDataFolder() { return new File("plugins", name); }
	/**
	 * Returns the plugin itself, where Bukkit returns a PluginCommand.
	 */
	public JavaPlugin getCommand(String name) { return commands.contains(name) ? this : null; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	public void onEnable() {}
}
