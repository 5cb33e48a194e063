// Stand-in for Minecraft's BlockPos; not shipped with the mod.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
