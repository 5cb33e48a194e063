// Stand-in for Minecraft's Component and its English language map; not shipped with the mod.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public final class Component {
	/** Translation key to English text, filled by the start from each mod's en_us.json. */
	public static final Map<String, String> ENGLISH = new HashMap<>();

	private final String key;
	private final String fallback;

	private Component(String key, String fallback) {
		this.key = key;
		this.fallback = fallback;
	}

	public static Component translatable(String key) {
		return new Component(key, null);
	}

	public static Component translatableWithFallback(String key, String fallback) {
		return new Component(key, fallback);
	}

	public Component withStyle(ChatFormatting style) {
		return this;
	}

	public String getString() {
		return ENGLISH.getOrDefault(key, fallback != null ? fallback : key);
	}
}
