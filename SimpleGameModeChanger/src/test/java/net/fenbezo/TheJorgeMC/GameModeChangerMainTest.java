/*
 * Feeds two player commands and one console command to the plug-in on the stub server and checks
 * the printed output; the console's command must print nothing.
 */
package net.fenbezo.TheJorgeMC;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class GameModeChangerMainTest {
	@Test
	public void playerChangesGameModeConsoleDoesNot() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server server = new Server();
		server.load(new File("target/classes"));
		server.line("Steve /creative");
		server.line("Steve /adventure");
		server.line("/survival");
		server.stop();
		// %1$S upper-cases its argument, so "Creative" becomes CREATIVE, the enum name the stub
		// Player prints.
		String mode = "[to Steve] §a%1$s mode\n[mode] Steve %1$S\n[sound to Steve] VILLAGER_YES 1.0 1.0\n";
		assertEquals("§bSimpleGameModeChanger§7-v1.0.0 §aEnabled!\n" + String.format(mode, "Creative")
				+ String.format(mode, "Adventure") + "§bSimpleGameModeChanger§7-v1.0.0 §cDisabled!\n", out.toString("UTF-8").replaceAll("§7-+\n", ""));
	}
}
