/*
 * In-memory guild record backed by the YAML section named by the guild key. The constructor reads
 * the display name and member UUIDs from that section, and saveData writes the region id, leader
 * UUID and member UUIDs back under the same key. addMember and removeMember keep the member list
 * and each player's own file (guild, guild-is-leader) in step, then call saveData. The static
 * guilds map is the shared cache that GuildHandler looks guilds up in.
 */
package ru.velnoren.pg.guild;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

import ru.asl.api.bukkit.message.EText;
import ru.asl.api.ejcore.entity.EPlayer;
import ru.asl.api.ejcore.entity.interfaze.EJPlayer;
import ru.asl.api.ejcore.yaml.YAML;

/**
 * Data handler for guilds.<br>
 * Loaded guilds are cached by key.
 */
public class PGuild {

	public static final Map<String, PGuild> guilds = new HashMap<>();
	public ProtectedRegion region;
	
	private final List<OfflinePlayer> members = new ArrayList<>();
	
	private String key;
	private String name;
	private int id;
	private EJPlayer leader;
	private YAML data;
	
	public OfflinePlayer[] getMembers() {
		return members.toArray(new OfflinePlayer[members.size()]);
	}
	public String getKeyName() {
		return key;
	}
	public String getVisualName() {
		return name;
	}
	public int getID() {
		return id;
	}
	public EJPlayer getLeader() {
		return leader;
	}
	
	public PGuild(YAML file, String key, Player leader) {
		this.data = file;
		this.key = key;
		this.leader = EPlayer.getEPlayer(leader);
		this.name = file.getSection(key).getString("name");
		// A malformed UUID string is logged and skipped instead of aborting the load.
		for (String uuid : file.getSection(key).getStringList("members")) try { 
			members.add(Bukkit.getServer().getOfflinePlayer(UUID.fromString(uuid)));
		} catch (Exception e) { EText.warn("Unable to load player by uuid, is it correct?", "JGU"); } 
	}
	
	public void saveData() {
		// The region id is written only when a region is set, so an unclaimed guild keeps whatever
		// region value the file already holds.
		if (region != null) data.set(key+".region", region.getId());
		List<UUID> membCopy = new ArrayList<>();
		members.forEach(ofp -> membCopy.add(ofp.getUniqueId()));
		data.set(key+".leader", leader.getPlayer().getUniqueId());
		data.set(key+".members", membCopy);
	}
	
	public void addMember(Player p) {
		if (!members.contains(p)) {
			members.add(p);
			YAML file = YAML.getPlayerFile(p);
			file.set("guild", key);
			file.set("guild-is-leader", false); 
			saveData();
		}
	}
	
	public void removeMember(Player p) {
		if (members.contains(p)) {
			members.remove(p);
			YAML file = YAML.getPlayerFile(p);
			file.set("guild", "none");
			file.set("guild-is-leader", false); 
			saveData();
		}
	}
}
