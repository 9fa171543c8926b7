/*
 * Checks the plugin's inventories through scripted sessions: the hopper that lists a sign's lines,
 * the saved-signs pages, the anvil used to retype a line, and the edit stick that opens the game's
 * sign editor. An opened inventory prints as '[open] title' followed by one 'slot: type:data
 * xamount name | lore' line for each filled slot, and click, rename and signtext act on what is
 * open.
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

public class GUITest extends TestServer {

	private static final String P = "[chat] §6SignEdit §7► ";
	/**
	 * The titles begin with colour codes ahead of the visible name, and the tests match them
	 * exactly; PAGE ends where the page number is printed.
	 */
	private static final String HOPPER = "[open] §8§9§4§6SignEdit\n";
	private static final String PAGE = "[open] §7§6§5§0§7§5§6§eSavedSigns §7►§3 ";

	/**
	 * An operator looking at a sign, with the signs n0 .. n(count-1) saved, n0 first.
	 */
	private static String[] saved(int count) {
		// with() pads the array with count null slots, which the loop fills from index 4, right
		// after the four fixed actions; saved(2), for example, ends with /se save n0 and /se save
		// n1.
		String[] actions = with(new String[] { "op", "place 0 64 0 SIGN_POST a|b||", "look 0 64 0", "/se copy" }, new String[count]);
		for (int i = 0; i < count; i++) {
			actions[4 + i] = "/se save n" + i;
		}
		return actions;
	}

	@Test
	public void savedSignsPageCopiesAndDeletes() throws Exception {
		// Slots 35 and 27 hold Next and Back. A right click on slot 1 loads n0 into the clipboard
		// and a left click deletes it; a left click on slot 0 then deletes n1, which leaves no
		// saved signs, so the page closes and /se signs reports none.
		String out = run(with(saved(2), "/se signs", "click 35", "click 27", "click 1 right", "click 1 left", "click 0 left", "/se signs"));
		assertHas(out, PAGE + "1\n  0: SIGN:0 x1 §3n1 | §3Name§7: §bn1 | §3Creator§7: §bSteve",
				"  1: SIGN:0 x1 §3n0 |", "§b2§7 »§r b | §b3§7 »§r §c✘", "  2: STAINED_GLASS_PANE:7 x1  \n",
				"  26: STAINED_GLASS_PANE:7 x1  \n  27: SKULL_ITEM:3 x1 §c<- Back\n  28: STAINED_GLASS_PANE:8 x1  \n",
				"  34: STAINED_GLASS_PANE:8 x1  \n  35: SKULL_ITEM:3 x1 §aNext §2->\n" + P,
				P + "§aThe Sign §7'§3n0§7'§a was successfully loaded to your clipboard.",
				P + "§aThe saved Sign §7'§3n0§7'§a has successfully been deleted.\n" + PAGE + "1\n  0: SIGN:0 x1 §3n1",
				P + "§cYou dont have any Signs saved.\n[closed]\n" + P + "§cYou dont have any Signs saved.");
		assertFalse(file("savedSigns.yml").contains("n0"));
	}

	@Test
	public void savedSignsArePagedBy27() throws Exception {
		// With 28 signs, page 1 holds 27 of them, newest first (n27 down to n1), so n0 lands alone
		// in slot 0 of page 2. A second Next on the last page opens no page 3, and Back returns to
		// page 1.
		String out = run(with(saved(28), "/se signs", "click 35", "click 35", "click 27"));
		assertHas(out, PAGE + "1\n  0: SIGN:0 x1 §3n27 |", "  26: SIGN:0 x1 §3n1 |",
				PAGE + "2\n  0: SIGN:0 x1 §3n0 |", "  1: STAINED_GLASS_PANE:7 x1  \n");
		assertFalse(out.contains(PAGE + "3"));
		assertHas(out.substring(out.indexOf(PAGE + "2")), PAGE + "1\n");
	}

	@Test
	public void guiLineIsEditedThroughTheAnvil() throws Exception {
		String out = run("op", "place 0 64 0 SIGN_POST a|b||", "look 0 64 0", "/se edit 2 &bb", "/se gui", "click 1",
				"rename &eNew", "lines 0 64 0", "click 4");
		// Each paper's amount equals its line number.
		assertHas(out, HOPPER + "  0: PAPER:0 x1 §3Edit line §7»§b 1 | §3Text§7: a\n  1: PAPER:0 x2 §3Edit line §7»§b 2 | §3Text§7: §bb\n"
				+ "  2: PAPER:0 x3 §3Edit line §7»§b 3 | §3Text§7: §c✘\n", "  4: STAINED_CLAY:14 x1 §cclose\n[open] Repairing\n  0: PAPER:0 x1 &bb\n",
				P + "§aSuccessfully changed line §b2§a to §7'§r§eNew§7'§a.\n" + HOPPER, "§3Text§7: §eNew", "[sign 0 64 0] a|§eNew||\n[closed]");
	}

	@Test
	public void savedSignLineIsEditedThroughTheAnvilAndSaved() throws Exception {
		// A middle click on a saved sign opens its line editor. The anvil's answer is written to
		// that saved sign in savedSigns.yml, and the back clay in slot 4 returns to page 1.
		String out = run(with(saved(1), "/se signs", "click 0 middle", "click 0", "rename &cx", "click 4"));
		assertHas(out, "[open] §8§9§4§6SavedSignEdit\n  0: PAPER:0 x1 §3Edit line §7»§b 1 | §3Text§7: a",
				"  4: STAINED_CLAY:1 x1 §6back\n[open] Repairing\n  0: PAPER:0 x1 a\n",
				P + "§aSuccessfully changed line §b1§a to §7'§r§cx§7'§a.\n[open] §8§9§4§6SavedSignEdit\n  0: PAPER:0 x1 §3Edit line §7»§b 1 | §3Text§7: §cx",
				PAGE + "1\n  0: SIGN:0 x1 §3n0 | §3Name§7: §bn0");
		assertHas(file("savedSigns.yml"), "'0': §cx");
	}

	@Test
	public void aSignGoneBeforeTheAnswerIsReported() throws Exception {
		// The sign is removed while the anvil is open, so the renamed text has nowhere to go and
		// an error is printed instead.
		String out = run("op", "place 0 64 0 SIGN_POST a|b||", "look 0 64 0", "/se gui", "click 0", "place 0 64 0 AIR",
				"rename x", "look 1 1 1", "/se gui");
		assertHas(out, "[open] Repairing\n  0: PAPER:0 x1 a\n" + P + "§cThere was an error while finding the Sign.\n",
				P + "§cYou need to look at a Sign.");
	}

	@Test
	public void stickEditsASignInTheGamesSignEditor() throws Exception {
		// There are two hits and two answers: the second editor opens with the lines the first
		// answer wrote, and the second answer replaces them.
		String out = run("op", "/se getStick", "hold 0", "place 0 64 0 SIGN_POST a|b|c|d", "look 0 64 0", "hit left",
				"signtext &cRed|two||four", "lines 0 64 0", "hit left", "signtext 1|2|3|4", "lines 0 64 0");
		assertHas(out, P + "§aYou have gotten the editStick.\n[sign editor] a|b|c|d\n" + P + "§aThe Sign was successfully edited.\n"
				+ "[sign 0 64 0] §cRed|two||four\n[sign editor] §cRed|two||four\n", "[sign 0 64 0] 1|2|3|4");
		// The first editor's reader was removed once its lines came.
		assertEquals(2, count(out, "successfully edited"));
	}

	@Test
	public void stickOpensTheHopperAndOnlyAtASign() throws Exception {
		// A right click opens the hopper. A left click on stone, left clicks while holding slot 1,
		// and both clicks after deop open nothing more, and none of them opens the sign editor.
		String out = run("op", "/se getStick", "hold 0", "place 0 64 0 SIGN_POST a|b|c|d", "look 0 64 0", "hit right",
				"close", "place 1 64 0 STONE", "look 1 64 0", "hit left", "hold 1", "hit left", "look 0 64 0", "hit left", "deop",
				"hold 0", "hit left", "hit right");
		assertHas(out, HOPPER + "  0: PAPER:0 x1 §3Edit line §7»§b 1 | §3Text§7: a\n", "[closed]\n" + P + "§cYou need to click a Sign to edit it.\n");
		assertFalse(out.contains("[sign editor]"));
		assertFalse(out.substring(out.indexOf("[closed]")).contains("[open]"));
	}

}
