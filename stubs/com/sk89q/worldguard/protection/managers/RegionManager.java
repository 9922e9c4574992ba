// Stand-in for WorldGuard's regions of a world, in plugins/WorldGuard/worlds/<world>/regions.yml.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.managers.storage.StorageException;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.List;

import ru.asl.api.ejcore.yaml.YAML;

public class RegionManager {

	private final YAML file;
	private final List<ProtectedRegion> regions = new ArrayList<>();

	public RegionManager(String world) { file = new YAML("plugins/WorldGuard/worlds/" + world + "/regions.yml"); }
	/**
	 * Same-id regions are both kept; WorldGuard replaces.
	 */
	public void addRegion(ProtectedRegion region) { regions.add(region); }
	public void saveChanges() throws StorageException { save(); }
	public void save() throws StorageException { regions.forEach(region -> file.set(region.getId(), region.data)); }
}
