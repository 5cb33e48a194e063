package com.belvavex.itemframetweaks;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Feedback when a frame changes state or a locked frame is poked: a coloured dust
 * outline matching the frame's new state, a little flavour burst, a short sound
 * and an action-bar message. All surfaces are individually toggleable in config.
 */
public final class FrameEffects {
	/** Half the side length of the outlined quad. */
	private static final double HALF_SIZE = 0.375;
	/** Outline sampling: number of segments along each edge. */
	private static final int POINTS_PER_EDGE = 4;

	private static final float DUST_SCALE = 0.45F;
	private static final float VOLUME = 0.45F;

	/** Light blue for the invisible state. */
	public static final int COLOR_INVISIBLE = 0x9FE8FF;
	/**
	 * Built once at class load; every dust colour shares DUST_SCALE.
	 */
	private static final DustParticleOptions DUST_INVISIBLE = dust(COLOR_INVISIBLE);
	private static final DustParticleOptions DUST_VISIBLE = dust(0xFFFFFF);
	private static final DustParticleOptions DUST_LOCKED = dust(0xFFC23D);
	private static final DustParticleOptions DUST_UNLOCKED = dust(0xB8B8B8);

	/** Re-prompt cooldown so a spammed locked frame doesn't chatter the hotbar. */
	private static final long HINT_COOLDOWN_TICKS = 20;
	/**
	 * Player UUID to the level game time of that player's last shown hint. Entries are only added
	 * or overwritten here.
	 */
	private static final Map<UUID, Long> LAST_HINT = new ConcurrentHashMap<>();

	public static void invisibilityToggled(ServerLevel level, ItemFrame frame, Player player, boolean invisible) {
		if (invisible) {
			outline(level, frame, DUST_INVISIBLE);
			accent(level, frame, ParticleTypes.ELECTRIC_SPARK, 2);
			sound(level, frame, SoundEvents.AMETHYST_BLOCK_CHIME, 1.6F);
			message(player, "message.itemframetweaks.invisible_on", "Item frame is now invisible", ChatFormatting.AQUA);
		} else {
			outline(level, frame, DUST_VISIBLE);
			sound(level, frame, SoundEvents.AMETHYST_BLOCK_CHIME, 1.0F);
			message(player, "message.itemframetweaks.invisible_off", "Item frame is visible again", ChatFormatting.AQUA);
		}
	}

	public static void lockToggled(ServerLevel level, ItemFrame frame, Player player, boolean locked) {
		if (locked) {
			outline(level, frame, DUST_LOCKED);
			accent(level, frame, ParticleTypes.WAX_ON, 2);
			sound(level, frame, SoundEvents.CHAIN_PLACE, 1.4F);
			message(player, "message.itemframetweaks.locked", "Item frame locked", ChatFormatting.GOLD);
		} else {
			outline(level, frame, DUST_UNLOCKED);
			accent(level, frame, ParticleTypes.WAX_OFF, 2);
			sound(level, frame, SoundEvents.CHAIN_BREAK, 1.4F);
			message(player, "message.itemframetweaks.unlocked", "Item frame unlocked", ChatFormatting.YELLOW);
		}
	}

	/** Short sound + particle burst + a (throttled) tip showing how to unlock the frame. */
	public static void lockedHint(ServerLevel level, ItemFrame frame, Player player) {
		long now = level.getGameTime();
		Long last = LAST_HINT.get(player.getUUID());
		// Skips when under 20 ticks have passed: last=100 suppresses up to now=119 and shows again
		// at 120. If now is below last, the hint shows.
		if (last != null && now - last < HINT_COOLDOWN_TICKS && now >= last) {
			return;
		}
		// Stamped only when a hint is actually shown, so spamming clicks doesn't extend the
		// cooldown.
		LAST_HINT.put(player.getUUID(), now);
		accent(level, frame, DUST_LOCKED, 3);
		sound(level, frame, SoundEvents.CHAIN_HIT, 1.6F);
		message(player, "message.itemframetweaks.locked_hint",
				"This item frame is locked (sneak + right-click with a feather to unlock it)", ChatFormatting.GRAY);
	}

	/** Visits the corner-and-edge outline points of a frame's quad. */
	public static void outlinePoints(ItemFrame frame, PointConsumer out) {
		Direction facing = frame.getDirection();
		Vec3 normal = new Vec3(facing.getStepX(), facing.getStepY(), facing.getStepZ());
		// Quad plane axes: horizontal sides stay horizontal so the outline is
		// gravity-aligned even for floor/ceiling frames.
		Vec3 u;
		Vec3 v;
		// Floor and ceiling frames: the quad lies in the XZ plane.
		if (facing.getAxis() == Direction.Axis.Y) {
			u = new Vec3(1, 0, 0);
			v = new Vec3(0, 0, 1);
		} else {
			// Wall frames: u runs horizontally along the wall and v points straight up.
			Direction side = facing.getClockWise();
			u = new Vec3(side.getStepX(), side.getStepY(), side.getStepZ());
			v = new Vec3(0, 1, 0);
		}
		// Pull the outline just in front of the quad face so it isn't z-fought.
		Vec3 center = frame.position().add(normal.scale(0.05));

		for (int i = 0; i <= POINTS_PER_EDGE; i++) {
			double t = -HALF_SIZE + (2 * HALF_SIZE) * i / POINTS_PER_EDGE;
			emit(out, center.add(u.scale(t)).add(v.scale(HALF_SIZE)));
			emit(out, center.add(u.scale(t)).add(v.scale(-HALF_SIZE)));
			// Side edges only need their interior points (the corners exist above).
			if (i > 0 && i < POINTS_PER_EDGE) {
				emit(out, center.add(v.scale(t)).add(u.scale(HALF_SIZE)));
				emit(out, center.add(v.scale(t)).add(u.scale(-HALF_SIZE)));
			}
		}
	}

	private static void emit(PointConsumer out, Vec3 p) {
		out.accept(p.x, p.y, p.z);
	}

	private static void outline(ServerLevel level, ItemFrame frame, ParticleOptions particle) {
		if (!Config.showParticles()) {
			return;
		}
		// One particle per point with zero spread and speed, so each lands exactly on the outline.
		outlinePoints(frame, (x, y, z) -> level.sendParticles(particle, x, y, z, 1, 0, 0, 0, 0));
	}

	private static void accent(ServerLevel level, ItemFrame frame, ParticleOptions particle, int count) {
		if (!Config.showParticles()) {
			return;
		}
		Direction facing = frame.getDirection();
		// Burst centre sits 0.08 blocks in front of the frame, scattered 0.12 on each axis.
		Vec3 c = frame.position()
				.add(facing.getStepX() * 0.08, facing.getStepY() * 0.08, facing.getStepZ() * 0.08);
		level.sendParticles(particle, c.x, c.y, c.z, count, 0.12, 0.12, 0.12, 0);
	}

	private static void sound(ServerLevel level, ItemFrame frame, SoundEvent sound, float pitch) {
		if (!Config.playSounds()) {
			return;
		}
		// A null player sends the sound to every nearby player, the one who clicked included.
		level.playSound(null, frame.getX(), frame.getY(), frame.getZ(), sound, SoundSource.BLOCKS, VOLUME, pitch);
	}

	private static void message(Player player, String key, String fallback, ChatFormatting color) {
		if (!Config.showMessages()) {
			return;
		}
		// Action bar keeps the chat free of spam; fallback text keeps unmapped languages readable.
		player.sendOverlayMessage(Component.translatableWithFallback(key, fallback).withStyle(color));
	}

	/**
	 * Colour is packed 0xRRGGBB.
	 */
	public static DustParticleOptions dust(int rgb) {
		return new DustParticleOptions(rgb, DUST_SCALE);
	}

	/** Sink for the outline generator. */
	@FunctionalInterface
	public interface PointConsumer {
		void accept(double x, double y, double z);
	}

	private FrameEffects() {
	}
}
