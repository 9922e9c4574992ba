/*
 * Runs the guild command: claim, invite and join are registered next to help, and a static factory
 * builds each one as a lambda over sender and arguments. Pending invites sit in a static map from
 * player UUID to guild; invite fills it and schedules RemoveInviteTask to clear it, and join reads
 * it. A player's guild is the guild entry of their YAML file, where null or none means no guild.
 * Claim makes a WorldGuard cuboid for the leader's guild and stores it on the cached PGuild.
 */
package ru.velnoren.pg.commands;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.managers.storage.StorageException;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;
import com.sk89q.worldguard.protection.regions.RegionContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

import ru.asl.api.bukkit.command.BasicCommandHandler;
import ru.asl.api.bukkit.command.interfaze.ECommand;
import ru.asl.api.bukkit.location.Vector3D;
import ru.asl.api.bukkit.message.EText;
import ru.asl.api.ejcore.entity.EPlayer;
import ru.asl.api.ejcore.utils.ServerVersion;
import ru.asl.api.ejcore.yaml.YAML;
import ru.velnoren.pg.PG;
import ru.velnoren.pg.RemoveInviteTask;
import ru.velnoren.pg.guild.PGuild;

public class GuildHandler extends BasicCommandHandler {

	private static GuildHandler handler;
	/**
	 * Keyed by the invited player's UUID; a new invite overwrites the old one, and entries leave
	 * only through removeInvite.
	 */
	private static Map<UUID, PGuild> invites = new HashMap<>();
	
	/**
	 * Join succeeds only with a pending invite and a guild entry of null or none; anyone else gets
	 * a message, and in the second case it points at /guild leave.
	 */
	private static final CmdJoin getJoin() { return new CmdJoin("join", (s, args) -> {
		String guildID = YAML.getPlayerFile((Player) s).getString("guild");
		Player p = (Player) s; 
		if (!invites.containsKey(p.getUniqueId())) {
			EText.send(p, "&c[JG] \ufffd\ufffd\ufffd \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd \ufffd\ufffd\ufffd\ufffd!");
			return;
		}
		
		if (guildID == null || guildID.equalsIgnoreCase("none")) invites.get(p.getUniqueId()).addMember(p);
		else EText.send(s, "&c[JG] \ufffd\ufffd \ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd \ufffd\ufffd\ufffd\ufffd\ufffd! \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd &4/guild leave");
	});}
	
	/**
	 * args[0] is matched against online names ignoring case, and every match is stored with the
	 * inviter's guild and given an expiry task.
	 */
	private static final CmdInvite getInvite() { return new CmdInvite("invite", (s, args) -> {
		String guildID = YAML.getPlayerFile((Player)s).getString("guild");
		// The inviter's guild must already be cached in PGuild.guilds, not just named in the
		// player file.
		if (guildID != null && !guildID.equalsIgnoreCase("none") && PGuild.guilds.containsKey(guildID)) {
			PGuild jg = PGuild.guilds.get(guildID);
			if (args.length < 1) { EText.send(s, "&\ufffd[JG] \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd: /guild invite &c<player>"); return; }
			for (Player p : ServerVersion.getOnlinePlayers()) {
				if (args[0].equalsIgnoreCase(p.getName())) {
					invites.put(p.getUniqueId(), jg);
					EText.send(p, "&2[JG] \ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd \ufffd\ufffd\ufffd\ufffd: "+jg.getVisualName()+"!");
					new RemoveInviteTask(p).runTaskLater(PG.instance(), 6000L);
				}
			}
		} else { EText.send(s, "&c[JG] \ufffd\ufffd \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd \ufffd\ufffd\ufffd\ufffd\ufffd!"); }
	});}
	
	/**
	 * Example: a leader standing at x 100, z -10 gets corners (68, 1, -42) and (132, 255, 22), so
	 * the cuboid spans 65 blocks on each horizontal axis.
	 */
	private static final CmdClaim getClaim() { return new CmdClaim("claim", (s, args) -> {
		EPlayer ep = (EPlayer) EPlayer.getEPlayer((Player) s);
		String guildID = YAML.getPlayerFile(ep.getPlayer()).getString("guild");
		if (guildID == null || guildID.equalsIgnoreCase("none")) { EText.send(s, "&4[JG] \ufffd\ufffd \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd \ufffd\ufffd\ufffd\ufffd\ufffd!"); return; }
		if (PG.isLeader((Player) s)) {
			// Builds the guild from its guilds.yml section on first use, with the sender as
			// leader, and caches it for later commands.
			final PGuild g = PGuild.guilds.computeIfAbsent(guildID, key -> new PGuild(PG.getGConfig(), key, (Player) s));
			// The check reads the in-memory region field rather than asking WorldGuard, so a guild
			// keeps at most one base.
			if (g.region != null) { EText.send(s, "&4[JG] \ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd!"); return; }
			
			Player p = ep.getPlayer(); 
			Vector3D zone = Vector3D.fromLocation(p.getLocation());
			BlockVector3 min = zone.clone().setY(1).decrementX(32).decrementZ(32).toBlockVector3();
			BlockVector3 max = zone.clone().setY(255).incrementX(32).incrementZ(32).toBlockVector3();
			
			ProtectedCuboidRegion rg = new ProtectedCuboidRegion(g.getVisualName()+"-base", min, max);
			RegionContainer ct = WorldGuard.getInstance().getPlatform().getRegionContainer();
			RegionManager regions = ct.get(BukkitAdapter.adapt(p.getWorld()));
			
			DefaultDomain own = new DefaultDomain();
			own.addPlayer(p.getUniqueId());
			YAML.getPlayerFile(p).set("guild-is-leader", true);
			rg.setOwners(own);
			DefaultDomain memb = new DefaultDomain(); 
			// Members are copied once here; addMember does not update the region later.
			for (OfflinePlayer ofp : g.getMembers()) memb.addPlayer(ofp.getUniqueId());
			rg.setMembers(memb);
			
			regions.addRegion(rg);
            // On StorageException the trace is printed and the method returns before g.region is
            // set, so the guild is not marked as claimed.
            try {
            	regions.save();
				regions.saveChanges();
			} catch (StorageException e) {
				e.printStackTrace();
				return;
			}
			g.region = rg;
			g.saveData();
            
            EText.send(s, "&2[JG] \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd!");
		}
	});}
	
	/**
	 * Each command is listed only if the sender has its permission; ops and holders of * also see
	 * the permission node.
	 */
	private static final CmdHelp getHelp() { return new CmdHelp("help", (s, args) -> {
		s.sendMessage(EText.c("&4------------ &3Guilds &4------------"));
		List<ECommand> commands = new ArrayList<>(handler.getRegisteredCommands());
		commands.add(handler.commands.get("help"));
		
		for (ECommand command : commands) if (s.hasPermission(command.getPermission())) 
			EText.send(s, "&6"+command.getUsage()+" - &2"+command.getDescription()+((!s.isOp() && !s.hasPermission("*")) ?
				"" : " &f- &5&l"+command.getPermission()));
		s.sendMessage(EText.c("&4--------------------------------"));
	});}
	
	public GuildHandler() {
		// Help is the base command.
		super(getHelp());
		// Set after super, so help, which runs only when invoked, can read the registered commands
		// through it.
		handler = this;
		registerCommand(getClaim());
		registerCommand(getInvite());
		registerCommand(getJoin());
	}
	
	/**
	 * Removes the pending guild invite of the player.
	 */
	public static void removeInvite(Player p) {
		// HashMap.remove ignores an absent key, so an expiry after the entry is gone does nothing.
		invites.remove(p.getUniqueId());
	}
}
