/*
 * Tests the StaffJoin plug-in on the stub server: each test deletes the saved config, loads the
 * plug-in afresh and compares what the console lines it feeds in print. Joins and quits by a
 * player in group Admin bring a broadcast, a firework and a sound; a Member keeps the default
 * message.
 */
package net.fenbezo.TheJorgeMC;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

public class MainTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Server server = new Server();
	/**
	 * load uses the parent of target/classes plus the plug-in name as the data folder, which gives
	 * this path.
	 */
	private final Path config = Paths.get("target/StaffJoin/config.yml");

	@Before
	public void enable() throws Exception {
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.load(new File("target/classes"));
	}

	private String run(String line) throws Exception {
		// Clears earlier output so each call returns only what its own line printed.
		out.reset();
		server.line(line);
		return out.toString("UTF-8");
	}

	@Test
	public void enablingSavesConfigAndPrintsBanner() throws Exception {
		assertTrue(Files.exists(config));
		assertTrue(out.toString("UTF-8").contains("[StaffJoin] §aStaffJoin-v1.0.1 Has been Enabled!\n"));
	}

	@Test
	public void ranksAreAnnouncedOthersGetDefaultMessage() throws Exception {
		String staff = "[broadcast] §c[Admin] §eSteve %s\n[firework] power 1 [trail flicker fade:GREEN WHITE YELLOW BLUE"
				+ " FUCHSIA PURPLE MAROON LIME ORANGE BALL_LARGE]\n[sound] %s 20.0 -20.0\n";
		assertEquals(String.format(staff, "joined", "LEVEL_UP"), run("join Steve Admin"));
		assertEquals("[broadcast] §eAlex joined the game\n", run("join Alex Member"));
		assertEquals(String.format(staff, "left", "ENDERMAN_TELEPORT"), run("quit Steve"));
		Main.permission = null;
		assertEquals("[broadcast] §eAlex left the game\n", run("quit Alex"));
	}

	@Test
	public void staffJoinCommandReloadsOrAnswers() throws Exception {
		assertEquals("§cUse: /staffjoin reload\n", run("/staffjoin"));
		// The disk file is read before the bundled defaults, so Reload becomes Done.
		Files.write(config, "Messages: {Reload: Done}".getBytes());
		assertEquals("Done\n", run("/staffjoin reload"));
		// Stub players always lack permission.
		assertEquals("[to Alex] §cNo permission\n", run("Alex /staffjoin reload"));
	}
}
