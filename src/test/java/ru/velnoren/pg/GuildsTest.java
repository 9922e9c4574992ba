/*
 * Runs the plugin on the stub server's console and checks chat captured from System.out (lines
 * print as "name <- message") and YAML written under plugins/. Each test seeds guild "wolves" with
 * bob as member, alice flagged leader and carol in guild "none", then starts the server with or
 * without WorldGuard.
 */
package ru.velnoren.pg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

import ru.asl.api.ejcore.yaml.YAML;
import ru.velnoren.pg.guild.PGuild;

public class GuildsTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * The stub Player's UUID depends only on the name, so these match any later player of that
	 * name.
	 */
	private final String alice = "" + new Player("alice").getUniqueId(), bob = "" + new Player("bob").getUniqueId();
	private Bukkit server;

	private YAML file(String name) { return YAML.getPlayerFile(new Player(name)); }
	/**
	 * Returns the parsed map's toString, so assertions compare "key=value" text, not YAML.
	 */
	private String read(String path) throws Exception { return "" + new Yaml().load(new FileReader("plugins/" + path)); }

	private String run(String line) throws Exception {
		out.reset();
		server.console(line);
		return "" + out;
	}

	private void start(boolean worldGuard) throws Exception {
		new YAML("plugins/JaguarGuilds/guilds.yml").set("wolves", new Yaml().load("{name: Wolves, members: [" + bob + "]}"));
		file("alice").set("guild", "wolves");
		file("alice").set("guild-is-leader", true);
		file("bob").set("guild", "wolves");
		file("carol").set("guild", "none");
		// The guild cache is static, so it is emptied between tests.
		PGuild.guilds.clear();
		// Capture starts before the server, so enable-time messages are already in out.
		System.setOut(new PrintStream(out));
		server = Bukkit.start(worldGuard);
	}

	@Test
	public void pluginRunsOnlyWithWorldGuardAndHelpShowsOperatorsPermissions() throws Exception {
		start(false);
		assertTrue(("" + out).startsWith("[JGU] Unable to load JaguarGuilds"));
		assertEquals("", run("alice /guild help"));
		start(true);
		String help = run("bob /guild nosuch");
		for (String usage : new String[] {"claim", "invite <player>", "join", "help"}) assertTrue(help.contains("§6/guild " + usage + " - "));
		assertTrue(!help.contains("jguilds"));
		run("op dave");
		assertTrue(run("dave /guild").contains("§ljguilds.claim"));
	}

	@Test
	public void invitedPlayersJoinInTimeAndMembersLeave() throws Exception {
		start(true);
		assertTrue(run("carol /guild invite bob").startsWith("carol <- §c"));
		assertTrue(run("alice /guild invite").contains("/guild invite §c<player>"));
		// Names match in any case: "CAROL" reaches carol with a green (§2) invite naming Wolves.
		assertTrue(run("alice /guild invite CAROL").matches("carol <- §2.*: Wolves!\\s+"));
		// At tick 5999 the join still succeeds; one tick later, at 6000, the join reply is red
		// with no command in it.
		run("tick 5999");
		run("carol /guild join");
		assertEquals("wolves", file("carol").getString("guild"));
		assertTrue(run("carol /guild join").contains("§4/guild leave"));
		run("tick 1");
		assertTrue(run("carol /guild join").matches("carol <- §c[^/]+"));
		PGuild guild = PGuild.guilds.get("wolves");
		// Removing bob resets his file to none and leaves carol alone in the saved members list.
		guild.removeMember(server.player("bob"));
		assertEquals("none", file("bob").getString("guild"));
		assertTrue(read("JaguarGuilds/guilds.yml").contains("members=[" + new Player("carol").getUniqueId() + "]"));
	}

	@Test
	public void leaderClaimsOneBase() throws Exception {
		start(true);
		run("alice at 100 70 -20");
		run("alice /guild claim");
		// The box spans 32 blocks from alice in x and z, with y from 1 to 255: 100±32 gives
		// 68..132 and -20±32 gives -52..12.
		assertTrue(read("WorldGuard/worlds/world/regions.yml").contains("Wolves-base={min=[68, 1, -52], max=[132, 255, 12], owners=[" + alice + "], members=[" + bob + "]}"));
		assertEquals("{wolves={name=Wolves, members=[" + bob + "], region=Wolves-base, leader=" + alice + "}}", read("JaguarGuilds/guilds.yml"));
		assertTrue(PG.isLeader(server.player("alice")));
		assertTrue(run("alice /guild claim").startsWith("alice <- §4"));
		assertTrue(run("carol /guild claim").startsWith("carol <- §4"));
		assertEquals("", run("bob /guild claim"));
	}
}
