/*
 * Checks what enabling prints and writes, namely the startup log, the default config.yml and
 * savedSigns.yml, and that a prefix changed in config.yml is used by the next start in both
 * console and chat lines.
 */
package net.Quavivan.SignEdit;

import static net.Quavivan.SignEdit.TestServer.assertHas;
import static net.Quavivan.SignEdit.TestServer.file;
import static net.Quavivan.SignEdit.TestServer.run;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class StartTest extends TestServer {

	@Test
	public void enablingWritesTheConfigDefaultsAndTheSavedSignsFile() throws Exception {
		String out = run("stop");
		assertHas(out, "§cBuildNummber§7:§3 1", "§aRegistered Commands", "§aRegistered Listener",
				"§a §e| §6Version: Beta 1.2", "§5PluginData §7» §3{\"pluginName\":\"SignEdit\",\"pluginVersion\":\"Beta 1.2\"}",
				"§4Bukkitversion §7» §3v1_8_R3", "§cNo Signs to load", "§eChecking for Updates...", "§c §e| §6Version: Beta 1.2");
		assertHas(file("config.yml"), "# Config File of SignEdit generated on", "prefix: '&6SignEdit &7► '", "debugMode: false");
		// file throws if savedSigns.yml is absent, so this call alone checks that the file was
		// created.
		file("savedSigns.yml");
	}

	@Test
	public void aPrefixSetInTheConfigIsUsedAfterARestart() throws Exception {
		// An empty session only enables and stops the plugin, which creates the folder that
		// Files.write below needs.
		run();
		Files.write(TestServer.FOLDER.resolve("config.yml"), "Settings:\n  prefix: '&bX &7> '\n".getBytes(StandardCharsets.UTF_8));
		String out = run("/se copy");
		assertHas(out, "§bX §7> §cNo Signs to load", "[chat] §bX §7> §cYou are missing the Permission SignEdit.edit.");
		// The debugMode key, left out of the written file, is back after the restart next to the
		// kept prefix.
		assertHas(file("config.yml"), "prefix: '&bX &7> '", "debugMode: false");
	}

}
