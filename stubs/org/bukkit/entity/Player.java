// Stand-in for an online Bukkit player (offline-mode UUID).
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends OfflinePlayer implements CommandSender {

	private final String name;
	public Location location = new Location(0, 64, 0);
	public boolean op;

	public Player(String name) { super(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes())); this.name = name; }
	public String getName() { return name; }
	public Location getLocation() { return location; }
	public World getWorld() { return Bukkit.getWorlds().get(0); }
	public boolean isOp() { return op; }
	/**
	 * Ops pass every check here; Bukkit denies ops permissions declared with default false.
	 */
	public boolean hasPermission(String permission) { return op || Bukkit.getServer().defaults.contains(permission); }
	public void sendMessage(String message) { System.out.println(name + " <- " + message); }
}
