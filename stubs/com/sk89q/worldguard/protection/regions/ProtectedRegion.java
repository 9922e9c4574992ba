// Stand-in for a WorldGuard region, kept as regions.yml holds it.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.domains.DefaultDomain;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ProtectedRegion {

	private final String id;
	public final Map<String, Object> data = new LinkedHashMap<>();

	/**
	 * Takes any id; WorldGuard throws IllegalArgumentException on ids with disallowed characters.
	 */
	ProtectedRegion(String id, BlockVector3 min, BlockVector3 max) { this.id = id; data.put("min", min.xyz); data.put("max", max.xyz); }
	public String getId() { return id; }
	public void setOwners(DefaultDomain owners) { data.put("owners", owners.players); }
	public void setMembers(DefaultDomain members) { data.put("members", members.players); }
}
