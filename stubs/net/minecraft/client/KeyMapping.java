// Stand-in for Minecraft's KeyMapping; not shipped with the mod.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class KeyMapping {
	/** The game's key mappings, as shown in its controls list. */
	public static final List<KeyMapping> ALL = new ArrayList<>();

	private final String name;
	private int clickCount;

	public KeyMapping(String name, int keyCode, Category category) {
		this.name = name;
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
