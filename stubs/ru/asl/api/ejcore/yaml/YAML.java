// Stand-in for EJCore's YAML file; each set saves it.
package ru.asl.api.ejcore.yaml;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.bukkit.OfflinePlayer;
import org.yaml.snakeyaml.Yaml;

public class YAML {

	private File file;
	private Map<String, Object> root = new LinkedHashMap<>();

	public YAML(String path) {
		file = new File(path);
		if (file.length() > 0) try {
			root = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	private YAML(Object section) { if (section instanceof Map) root = (Map<String, Object>) section; }
	public YAML getSection(String path) { return new YAML(get(path)); }
	public static YAML getPlayerFile(OfflinePlayer player) { return new YAML("plugins/EJCore/players/" + player.getUniqueId() + ".yml"); }

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path) { return get(path) == null ? null : "" + get(path); }

	public boolean getBoolean(String path, boolean def, boolean storeDefault) {
		if (get(path) == null && storeDefault) set(path, def);
		return get(path) instanceof Boolean ? (Boolean) get(path) : def;
	}

	public List<String> getStringList(String path) {
		return get(path) instanceof List ? ((List<?>) get(path)).stream().map(String::valueOf).collect(Collectors.toList()) : new ArrayList<>();
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> map = root;
		for (int i = 0; i < keys.length - 1; i++) map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		map.put(keys[keys.length - 1], plain(value));
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dump(root).getBytes("UTF-8"));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	private static Object plain(Object value) {
		return value instanceof List ? ((List<?>) value).stream().map(YAML::plain).collect(Collectors.toList()) : value instanceof UUID ? "" + value : value;
	}
}
