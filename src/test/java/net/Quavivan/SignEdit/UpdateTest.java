/*
 * Checks the update check run at enable. The first line of latest-version.txt is the answer,
 * compared with the plugin's version to report current, update or pre version; a missing file
 * gives Error and the start goes on; only an operator is told of an update on join.
 */
package net.Quavivan.SignEdit;

import static net.Quavivan.SignEdit.TestServer.assertHas;
import static net.Quavivan.SignEdit.TestServer.count;
import static net.Quavivan.SignEdit.TestServer.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class UpdateTest extends TestServer {

	/**
	 * The notice an operator gets on join, cut off before the address.
	 */
	private static final String NOTICE = "§aThere is an update §aavaliable §afor §athis §aplugin §adownload §ait §afrom §9-> §b§oclick[OPEN_URL https://";

	private static String start(String latest, String... actions) throws Exception {
		// Only the first line carries the version; the test adds a second line that must not
		// change the outcome.
		Files.write(Paths.get("latest-version.txt"), (latest + "\nignored\n").getBytes(StandardCharsets.UTF_8));
		return run(actions);
	}

	@Test
	public void theCheckAnswersCurrentUpdateOrPreVersion() throws Exception {
		assertHas(start("Beta 1.2"), "§eChecking for Updates...\n§6SignEdit §7► §aYou have the current version installed.");
		assertHas(start("1.1"), "§5You have a pre Version of the Plugin.");
		// 1.3 counts as newer than the installed version, so info also shows the update mark ✔.
		String out = start("1.3", "/se info");
		assertHas(out, "§aThere is an update available for this Plugin", "§3§3Update available§7: §a✔");
	}

	@Test
	public void noAnswerIsAnErrorAndTheStartGoesOn() throws Exception {
		assertHas(run("op", "/se copy"), "§eChecking for Updates...\n§6SignEdit §7► §cError\n", "§cYou need to look at a Sign.");
	}

	@Test
	public void onlyAnOperatorIsToldOfTheUpdateOnJoin() throws Exception {
		// The join before op gets no notice and the join after it does, so there is exactly one.
		String out = start("1.3", "join", "op", "join");
		assertHas(out, "[chat] §6SignEdit §7► " + NOTICE);
		assertEquals(1, count(out, NOTICE));
		// When the answer is an older version, even an operator gets no chat at all on join.
		assertFalse(start("1.1", "op", "join").contains("[chat]"));
	}

}
