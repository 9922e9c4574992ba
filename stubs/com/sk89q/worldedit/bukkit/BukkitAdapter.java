// Stand-in for WorldEdit's Bukkit adapter.
package com.sk89q.worldedit.bukkit;

import org.bukkit.World;

public class BukkitAdapter {

	/**
	 * Returns its argument; WorldEdit's adapter returns a WorldEdit world.
	 */
	public static World adapt(World world) { return world; }
}
