// Stand-in for Minecraft's KeyMapping; not shipped with the mod.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class KeyMapping {
	/** The game's key mappings, as shown in its controls list. */
	public static final List<KeyMapping> ALL = new ArrayList<>();

	private final String name;
	private final int keyCode;
	private int clickCount;

	public KeyMapping(String name, int keyCode, Category category) {
		this.name = name;
		this.keyCode = keyCode;
	}

	/** Queues one press of every mapping bound to the keyboard key with this GLFW key code. */
	public static void click(int keyCode) {
		ALL.stream().filter(mapping -> mapping.keyCode == keyCode).forEach(KeyMapping::click);
	}

	public String getName() {
		return name;
	}

	/** Queues one press of the key. */
	public void click() {
		clickCount++;
	}

	public boolean consumeClick() {
		if (clickCount == 0) {
			return false;
		}
		clickCount--;
		return true;
	}

	public record Category(Identifier id) {
		public static Category register(Identifier id) {
			return new Category(id);
		}
	}
}
