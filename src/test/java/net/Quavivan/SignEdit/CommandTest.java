/*
 * Drives the /se command through scripted sessions and checks the chat lines it prints: info
 * without permission, help for no or unknown subcommands, the permission check on the rest, copy,
 * paste and clipboard, line editing, save and load across a restart, and tab completion. Each test
 * hands a list of actions to run, which returns the console text, and matches pieces of it.
 */
package net.Quavivan.SignEdit;

import static net.Quavivan.SignEdit.TestServer.assertHas;
import static net.Quavivan.SignEdit.TestServer.count;
import static net.Quavivan.SignEdit.TestServer.file;
import static net.Quavivan.SignEdit.TestServer.run;
import static net.Quavivan.SignEdit.TestServer.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class CommandTest extends TestServer {

	/**
	 * Every plugin chat line starts with this, which is the config's default prefix '&6SignEdit
	 * &7► ' with & turned into §.
	 */
	private static final String P = "[chat] §6SignEdit §7► ";
	/**
	 * Start of the usage line; its absence shows that a command took the help or success path
	 * rather than the usage error.
	 */
	private static final String USAGE = "[chat] /se <gui|copy";
	/**
	 * The shared start: operator status, a sign at 0 64 0 whose lines are a, b and two empty ones
	 * (| separates the lines), and the player looking at it.
	 */
	private static final String[] SIGN = { "op", "place 0 64 0 SIGN_POST a|b||", "look 0 64 0" };

	@Test
	public void infoNeedsNoPermission() throws Exception {
		String out = run("/se info");
		assertHas(out, P + "§3§3Name§7: §eSignEdit", P + "§3§3Version§7: §bBeta 1.2", P + "§3§3Build§7: §c1",
				P + "§3§3Update available§7: §c✘", P + "§6Spigot Page§7: §b§oclick[OPEN_URL https://plugin-page.example/resources/editor/]");
		// info runs here without op, so no permission error may appear.
		assertFalse(out.contains("missing the Permission"));
	}

	@Test
	public void noOrAnUnknownSubcommandGivesTheFiveHelpLines() throws Exception {
		String out = run("op", "/se", "/se nonsense", "/se gui x");
		// Each of the three commands /se, /se nonsense and /se gui x gives the help block, and
		// each block carries one /se gui link, so the count is 3.
		assertEquals(3, count(out, "[RUN_COMMAND /se gui]"));
		assertEquals(3, count(out, "[RUN_COMMAND /se getStick]"));
		assertHas(out, "§b§bsave[SUGGEST_COMMAND /se save]", "§b§bedit[SUGGEST_COMMAND /se edit]", "§b§bclipboard[RUN_COMMAND /se clipboard]");
		assertFalse(out.contains(USAGE));
	}

	@Test
	public void everyOtherSubcommandNeedsThePermission() throws Exception {
		String out = run("place 0 64 0 SIGN_POST a|b||", "look 0 64 0", "/se copy", "/se edit 1 x", "/se signs", "lines 0 64 0");
		// Without op, /se copy, /se edit and /se signs each fail with the permission message,
		// which gives three matches, while the sign itself is still placed.
		assertEquals(3, count(out, "You are missing the Permission SignEdit.edit."));
		assertHas(out, "[sign 0 64 0] a|b||");
	}

	@Test
	public void copyPasteAndClipboard() throws Exception {
		String out = run(with(SIGN, "/se copy", "place 1 64 0 WALL_SIGN", "look 1 64 0", "/se paste", "lines 1 64 0", "/se clipboard"));
		assertHas(out, P + "§aSign copied.", "[sign 1 64 0] a|b||", P + "§3§31 §8»§r a", P + "§3§33 §8»§r §c✘",
				P + "§eThe §7'§c✘§7'§e in the line(s) §3§33§7,§34§7, §emeans that the line is empty");
		assertFalse(out.contains(USAGE));
	}

	@Test
	public void copyPasteAndClipboardErrors() throws Exception {
		// Order matters here: clipboard and paste run before anything is copied, and copy runs
		// while the player looks at a spot with no sign.
		String out = run("op", "/se clipboard", "place 0 64 0 SIGN_POST a", "look 0 64 0", "/se paste", "look 5 5 5", "/se copy");
		assertHas(out, P + "§cYour clipboard ist empty :c", P + "§cYou have nothing copied.\n" + USAGE,
				P + "§cYou need to look at a Sign.\n" + USAGE);
	}

	@Test
	public void editSetsAndClearsALine() throws Exception {
		String out = run(with(SIGN, "/se edit 2 &aHello  world", "/se edit 1 null", "lines 0 64 0"));
		assertHas(out, P + "§aSuccessfully changed line §b2§a to §7'§r§aHello world§7'§a.", P + "§aSuccessfully cleared line §b1§a.",
				"[sign 0 64 0] |§aHello world||");
	}

	@Test
	public void editRefusesABadNumberAndNoSign() throws Exception {
		String out = run(with(SIGN, "/se edit x y", "/se edit 9 y", "/se edit 0 y", "look 5 5 5", "/se edit 1 y", "lines 0 64 0"));
		assertHas(out, P + "§c§7'§3x§7'§c is't a number.\n" + P + "§cThe number must be between 1 and 4.\n" + USAGE,
				P + "§cYou need to look at a Sign.", "[sign 0 64 0] a|b||");
		// x is not a number and still gets the range line, then 9 and 0 each get it, which makes
		// three, and the sign keeps a|b||.
		assertEquals(3, count(out, "must be between 1 and 4"));
	}

	@Test
	public void saveAndLoadLastAcrossARestart() throws Exception {
		// reset runs only before each test, so the second run below starts a new server that finds
		// the savedSigns.yml this run wrote.
		String out = run(with(SIGN, "/se copy", "/se save first"));
		assertHas(out, P + "§aThe sign was successfully saved with the name §7'§3first§7'§a.");
		// Lines are stored under the string keys '0', '1' and so on, next to the creator, which is
		// the default player name Steve.
		assertHas(file("savedSigns.yml"), "first:", "creator: Steve", "'0': a", "'1': b");
		out = run(with(SIGN, "/se load first", "place 1 64 0 SIGN_POST", "look 1 64 0", "/se paste", "lines 1 64 0", "tab /se load "));
		assertHas(out, "§7-> §afirst", P + "§aThe Sign §7'§3first§7'§a was successfully loaded to your clipboard.", "[sign 1 64 0] a|b||", "[tab] first");
	}

	@Test
	public void saveAndLoadErrors() throws Exception {
		// The first save fails with nothing copied. After copy, first is saved, a.b and a:b are
		// refused, and saving first again is refused as a duplicate. Loading a.b and nope then
		// find nothing.
		String out = run(with(SIGN, "/se save first", "/se copy", "/se save first", "/se save a.b", "/se save a:b", "/se save first",
				"/se load a.b", "/se load nope"));
		assertHas(out, P + "§cYou need to have a Sign copied on your clipboard.",
				P + "§cYou already have a Sign saved with the name §7'§3first§7'§c.",
				P + "§cThere was no SavedSign found with the name §7'§3nope§7'§c.\n" + P
						+ "§3If you want to save your §3current clipboard §3with §3the name §7'§bnope§7'§3 click §9-> §b§oclick[RUN_COMMAND /se save nope]");
		// Both a.b and a:b are refused; a refused name is neither offered as a save link nor
		// written to the file.
		assertEquals(2, count(out, "can't contain"));
		assertFalse(out.contains("RUN_COMMAND /se save a.b"));
		assertFalse(file("savedSigns.yml").contains("a:"));
	}

	@Test
	public void tabCompletesSubcommandsNumbersAndTheLine() throws Exception {
		String out = run("tab /se ", "op", "place 0 64 0 SIGN_POST a|§ab||", "tab /se ", "tab /se edit ", "look 0 64 0", "tab /se edit 2 ");
		assertHas(out, "[tab] Steve\n", "[tab] gui, copy, paste, signs, clipboard, info, save, load, edit", "[tab] 1, 2, 3, 4", "[tab] &ab\n");
	}

	@Test
	public void tabOnALineNeedsAValidNumberAndASign() throws Exception {
		String out = run("op", "tab /se edit 1 ", "place 0 64 0 SIGN_POST a", "look 0 64 0", "tab /se edit 5 ", "tab /se edit x ");
		// With no sign looked at, edit 1 gets the sign message; 5 and x are not valid line numbers
		// and give the other two.
		assertHas(out, P + "§cYou can TabComplete the current lines of a Sign if you look on a sign.");
		assertEquals(2, count(out, "if you enter a valid line number"));
	}

}
