/*
 * Runs one plug-in against players and commands read from input and writes every reply to standard
 * output, so a test can compare the text.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for a Minecraft server, which no reachable registry serves. It loads the plug-in from the
 * jar or classes folder named by its argument through plugin.yml, then reads standard input until it
 * ends: "join <name> [key=value ...]" brings a player online, "as <player> <command> [args ...]" runs
 * a command typed by that player, and any other line is a console command.
 */
public class StandInServer {
	private static JavaPlugin plugin;
	private static Map<?, ?> commands;

	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()},
				StandInServer.class.getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		commands = (Map<?, ?>) yml.get("commands");
		System.out.println("Loaded " + yml.get("name") + " " + yml.get("version"));
		ConsoleCommandSender console = System.out::println;
		Bukkit.ONLINE.clear();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			if (words[0].equals("join")) {
				Bukkit.ONLINE.put(words[1].toLowerCase(), new OnlinePlayer(words));
			} else if (words[0].equals("as")) {
				Player player = Bukkit.getPlayer(words[1]);
				if (player == null) {
					System.out.println(words[1] + " is not online");
				} else {
					dispatch(player, Arrays.copyOfRange(words, 2, words.length));
				}
			} else {
				dispatch(console, words);
			}
		}
	}

	/** Hands a command to the plug-in when plugin.yml declares its label, as a server does. */
	private static void dispatch(CommandSender sender, String[] words) {
		String label = words[0].toLowerCase();
		if (commands.containsKey(label)) {
			// The result is ignored here, whereas Bukkit prints the command's plugin.yml usage
			// when onCommand returns false, and aliases are not matched.
			plugin.onCommand(sender, new Command(label), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			System.out.println("Unknown command: " + words[0]);
		}
	}

	/** An online player, as the join line's key=value words describe it. */
	private static class OnlinePlayer implements Player {
		private final String name;
		private final Map<String, String> keys = new HashMap<>();
		private final InetSocketAddress address;
		private final List<PotionEffect> effects = new ArrayList<>();

		OnlinePlayer(String[] words) {
			name = words[1];
			for (int i = 2; i < words.length; i++) {
				String[] pair = words[i].split("=", 2);
				keys.put(pair[0], pair[1]);
			}
			String host = keys.getOrDefault("address", "");
			int colon = host.lastIndexOf(':');
			address = colon < 0 ? null
					: new InetSocketAddress(host.substring(0, colon), Integer.parseInt(host.substring(colon + 1)));
			for (String effect : list("effects")) {
				String[] parts = effect.split(":");
				effects.add(new PotionEffect(parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2])));
			}
		}

		private boolean flag(String key) {
			return Boolean.parseBoolean(keys.get(key));
		}

		private List<String> list(String key) {
			return keys.containsKey(key) ? List.of(keys.get(key).split(",")) : List.of();
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		public Player getPlayer() {
			return this;
		}

		public String getName() {
			return name;
		}

		public UUID getUniqueId() {
			return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		}

		public boolean isWhitelisted() {
			return flag("whitelisted");
		}

		public InetSocketAddress getAddress() {
			return address;
		}

		public GameMode getGameMode() {
			return GameMode.valueOf(keys.getOrDefault("gamemode", "survival").toUpperCase());
		}

		public boolean isOp() {
			return flag("op");
		}

		public boolean isFlying() {
			return flag("flying");
		}

		public boolean getAllowFlight() {
			return flag("allowflight");
		}

		public World getWorld() {
			return () -> keys.getOrDefault("world", "world");
		}

		public Collection<PotionEffect> getActivePotionEffects() {
			return effects;
		}

		public boolean hasPermission(String permission) {
			// Only a literal entry in the perms list counts, whereas Bukkit also grants an op
			// every permission whose default is op.
			return list("perms").contains(permission);
		}
	}
}
