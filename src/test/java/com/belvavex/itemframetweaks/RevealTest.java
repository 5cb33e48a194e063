/*
 * Presses the reveal key and runs client ticks against three frames: the wall frame made
 * invisible, an invisible frame over 40 blocks away and a visible floor frame. It checks the mode
 * messages and when and where outline particles appear.
 */
package com.belvavex.itemframetweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.belvavex.itemframetweaks.client.RevealInvisibleFrames;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.decoration.ItemFrame;

import org.lwjgl.glfw.GLFW;

class RevealTest extends GameTest {
	private static final String OUTLINE = "client particle dust 9fe8ff 0.45";

	RevealTest() {
		wall.setInvisible(true);
		new ItemFrame(server, 0.5, 65.5, -40.97, Direction.SOUTH).setInvisible(true);
		new ItemFrame(server, 1.5, 64.03, 0.5, Direction.UP);
	}

	@Test
	void revealKeyOutlinesInvisibleFramesInRangeEveryFourthTick() {
		// Presses every mapping bound to R, so this also checks the reveal key's default binding;
		// the press is consumed on tick 1.
		KeyMapping.click(GLFW.GLFW_KEY_R);
		List<Integer> outlined = new ArrayList<>();
		for (int tick = 1; tick <= 8; tick++) {
			tick();
			if (tick == 1) {
				assertTrue(seen.contains("action bar: Showing invisible item frames"));
			}
			List<double[]> outline = points(OUTLINE);
			if (!outline.isEmpty()) {
				outlined.add(tick);
				// Sixteen points, all at z -1.92, 0.05 in front of the wall frame at -1.97, so
				// only that frame is outlined.
				assertEquals(16, outline.size());
				assertTrue(outline.stream().allMatch(p -> p[2] == -1.92));
			}
		}
		assertEquals(List.of(4, 8), outlined);

		RevealInvisibleFrames.REVEAL_KEY.click();
		tick();
		assertEquals(List.of("action bar: No longer showing invisible item frames"), seen);
	}

	@Test
	void doublePressKeepsTheModeAndPauseDrawsNothing() {
		// Both queued presses are consumed in one tick, turning the mode on and then off again.
		RevealInvisibleFrames.REVEAL_KEY.click();
		RevealInvisibleFrames.REVEAL_KEY.click();
		tick();
		assertEquals(List.of("action bar: Showing invisible item frames",
				"action bar: No longer showing invisible item frames"), seen);
		for (int tick = 0; tick < 4; tick++) {
			tick();
			assertTrue(points(OUTLINE).isEmpty());
		}

		RevealInvisibleFrames.REVEAL_KEY.click();
		mc.paused = true;
		for (int tick = 0; tick < 4; tick++) {
			tick();
			assertTrue(points(OUTLINE).isEmpty());
		}
		mc.paused = false;
		RevealInvisibleFrames.REVEAL_KEY.click();
		tick();
	}
}
