// Stand-in for WorldGuard's cuboid region.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.math.BlockVector3;

public class ProtectedCuboidRegion extends ProtectedRegion {

	/**
	 * Corners stored as given; WorldGuard sorts them.
	 */
	public ProtectedCuboidRegion(String id, BlockVector3 min, BlockVector3 max) { super(id, min, max); }
}
