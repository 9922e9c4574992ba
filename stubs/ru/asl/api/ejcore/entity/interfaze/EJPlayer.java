// Stand-in for EJCore's player wrapper.
package ru.asl.api.ejcore.entity.interfaze;

import org.bukkit.entity.Player;

public interface EJPlayer {

	Player getPlayer();
}
