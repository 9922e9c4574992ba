// Stand-in for a Bukkit scheduled task.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	/**
	 * Plugin ignored; Bukkit's refuses a second scheduling.
	 */
	public void runTaskLater(JavaPlugin plugin, long delay) { Bukkit.getServer().runTaskLater(this, delay); }
}
