// Stand-in for the Minecraft server, with the console that the README describes.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

	private static Bukkit server;
	public final List<String> defaults = new ArrayList<>();
	private final Map<String, JavaPlugin> plugins = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<Runnable, Long> tasks = new HashMap<>();
	private JavaPlugin plugin;
	private long tick;

	public static Bukkit getServer() { return server; }
	public static List<World> getWorlds() { return Arrays.asList(new World("world")); }
	public Bukkit getPluginManager() { return this; }
	public JavaPlugin getPlugin(String name) { return plugins.get(name); }
	/**
	 * Only clears the flag; Bukkit's disablePlugin also calls onDisable, cancels the plugin's
	 * tasks and unregisters its listeners.
	 */
	public void disablePlugin(JavaPlugin plugin) { plugin.enabled = false; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public OfflinePlayer getOfflinePlayer(UUID uuid) { return new OfflinePlayer(uuid); }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	/**
	 * Keyed by the Runnable, so scheduling the same one again replaces its pending run; Bukkit's
	 * scheduler keeps each call as its own task.
	 */
	public void runTaskLater(Runnable task, long delay) { tasks.put(task, tick + delay); }

	public static Bukkit start(boolean worldGuard) throws Exception {
		server = new Bukkit();
		if (worldGuard) server.plugins.put("WorldGuard", new JavaPlugin());
		Map<String, Map<String, Map<String, Object>>> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = server.plugin = (JavaPlugin) Class.forName("" + yml.get("main")).newInstance();
		server.plugins.put(plugin.name = "" + yml.get("name"), plugin);
		plugin.commands.addAll(yml.get("commands").keySet());
		yml.get("permissions").forEach((name, values) -> { if (Boolean.TRUE.equals(values.get("default"))) server.defaults.add(name); });
		plugin.onEnable();
		return server;
	}

	public Player player(String name) throws Exception {
		if (players.containsKey(name)) return players.get(name);
		Player player = new Player(name);
		players.put(name, player);
		for (Listener listener : listeners) for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerJoinEvent(player));
		return player;
	}

	public void console(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if (words[0].equals("tick")) {
			tick += Long.parseLong(words[1]);
			for (Runnable task : new ArrayList<>(tasks.keySet())) if (tasks.get(task) <= tick && tasks.remove(task) != null) task.run();
		} else if (words[0].equals("op")) player(words[1]).op = true;
		else if (words[1].equals("at")) player(words[0]).location = new Location(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
		else if (plugin.enabled && plugin.getCommand(words[1].substring(1)) != null)
			plugin.executor.onCommand(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
	}

	public static void main(String[] args) throws Exception {
		start(!Arrays.asList(args).contains("--no-worldguard"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) try {
			server.console(in.nextLine());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
