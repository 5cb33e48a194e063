// Stand-in for Minecraft's SoundEvent; not shipped with the mod.
package net.minecraft.sounds;

public record SoundEvent(String id) {
}
