/*
 * Checks the plugin end to end. Each test feeds console input lines through a fresh Server that
 * prints to a captured stream, then looks for the expected printed lines. run starts the server
 * over the test's temporary plugins folder, loads the compiled classes and returns all output.
 * assertHas matches whole line endings.
 */
package fr.zenlatro.bn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plugin into the stand-in server, as the console host does, and plays the players' part. */
class BasicNeedsTest {
	/**
	 * JUnit gives each test method its own empty folder, so saved config never leaks between
	 * tests, yet two runs in one test share it.
	 */
	@TempDir
	File plugins;

	/** Runs the input lines from a fresh server start to stop and returns all that it printed. */
	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The constructor makes this server the one Bukkit.getServer returns, so it must come
		// before load enables the plugin.
		Server server = new Server(plugins, new PrintStream(out, true, StandardCharsets.UTF_8));
		// Needs the compiled classes with plugin.yml and config.yml, so the build must have run
		// first.
		server.load(new File("target/classes"));
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return out.toString(StandardCharsets.UTF_8);
	}

	private static void assertHas(String output, String... lines) {
		// Requires a trailing newline, so a prefix of a longer line never matches; text joined
		// with newlines checks lines printed back to back.
		for (String line : lines) assertTrue(output.contains(line + "\n"), () -> "no line " + line + " in\n" + output);
	}

	@Test
	void joinAndQuitMessagesTellOperatorsApart() throws Exception {
		String out = run("join Op op", "join Bob", "quit Bob", "quit Op");
		assertHas(out, "[console] Welcome, operator Op", "[Op] Welcome Bob", "[Op] Goodbye Bob", "[console] Goodbye, operator Op");
	}

	@Test
	void spawnIsStoredAndSurvivesRestart() throws Exception {
		assertHas(run("join Op op", "/tp Op 12.7 70 -3.6", "Op /setspawn", "Op /spawn"),
				"[Op] Spawn set.", "Op teleported to 12.7 70.0 -3.6", "[Op] Teleported to the spawn.");
		assertHas(run("join Op op", "Op /spawn"), "Op teleported to 12.7 70.0 -3.6");
	}

	@Test
	void rtpLandsNearbyProtectedAndThenWaitsForTheCooldown() throws Exception {
		String out = run("join Rita op", "Rita /rtp", "Rita /rtp");
		Matcher landing = Pattern.compile("Rita teleported to (\\d+)\\.0 100\\.0 (\\d+)\\.0\n").matcher(out);
		// Both coordinates must be written as whole numbers with .0, at height 100, and below
		// 1500; a minus sign would not match.
		assertTrue(landing.find() && Integer.parseInt(landing.group(1)) < 1500 && Integer.parseInt(landing.group(2)) < 1500, out);
		// find resumes after the first match, so another landing means the cooldown let the second
		// /rtp through.
		assertFalse(landing.find(), "second /rtp teleported");
		assertHas(out, "Rita gets effect DAMAGE_RESISTANCE for 200 ticks, amplifier 500", "[Rita] Wait 5 minutes between random teleports.");
	}

	@Test
	void broadcastAndAlertReachEveryone() throws Exception {
		assertHas(run("join Op op", "join Bob", "Op /bc hello world", "Op /alert fire"),
				"[Bob] [Broadcast] hello world ", "[console] [Broadcast] hello world ", "[Bob] [Alert] fire ");
	}

	@Test
	void worldCommandsChangeTimeAndWeather() throws Exception {
		assertHas(run("join Op op", "Op /day", "Op /rain", "Op /sun", "Op /night"),
				"World time 500\n[Op] It is now day.",
				"World storm true\nWorld thundering false\n[Op] It is now raining.",
				"World storm false\nWorld thundering false\n[Op] The sky is clear.",
				"World time 13000\n[Op] It is now night.");
	}

	@Test
	void utilitiesOpenTheirInventoriesAndFeed() throws Exception {
		assertHas(run("join Op op", "join Bob", "Op /craft", "Op /furnace", "Op /enchant", "Op /feed", "Op /invsee Bob"),
				"Op opens WORKBENCH inventory of Op", "Op opens FURNACE inventory of Op", "Op opens ENCHANTING inventory of Op",
				"Op food level 20\n[Op] You have been fed.", "Op opens PLAYER inventory of Bob");
	}

	@Test
	void playersWithoutPermissionChangeNothing() throws Exception {
		String out = run("join Bob", "Bob /day", "Bob /feed", "Bob /bc hi", "Bob /tpa Bob");
		// Limit -1 keeps trailing empty parts, so the part count minus one is the number of
		// refusals: one per command.
		assertEquals(4, out.split("You do not have permission.", -1).length - 1, out);
		assertFalse(out.contains("World") || out.contains("food") || out.contains("Broadcast") || out.contains("request"), out);
	}

	@Test
	void tpaThenTpacceptMovesTheRequester() throws Exception {
		assertHas(run("join Al op", "join Bea op", "/tp Bea 5 70 5", "Al /tpa Bea", "Bea /tpaccept"),
				"[Al] Teleport request sent to Bea", "[Bea] Al asks to teleport to you. Answer with /tpaccept or /tpdeny.",
				"Al teleported to 5.0 70.0 5.0\n[Al] Teleport request accepted.");
	}

	@Test
	void tpdenyNothingPendingAndOfflineTarget() throws Exception {
		String out = run("join Al op", "join Bea op", "Al /tpa Bea", "Bea /tpdeny", "Bea /tpaccept", "Al /tpa Nobody", "Al /tpa");
		// Both /tpa Nobody and a bare /tpa return false, so the usage prints twice in a row.
		assertHas(out, "[Al] Teleport request denied.", "[Bea] You have no pending teleport request.", "[Al] /tpa <player>\n[Al] /tpa <player>");
		assertFalse(out.contains("Al teleported"), out);
	}
}
