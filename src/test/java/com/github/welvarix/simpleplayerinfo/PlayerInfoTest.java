package com.github.welvarix.simpleplayerinfo;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

class PlayerInfoTest {
	private static final String STEVE = "join Steve address=127.0.0.1:52344 gamemode=creative op=true"
			+ " allowflight=true world=world_nether effects=SPEED:600:1";
	private static final String UUID = "5627dd98-e6be-3c21-b8a8-e92344183641";
	private static final String LOADED = "Loaded PlayerInfo 1.0";
	private static final String USAGE = "[PlayerInfo] ERROR: Correct Usage: playerinfo <name>";
	private static final String PREFIX = "[Op] §7[§3PlayerInfo§7]§4 ERROR: §c";

	/** Runs the stand-in server over the built plug-in, fed these lines, and returns all it printed. */
	private static List<String> run(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// When the last line has been read, input ends, the server's read loop stops and main
		// returns.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			// The plug-in must already be compiled, with its plugin.yml, into this folder.
			StandInServer.main(new String[] {"target/classes"});
		} finally {
			// Restoring in finally keeps a failing run from leaving later tests on the swapped
			// streams.
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(UTF_8).lines().toList();
	}

	@Test
	void loadsAndTakesPlayerinfo() throws Exception {
		assertEquals(List.of(LOADED, USAGE), run("playerinfo"));
	}

	@Test
	void consoleLookup() throws Exception {
		assertEquals(List.of(LOADED, "[============ PlayerInfo: Steve ============]", " UUID: " + UUID,
				" White Listed: false", " IPAddress: /127.0.0.1:52344", " GameMode: CREATIVE", " Opped: true",
				" Flying: false", " Fly Enabled: true", " World: world_nether", " Active Potion Effects: [SPEED:600:1]"),
				run(STEVE, "playerinfo Steve"));
	}

	@Test
	void consoleErrors() throws Exception {
		// Two arguments produce the same usage error as none.
		assertEquals(List.of(LOADED, USAGE, "[PlayerInfo] ERROR: The specified player isn't online, Please check that"
				+ " you entered the correct name"), run(STEVE, "playerinfo Steve Alex", "playerinfo Nobody"));
	}

	@Test
	void inGameLookup() throws Exception {
		// In-game output puts IPAddress before White Listed, unlike the console order.
		assertEquals(List.of(LOADED, "[Op] §8[§7============ §3PlayerInfo: §7Steve§7 ============§8]",
				"[Op] §7 UUID: " + UUID, "[Op] §7 IPAddress: /127.0.0.1:52344", "[Op] §7 White Listed: false",
				"[Op] §7 GameMode: CREATIVE", "[Op] §7 Opped: true", "[Op] §7 Flying: false", "[Op] §7 Fly Enabled: true",
				"[Op] §7 World: world_nether", "[Op] §7 Active Potion Effects: [SPEED:600:1]"),
				run(STEVE, "join Op perms=pinfo.*", "as Op playerinfo Steve"));
	}

	@Test
	void inGameHidesAddressOfIphide() throws Exception {
		// Steve is given pinfo.iphide, so the address must appear only as HIDDEN.
		List<String> printed = run(STEVE + " perms=pinfo.iphide", "join Op perms=pinfo.*", "as Op playerinfo Steve");
		assertTrue(printed.contains("[Op] §7 IPAddress: HIDDEN"));
		assertTrue(printed.stream().noneMatch(line -> line.contains("127.0.0.1")));
	}

	@Test
	void inGameErrorsAndNoPermission() throws Exception {
		// Alex lacks pinfo.* and prints nothing, Op's command with no arguments and the one with
		// two each give the usage line, and Nobody gives the not-online line.
		assertEquals(List.of(LOADED, PREFIX + " Correct usage:§7 /playerinfo <name>", PREFIX + " Correct usage:§7"
				+ " /playerinfo <name>", PREFIX + " Specified player isn't online, Please check that you entered the"
				+ " right name"), run(STEVE, "join Op perms=pinfo.*", "join Alex", "as Alex playerinfo Steve",
						"as Op playerinfo", "as Op playerinfo Steve Alex", "as Op playerinfo Nobody"));
	}
}
