// Stand-in for WorldGuard's region container.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.protection.managers.RegionManager;

import org.bukkit.World;

public class RegionContainer {

	/**
	 * A new manager on each call, unlike WorldGuard, which keeps one per loaded world.
	 */
	public RegionManager get(World world) { return new RegionManager(world.getName()); }
}
