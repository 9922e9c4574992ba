// Stand-in for WorldEdit's block vector.
package com.sk89q.worldedit.math;

import java.util.Arrays;
import java.util.List;

public class BlockVector3 {

	/**
	 * WorldEdit's BlockVector3 has coordinate getters, not this list.
	 */
	public final List<Integer> xyz;

	private BlockVector3(List<Integer> xyz) { this.xyz = xyz; }
	public static BlockVector3 at(int x, int y, int z) { return new BlockVector3(Arrays.asList(x, y, z)); }
}
