/*
 * Helpers shared by the SignEdit tests. reset clears the plugin folder and the update answer
 * before each test; run starts a server with the built plugin, feeds it the actions one per line
 * and returns all it printed; with, file, count and assertHas build action lists and check the
 * output. Within one test, state carries from one run call to the next only through the files on
 * disk.
 */
package net.Quavivan.SignEdit;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.Before;

/**
 * Starts the stand-in server in its working folder (target/test-server) with the plugin's classes, carries out
 * the player's actions and gives back what the console printed.
 */
public class TestServer {

	/**
	 * A relative path, resolved against the working directory the tests run in.
	 */
	public static final Path FOLDER = Paths.get("plugins/SignEdit");

	/**
	 * Before each test: a fresh working folder, with no plugin files and no update answer.
	 */
	@Before
	public void reset() throws IOException {
		if (Files.exists(FOLDER)) {
			try (Stream<Path> files = Files.walk(FOLDER)) {
				// Reverse order visits children before their parent, so each directory is already
				// empty when it is deleted.
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		// latest-version.txt holds the update check's answer; without it the check prints Error,
		// as UpdateTest expects.
		Files.deleteIfExists(Paths.get("latest-version.txt"));
	}

	public static String run(String... actions) throws Exception {
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		// Autoflush and UTF-8 keep § and other non-ASCII characters intact in the returned text.
		CraftServer server = new CraftServer(new PrintStream(console, true, "UTF-8"));
		server.loadPlugin(new File("../classes").toURI().toURL());
		// The actions are joined with newlines and read line by line, so an empty list gives empty
		// input.
		server.run(new BufferedReader(new StringReader(String.join("\n", actions))));
		return console.toString("UTF-8");
	}

	public static String[] with(String[] first, String... more) {
		// copyOf pads the copy with nulls and arraycopy fills that tail; with({"a"}, "b", "c")
		// gives {"a", "b", "c"}.
		String[] all = Arrays.copyOf(first, first.length + more.length);
		System.arraycopy(more, 0, all, first.length, more.length);
		return all;
	}

	public static String file(String name) throws IOException {
		return new String(Files.readAllBytes(FOLDER.resolve(name)), StandardCharsets.UTF_8);
	}

	public static int count(String output, String part) {
		// The quoted pattern treats characters such as [ and | literally, and the limit -1 keeps
		// trailing empty pieces, so a match at the very end also counts. For example, "xax" split
		// on "x" gives 3 pieces, which is a count of 2.
		return output.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	public static void assertHas(String output, String... parts) {
		for (String part : parts) {
			// The message includes the whole output, to show what was printed instead.
			assertTrue("missing <" + part + "> in:\n" + output, output.contains(part));
		}
	}

}
