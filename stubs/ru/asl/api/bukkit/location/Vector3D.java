// Stand-in for EJCore's block vector.
package ru.asl.api.bukkit.location;

import com.sk89q.worldedit.math.BlockVector3;

import org.bukkit.Location;

public class Vector3D {

	private int x, y, z;

	private Vector3D(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public static Vector3D fromLocation(Location l) { return new Vector3D(l.getBlockX(), l.getBlockY(), l.getBlockZ()); }
	public Vector3D clone() { return new Vector3D(x, y, z); }
	public Vector3D setY(int y) { this.y = y; return this; }
	public Vector3D incrementX(int d) { x += d; return this; }
	public Vector3D decrementX(int d) { x -= d; return this; }
	public Vector3D incrementZ(int d) { z += d; return this; }
	public Vector3D decrementZ(int d) { z -= d; return this; }
	public BlockVector3 toBlockVector3() { return BlockVector3.at(x, y, z); }
}
