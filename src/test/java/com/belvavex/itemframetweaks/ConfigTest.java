/*
 * Checks that loading the config with no file writes a file headed by a comment with all six
 * switches true. It also checks that a value other than true reads as false: with
 * enableLocking=yes, a sneaking feather use passes and leaves the frame unlocked. The file is then
 * rewritten with enableLocking=false, and the keys the written file lacked come back as true.
 */
package com.belvavex.itemframetweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.world.InteractionResult;

class ConfigTest extends GameTest {
	private static final List<String> KEYS = List.of("enableInvisibility", "enableLocking", "lockRequiresSneak",
			"showMessages", "showParticles", "playSounds");

	@Test
	void missingFileIsWrittenWithDefaultsAndBadValuesReadAsFalse() throws Exception {
		// The temp folder starts empty, so Config.load finds no file there; getConfigDir reads
		// this property again on each call.
		System.setProperty("fabric.gameDir", gameDir.toString());
		Config.load();
		Path file = FabricLoader.getInstance().getConfigDir().resolve("itemframetweaks.properties");
		assertTrue(Files.readString(file).startsWith("# Item Frame Tweaks\n"));
		Properties written = read(file);
		assertTrue(KEYS.stream().allMatch(key -> "true".equals(written.getProperty(key))));

		config("enableLocking=yes\n");
		hold("minecraft:feather", true);
		assertEquals(InteractionResult.PASS, use(wall));
		assertFalse(FixedAccess.isFixed(wall));
		Properties rewritten = read(file);
		assertEquals("false", rewritten.getProperty("enableLocking"));
		assertTrue(KEYS.stream().filter(key -> !key.equals("enableLocking"))
				.allMatch(key -> "true".equals(rewritten.getProperty(key))));
	}

	private static Properties read(Path file) throws Exception {
		Properties properties = new Properties();
		try (Reader reader = Files.newBufferedReader(file)) {
			properties.load(reader);
		}
		return properties;
	}
}
