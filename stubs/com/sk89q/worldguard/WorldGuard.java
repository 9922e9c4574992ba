// Stand-in for WorldGuard, its own platform here.
package com.sk89q.worldguard;

import com.sk89q.worldguard.protection.regions.RegionContainer;

public class WorldGuard {

	/**
	 * A new instance on each call, unlike WorldGuard's single one.
	 */
	public static WorldGuard getInstance() { return new WorldGuard(); }
	public WorldGuard getPlatform() { return this; }
	public RegionContainer getRegionContainer() { return new RegionContainer(); }
}
