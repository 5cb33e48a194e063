/*
 * Loads six boolean feature and feedback switches from a properties file in the Fabric config
 * directory and serves them through static getters. load reads the file when it exists and
 * resolves each key through bool. It then rewrites the file so every key and the comment header
 * are present. Until load runs, the getters return the field defaults, which are all true.
 */
package com.belvavex.itemframetweaks;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Tiny properties-backed config (no extra dependencies): the two tweaks this mod
 * adds plus the feedback switches.
 */
public final class Config {
	private static boolean enableInvisibility = true;
	private static boolean enableLocking = true;
	/** When true a raw right-click can never lock a frame (feathers still work inside frames). */
	private static boolean lockRequiresSneak = true;
	private static boolean showMessages = true;
	private static boolean showParticles = true;
	private static boolean playSounds = true;

	private Config() {
	}

	public static void load() {
		Path file = FabricLoader.getInstance().getConfigDir().resolve(ItemFrameTweaks.MOD_ID + ".properties");
		Properties p = new Properties();
		if (Files.exists(file)) {
			try (Reader reader = Files.newBufferedReader(file)) {
				p.load(reader);
			} catch (IOException e) {
				// A read failure is logged and load carries on, so the file is still rewritten
				// below.
				ItemFrameTweaks.LOGGER.warn("Could not read {}, using defaults", file, e);
			}
		}

		enableInvisibility = bool(p, "enableInvisibility", true);
		enableLocking = bool(p, "enableLocking", true);
		lockRequiresSneak = bool(p, "lockRequiresSneak", true);
		showMessages = bool(p, "showMessages", true);
		showParticles = bool(p, "showParticles", true);
		playSounds = bool(p, "playSounds", true);

		// Rewrite the file so new keys and the comment block appear automatically.
		try (Writer writer = Files.newBufferedWriter(file)) {
			p.store(writer, String.join("\n",
					" Item Frame Tweaks",
					" enableInvisibility: sneak + right-click with glass/glass pane toggles invisibility",
					" enableLocking: sneak + right-click with a feather locks the frame",
					" lockRequiresSneak: false = lock with a plain right-click (feathers can't go inside frames then)",
					" showMessages / showParticles / playSounds: feedback when a frame changes state"));
		} catch (IOException e) {
			ItemFrameTweaks.LOGGER.warn("Could not write {}", file, e);
		}
	}

	private static boolean bool(Properties p, String key, boolean def) {
		String value = p.getProperty(key);
		// A missing key takes the default. A present value is trimmed and counts as true only for
		// "true" in any letter case, so "yes" becomes false.
		boolean result = value == null ? def : Boolean.parseBoolean(value.trim());
		// Writing the resolved value back normalises the stored text and adds absent keys for the
		// rewrite in load. For example, " TRUE " is saved as "true".
		p.setProperty(key, Boolean.toString(result));
		return result;
	}

	public static boolean enableInvisibility() {
		return enableInvisibility;
	}

	public static boolean enableLocking() {
		return enableLocking;
	}

	public static boolean lockRequiresSneak() {
		return lockRequiresSneak;
	}

	public static boolean showMessages() {
		return showMessages;
	}

	public static boolean showParticles() {
		return showParticles;
	}

	public static boolean playSounds() {
		return playSounds;
	}
}
