// Stand-in for EJCore's player wrapper.
package ru.asl.api.ejcore.entity;

import org.bukkit.entity.Player;

import ru.asl.api.ejcore.entity.interfaze.EJPlayer;

public class EPlayer implements EJPlayer {

	private final Player player;

	private EPlayer(Player player) { this.player = player; }
	public static EJPlayer getEPlayer(Player player) { return new EPlayer(player); }
	public Player getPlayer() { return player; }
}
