// Stand-in for the game's own start (Minecraft with Fabric Loader); not shipped with the mod. It loads the mods
// on the classpath from their fabric.mod.json, makes a small single-player world and plays it by typed lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class Main {
	private static final String USAGE = "usage: hold [item id] | sneak on|off | mode survival|adventure|spectator"
			+ " | use N | attack N | key NAME | tick N";

	private Main() {
	}

	/**
	 * Loads every mod whose fabric.mod.json is on the classpath: its English language file, then each main
	 * entrypoint's onInitialize(), then each client entrypoint's onInitializeClient().
	 */
	public static void loadMods() throws Exception {
		ClassLoader loader = Main.class.getClassLoader();
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
			try (InputStream in = url.openStream()) {
				mods.add(read(in));
			}
		}
		for (JsonObject mod : mods) {
			try (InputStream in = loader.getResourceAsStream(
					"assets/" + mod.get("id").getAsString() + "/lang/en_us.json")) {
				if (in != null) {
					for (Map.Entry<String, JsonElement> entry : read(in).entrySet()) {
						// The game reads language files from resource packs on resource reload;
						// this stub puts each mod's en_us.json straight into the English map.
						Component.ENGLISH.put(entry.getKey(), entry.getValue().getAsString());
					}
				}
			}
		}
		for (String side : List.of("main", "client")) {
			for (JsonObject mod : mods) {
				JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
				if (entrypoints == null || !entrypoints.has(side)) {
					continue;
				}
				for (JsonElement name : entrypoints.getAsJsonArray(side)) {
					// Entries must be plain class names here; Fabric also accepts objects with a
					// value field and Class::member references.
					Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
					if (side.equals("main")) {
						((ModInitializer) entrypoint).onInitialize();
					} else {
						((ClientModInitializer) entrypoint).onInitializeClient();
					}
				}
			}
		}
	}

	private static JsonObject read(InputStream in) {
		return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}

	/**
	 * Unlike the game's own Main, which parses launch options and opens the client, this reads
	 * commands from standard input and plays a world of three frames, indexed 0 to 2.
	 */
	public static void main(String[] args) throws Exception {
		loadMods();
		ServerLevel server = new ServerLevel();
		Minecraft mc = new Minecraft();
		mc.level = new ClientLevel(server.entities);
		Player player = new Player(server, 0.5, 64, 0.5);
		mc.player = player;
		List<ItemFrame> frames = List.of(
				new ItemFrame(server, 0.5, 65.5, -1.97, Direction.SOUTH),
				new ItemFrame(server, 1.5, 64.03, 0.5, Direction.UP),
				new ItemFrame(server, 0.5, 65.5, -40.97, Direction.SOUTH));

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				switch (words[0]) {
				case "hold" -> player.mainHand = words.length > 1 ? new ItemStack(new Item(words[1])) : ItemStack.EMPTY;
				case "sneak" -> player.sneaking = switch (words[1]) {
				case "on" -> true;
				case "off" -> false;
				default -> throw new IllegalArgumentException(words[1]);
				};
				case "mode" -> player.gameMode = Player.GameMode.valueOf(words[1].toUpperCase(Locale.ROOT));
				case "use", "attack" -> {
					ItemFrame frame = frames.get(Integer.parseInt(words[1]));
					InteractionResult result = words[0].equals("use")
							? UseEntityCallback.EVENT.invoker().interact(player, server, InteractionHand.MAIN_HAND, frame, null)
							: AttackEntityCallback.EVENT.invoker().interact(player, server, InteractionHand.MAIN_HAND, frame, null);
					System.out.println(result + ", frame " + words[1] + " " + frame);
				}
				case "key" -> KeyMapping.ALL.stream().filter(key -> key.getName().endsWith("." + words[1]))
						.findFirst().orElseThrow().click();
				case "tick" -> {
					for (int i = Integer.parseInt(words[1]); i > 0; i--) {
						server.gameTime++;
						mc.level.gameTime++;
						System.out.println("tick " + server.gameTime);
						ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
					}
				}
				default -> System.out.println(USAGE);
				}
			} catch (RuntimeException e) {
				System.out.println(USAGE);
			}
		}
	}
}
