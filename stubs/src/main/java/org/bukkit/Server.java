// Stand-in for a Minecraft server: loads the plug-in named by plugin.yml on the class path,
// enables it, then runs the lines typed on standard input as commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	private final ConsoleCommandSender console;
	private final JavaPlugin plugin;
	private final Map<String, String> commands = new HashMap<>();
	private final Set<String> operators = new HashSet<>();

	public Server(File folder, PrintStream out) throws Exception {
		this.out = out;
		console = out::println;
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name.toLowerCase(), name);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.setDataFolder(new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** Runs each line as typed: "op <player>", "<player> /<command> [args]" or "/<command> [args]". */
	public void run(BufferedReader in) throws Exception {
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			int at = words[0].startsWith("/") ? 0 : 1;
			String label = words.length > at && words[at].startsWith("/") ? words[at].substring(1) : "";
			// Only command names from plugin.yml are looked up, case-insensitively; unlike Bukkit,
			// aliases are not registered.
			String name = commands.get(label.toLowerCase());
			if (words[0].equals("op") && words.length == 2) {
				operators.add(words[1]);
			} else if (name != null) {
				// The return value is ignored and no plugin.yml permission is checked first;
				// Bukkit checks it and sends the usage message on false.
				plugin.onCommand(at == 0 ? console : new Player(words[0], operators.contains(words[0]), out),
						new Command(name), label, Arrays.copyOfRange(words, at + 1, words.length));
			} else {
				out.println("Unknown command.");
			}
		}
	}

	public static void main(String[] args) throws Exception {
		new Server(new File("."), System.out).run(new BufferedReader(new InputStreamReader(System.in)));
	}
}
