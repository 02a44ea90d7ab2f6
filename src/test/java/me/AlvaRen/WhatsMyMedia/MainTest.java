/*
 * Runs the stub Server end to end in a JUnit temporary folder: each test feeds typed lines,
 * captures everything printed to the console and to players, and reads the plugin's config.yml
 * back with SnakeYAML. The enable message is printed first in every run, so answers to commands
 * are read from the second line on.
 */
package me.AlvaRen.WhatsMyMedia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class MainTest {
	/**
	 * Matches GOLD "[" DARK_AQUA "WMM" GOLD "]" as the ChatColor stub prints them.
	 */
	private static final String PREFIX = "\u00a76[\u00a73WMM\u00a76]";

	@TempDir
	Path folder;

	private String run(String typed) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// UTF-8 on both sides keeps the section sign intact; the Server constructor enables the
		// plugin before run reads any line.
		new Server(folder.toFile(), new PrintStream(out, true, "UTF-8")).run(new BufferedReader(new StringReader(typed)));
		return out.toString("UTF-8");
	}

	private Map<String, Object> config() throws Exception {
		try (Reader reader = Files.newBufferedReader(folder.resolve("plugins/WhatsMyMedia/config.yml"))) {
			return new Yaml().load(reader);
		}
	}

	@Test
	void enablingWritesEveryKeyAndGreetsTheConsole() throws Exception {
		assertEquals(PREFIX + "\u00a71Staat aan\n", run(""));
		assertEquals(new HashSet<>(Arrays.asList("Prefix", "NoPlayer", "NoPerms", "Discord", "Youtube", "Twitter",
				"InstaGram", "TeamSpeak", "WebSite", "FaceBook", "PayPal", "Donate")), config().keySet());
	}

	@Test
	void enablingKeepsTheAdminsValueAndAddsMissingKeys() throws Exception {
		File file = folder.resolve("plugins/WhatsMyMedia/config.yml").toFile();
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), "Discord: https://discord.gg/eigen\n".getBytes("UTF-8"));
		// "op Alva" prints nothing, so a split with limit 2 drops only the enable line and leaves
		// the one answer with its trailing newline.
		assertEquals("Alva: " + PREFIX + "\u00a79https://discord.gg/eigen\n", run("op Alva\nAlva /discord").split("\n", 2)[1]);
		Map<String, Object> config = config();
		assertEquals("https://discord.gg/eigen", config.get("Discord"));
		// The file's one key plus the 11 others from the bundled defaults make 12.
		assertEquals(12, config.size());
	}

	@Test
	void anOperatorGetsEachCommandsOwnLink() throws Exception {
		// Pairs each command label with its config key, whose spelling differs for Instagram and
		// Website.
		String[][] commandKeys = { { "Discord", "Discord" }, { "Youtube", "Youtube" }, { "Twitter", "Twitter" },
				{ "Instagram", "InstaGram" }, { "TeamSpeak", "TeamSpeak" }, { "Website", "WebSite" },
				{ "FaceBook", "FaceBook" }, { "PayPal", "PayPal" }, { "Donate", "Donate" } };
		StringBuilder typed = new StringBuilder("op Alva\n");
		for (String[] commandKey : commandKeys) {
			typed.append("Alva /").append(commandKey[0].toLowerCase()).append('\n');
		}
		String[] shown = run(typed.toString()).split("\n");
		Map<String, Object> config = config();
		for (int i = 0; i < commandKeys.length; i++) {
			// shown[i + 1] skips the enable line; answers come in the order the commands were
			// typed.
			assertEquals("Alva: " + PREFIX + "\u00a79" + config.get(commandKeys[i][1]), shown[i + 1]);
		}
	}

	@Test
	void aPlayerWithoutTheNodeGetsNoPermsAndTheConsoleNoPlayer() throws Exception {
		// Bob was never opped, and "/website" with no player name is sent by the console.
		String[] shown = run("Bob /Youtube\n/website").split("\n");
		assertEquals("Bob: " + PREFIX + "\u00a79Je hebt geen toestemming voor dit commando.", shown[1]);
		assertEquals(PREFIX + "Alleen spelers kunnen dit commando gebruiken.", shown[2]);
	}
}
