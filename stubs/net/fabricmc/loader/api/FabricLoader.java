// Stand-in for Fabric Loader's FabricLoader; not shipped with the mod.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/** config/ under the game directory: the working directory, or the one fabric.gameDir names. */
	public Path getConfigDir() {
		Path dir = Path.of(System.getProperty("fabric.gameDir", ""), "config").toAbsolutePath();
		try {
			return Files.createDirectories(dir);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
