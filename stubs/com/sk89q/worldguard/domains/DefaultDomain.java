// Stand-in for WorldGuard's player domain.
package com.sk89q.worldguard.domains;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DefaultDomain {

	public final List<String> players = new ArrayList<>();

	/**
	 * Duplicates are kept; WorldGuard's domain holds a set.
	 */
	public void addPlayer(UUID player) { players.add("" + player); }
}
