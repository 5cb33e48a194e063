// Stand-in for Minecraft's TagKey and its data-pack tag loading; not shipped with the mod.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;

public final class TagKey<T> {
	private final Registries.Key<T> registry;
	private final Identifier location;
	private Set<String> values;

	private TagKey(Registries.Key<T> registry, Identifier location) {
		this.registry = registry;
		this.location = location;
	}

	public static <T> TagKey<T> create(Registries.Key<T> registry, Identifier location) {
		return new TagKey<>(registry, location);
	}

	/** Whether the id is among the tag's values, read from data/&lt;ns&gt;/tags/&lt;registry&gt;/&lt;path&gt;.json once. */
	public synchronized boolean contains(String id) {
		// The game binds tags when data packs load, merging every pack's file; this stub reads one
		// classpath file on the first call and keeps it.
		if (values == null) {
			values = new HashSet<>();
			String file = "data/" + location.namespace() + "/tags/" + registry.name() + "/" + location.path() + ".json";
			try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
				if (in != null) {
					for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
							.getAsJsonObject().getAsJsonArray("values")) {
						values.add(value.getAsString());
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException("Could not read tag " + file, e);
			}
		}
		return values.contains(id);
	}
}
