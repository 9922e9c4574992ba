// Stand-in for a Bukkit player known by UUID.
package org.bukkit;

import java.util.UUID;

public class OfflinePlayer {

	private final UUID uuid;

	public OfflinePlayer(UUID uuid) { this.uuid = uuid; }
	public UUID getUniqueId() { return uuid; }
	public boolean equals(Object o) { return o instanceof OfflinePlayer && uuid.equals(((OfflinePlayer) o).uuid); }
	public int hashCode() { return uuid.hashCode(); }
}
