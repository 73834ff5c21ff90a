// Stand-in Bukkit server with Vault: loads plug-ins, reads console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Location spawn = new Location(new World());
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();
	private final Map<String, String> groups = new HashMap<>();
	private final Permission permission = new Permission() {
		public String getPrimaryGroup(Player player) { return groups.get(player.getName()); }
	};

	public Server() { Bukkit.server = this; }

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String arg : args) {
			server.load(new File(arg));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			try {
				server.line(line);
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
		server.stop();
	}

	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.init(name, new File(file.getAbsoluteFile().getParentFile(), name), loader.findResource("config.yml"));
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(command.toString(), plugin);
		}
		plugins.add(plugin);
		plugin.onEnable();
	}

	/**
	 * Unlike Bukkit, reads test lines: "join NAME GROUP" and "quit NAME" fire events, "/cmd args"
	 * runs as the console, and "NAME /cmd args" runs as that player.
	 */
	public void line(String line) throws Exception {
		String[] words = line.split(" ");
		Player player = new Player(words[0].matches("join|quit") ? words[1] : words[0], spawn);
		if (words[0].equals("join")) {
			groups.put(words[1], words[2]);
			fire(new PlayerJoinEvent(player));
		} else if (words[0].equals("quit")) {
			fire(new PlayerQuitEvent(player));
		} else {
			int at = words[0].startsWith("/") ? 0 : 1;
			CommandSender sender = at == 0 ? console : player;
			String label = words[at].substring(1).toLowerCase();
			JavaPlugin plugin = commands.get(label);
			if (plugin == null) {
				sender.sendMessage("Unknown command.");
			} else {
				plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, at + 1, words.length));
			}
		}
	}

	private void fire(PlayerEvent event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		if (!event.message.isEmpty()) {
			Bukkit.broadcastMessage(event.message);
		}
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public ConsoleCommandSender getConsoleSender() { return console; }

	public Server getPluginManager() { return this; }

	/**
	 * Ignores the plug-in argument, unlike Bukkit, which binds handlers to it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public Server getServicesManager() { return this; }

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		// Serves a built-in Permission that reads groups from join lines, unlike Bukkit, which
		// serves only registered providers.
		return service.isInstance(permission) ? new RegisteredServiceProvider<>(service.cast(permission)) : null;
	}
}
