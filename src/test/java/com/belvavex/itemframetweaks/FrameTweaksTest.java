/*
 * Drives the mod through use and attack events on the wall frame and checks the returned result,
 * the frame state and the captured lines. Sneak-use with glass toggles invisibility and with a
 * feather toggles the lock, and a locked frame refuses attacks with a throttled hint; config, game
 * mode and sneaking gate each of these.
 */
package com.belvavex.itemframetweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;

class FrameTweaksTest extends GameTest {
	/**
	 * Shown when a locked frame is attacked or used with a plain item.
	 */
	private static final String HINT = "action bar: This item frame is locked (sneak + right-click with a feather to unlock it)";

	@Test
	void modLoadsFromItsEntrypoints() {
		// The toggle shows the use listener is registered, and the key check shows the reveal
		// mapping is; both come from the single mod load in GameTest.start.
		hold("minecraft:glass", true);
		assertEquals(InteractionResult.SUCCESS, use(wall));
		assertTrue(wall.isInvisible());
		assertTrue(KeyMapping.ALL.stream().anyMatch(key -> key.getName().equals("key.itemframetweaks.reveal")));
	}

	@Test
	void sneakGlassTogglesInvisibility() {
		hold("minecraft:glass_pane", true);
		assertEquals(InteractionResult.SUCCESS, use(wall));
		assertTrue(wall.isInvisible());
		// Sixteen dust points mark the toggled frame; outlineLiesInTheFramesPlane checks where
		// they lie.
		assertEquals(16, points("particle dust 9fe8ff 0.45").size());
		assertTrue(seen.contains("action bar: Item frame is now invisible"));

		use(wall);
		assertFalse(wall.isInvisible());
		assertTrue(seen.contains("action bar: Item frame is visible again"));
	}

	@Test
	void sneakFeatherTogglesLock() {
		hold("minecraft:feather", true);
		assertEquals(InteractionResult.SUCCESS, use(wall));
		assertTrue(FixedAccess.isFixed(wall));
		assertTrue(seen.contains("action bar: Item frame locked"));

		use(wall);
		assertFalse(FixedAccess.isFixed(wall));
		assertTrue(seen.contains("action bar: Item frame unlocked"));
	}

	@Test
	void lockedFrameShrugsOffAttacksAndHints() {
		FixedAccess.setFixed(wall, true);
		assertEquals(InteractionResult.FAIL, attack(wall));
		assertTrue(seen.contains(HINT));

		// Twenty ticks on, the hint is no longer throttled, so this plain use, which passes on to
		// the game, shows it again.
		server.gameTime += 20;
		hold("minecraft:stone", false);
		assertEquals(InteractionResult.PASS, use(wall));
		assertTrue(seen.contains(HINT));
	}

	@Test
	void lockAndInvisibilityNeedSneakingUnlessConfigured() throws Exception {
		hold("minecraft:glass", false);
		assertEquals(InteractionResult.PASS, use(wall));
		hold("minecraft:feather", false);
		assertEquals(InteractionResult.PASS, use(wall));
		assertFalse(wall.isInvisible() || FixedAccess.isFixed(wall));

		// The player still holds the feather without sneaking, so after this change the next use
		// locks.
		config("lockRequiresSneak=false\n");
		assertEquals(InteractionResult.SUCCESS, use(wall));
		assertTrue(FixedAccess.isFixed(wall));
	}

	@Test
	void guardsLetTheClickPass() throws Exception {
		// Though the frame is locked, spectator use passes with no output at all, not even the
		// hint; later, with locking off, the attack passes although the frame stays locked.
		FixedAccess.setFixed(wall, true);
		player.gameMode = Player.GameMode.SPECTATOR;
		hold("minecraft:stone", false);
		assertEquals(InteractionResult.PASS, use(wall));
		assertEquals(List.of(), seen);

		player.gameMode = Player.GameMode.ADVENTURE;
		hold("minecraft:glass", true);
		assertEquals(InteractionResult.PASS, use(wall));
		assertFalse(wall.isInvisible());

		player.gameMode = Player.GameMode.SURVIVAL;
		config("enableInvisibility=false\nenableLocking=false\n");
		assertEquals(InteractionResult.PASS, use(wall));
		assertFalse(wall.isInvisible());
		assertEquals(InteractionResult.PASS, attack(wall));
	}

	@Test
	void hintIsThrottledFor20Ticks() {
		FixedAccess.setFixed(wall, true);
		// Hint at 100; at 119 the attack is still refused but prints nothing; at 120, 20 ticks on,
		// it shows again.
		server.gameTime = 100;
		attack(wall);
		assertTrue(seen.contains(HINT));
		server.gameTime = 119;
		assertEquals(InteractionResult.FAIL, attack(wall));
		assertEquals(List.of(), seen);
		server.gameTime = 120;
		attack(wall);
		assertTrue(seen.contains(HINT));
	}

	@Test
	void feedbackSwitchesSilenceEverything() throws Exception {
		config("showMessages=false\nshowParticles=false\nplaySounds=false\n");
		hold("minecraft:feather", true);
		assertEquals(InteractionResult.SUCCESS, use(wall));
		assertTrue(FixedAccess.isFixed(wall));
		assertEquals(List.of(), seen);
	}

	@Test
	void outlineLiesInTheFramesPlane() {
		hold("minecraft:glass", true);
		// Facing up at y 64.03, the points share one y and vary in both x and z; on the
		// south-facing wall they share one z instead.
		use(new ItemFrame(server, 1.5, 64.03, 0.5, Direction.UP));
		List<double[]> floor = points("particle dust 9fe8ff 0.45");
		assertEquals(16, floor.size());
		assertTrue(floor.stream().allMatch(p -> p[1] == floor.get(0)[1]));
		assertTrue(floor.stream().anyMatch(p -> p[0] != floor.get(0)[0] && p[2] != floor.get(0)[2]));

		use(wall);
		List<double[]> onWall = points("particle dust 9fe8ff 0.45");
		assertTrue(onWall.stream().allMatch(p -> p[2] == onWall.get(0)[2]));
		assertTrue(onWall.stream().anyMatch(p -> p[0] != onWall.get(0)[0] && p[1] != onWall.get(0)[1]));
	}
}
