// Stand-in for EJCore's server helpers.
package ru.asl.api.ejcore.utils;

import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ServerVersion {

	public static Collection<Player> getOnlinePlayers() { return Bukkit.getServer().getOnlinePlayers(); }
}
