// Stand-in for Minecraft's ChatFormatting; not shipped with the mod.
package net.minecraft;

public enum ChatFormatting {
	AQUA, GOLD, YELLOW, GRAY
}
