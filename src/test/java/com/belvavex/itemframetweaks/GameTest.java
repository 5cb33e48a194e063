/*
 * Each test gets a fresh server level, client, player at (0.5, 64, 0.5) and south-facing wall
 * frame. Actions fire the Fabric event invokers and the client tick as the game would, and capture
 * collects what the stub world prints into seen, replacing it on every action. config() points
 * fabric.gameDir at a per-test temp folder and defaultConfig() points it back, each followed by
 * Config.load.
 */
package com.belvavex.itemframetweaks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A small world with the mod loaded once per test run as the start loads it; what the player sees is captured. */
abstract class GameTest {
	private static final String GAME_DIR = "target/test-game";
	private static boolean started;

	final ServerLevel server = new ServerLevel();
	final Minecraft mc = new Minecraft();
	final Player player = new Player(server, 0.5, 64, 0.5);
	final ItemFrame wall = new ItemFrame(server, 0.5, 65.5, -1.97, Direction.SOUTH);
	/** The lines the player saw or heard during the last action. */
	List<String> seen = List.of();

	@TempDir
	Path gameDir;

	GameTest() {
		mc.player = player;
		// Hands the client level the server's entity list, so client-side queries see the same
		// frames.
		mc.level = new ClientLevel(server.entities);
	}

	@BeforeAll
	static void start() throws Exception {
		if (!started) {
			started = true;
			System.setProperty("fabric.gameDir", GAME_DIR);
			Main.loadMods();
		}
	}

	@AfterEach
	void defaultConfig() {
		// Reloads from the shared folder after each test so settings that config() wrote in a temp
		// folder don't carry into the next test.
		System.setProperty("fabric.gameDir", GAME_DIR);
		Config.load();
	}

	/** Writes the config file into a fresh game folder and loads it. */
	Path config(String properties) throws IOException {
		// Set first, since getConfigDir reads the property on each call; the written file holds
		// only the given lines, so every other key is absent.
		System.setProperty("fabric.gameDir", gameDir.toString());
		Path file = FabricLoader.getInstance().getConfigDir().resolve("itemframetweaks.properties");
		Files.writeString(file, properties);
		Config.load();
		return file;
	}

	void hold(String item, boolean sneaking) {
		player.mainHand = new ItemStack(new Item(item));
		player.sneaking = sneaking;
	}

	InteractionResult use(ItemFrame frame) {
		return capture(() -> UseEntityCallback.EVENT.invoker().interact(player, server, InteractionHand.MAIN_HAND, frame, null));
	}

	InteractionResult attack(ItemFrame frame) {
		return capture(() -> AttackEntityCallback.EVENT.invoker().interact(player, server, InteractionHand.MAIN_HAND, frame, null));
	}

	void tick() {
		capture(() -> {
			server.gameTime++;
			mc.level.gameTime++;
			ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
			return null;
		});
	}

	private <T> T capture(Supplier<T> action) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			return action.get();
		} finally {
			// Restored and filled in finally, so seen holds this action's lines even when the
			// action throws.
			System.setOut(out);
			seen = buffer.toString(StandardCharsets.UTF_8).lines().toList();
		}
	}

	/** The points of the last action's lines that start with the prefix, e.g. "particle dust 9fe8ff". */
	List<double[]> points(String prefix) {
		// A line "<prefix> at 1 2 3" gives {1, 2, 3}: the +4 skips " at ", and only the first
		// three words are read, so a trailing count and spread are ignored.
		return seen.stream().filter(line -> line.startsWith(prefix + " at ")).map(line -> line.substring(prefix.length() + 4)
				.split(" ")).map(p -> new double[] {Double.parseDouble(p[0]), Double.parseDouble(p[1]), Double.parseDouble(p[2])})
				.toList();
	}
}
