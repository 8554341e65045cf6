/*
 * Starts a game on its own local folder and waits for the menu, then opens CreditsScreen twice
 * through toCredits. The first visit is left by the credits screen's menu button and the second by
 * BACK, and the menu must come back each time. toCredits lets 15 frames pass on each screen before
 * anything is tapped there.
 */
package com.velrozo.fungitown;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The menu's Credits button opens CreditsScreen; its menu button and BACK bring the menu back. */
public class CreditsScreenTest {

	private FungitownGame game;

	private void toCredits() {
		assertTrue(GdxHarness.until(game, 600, () -> game.getScreen() instanceof MenuScreen));
		GdxHarness.frames(game, 15);
		// The tap is given in world coordinates with y up, and the harness flips it to screen y
		// 480 - 207 = 273.
		GdxHarness.tap(game, 151, 207);
		assertTrue(GdxHarness.until(game, 30, () -> game.getScreen() instanceof CreditsScreen));
		GdxHarness.frames(game, 15);
	}

	@Test
	public void creditsLeaveToMenu() {
		GdxHarness.install("CreditsScreenTest");
		game = new FungitownGame(null, null, null, null, null);
		game.create();

		toCredits();
		GdxHarness.tap(game, game.estado.posBMenuCreditsX + 20, game.estado.posBMenuCreditsY + 20);
		toCredits();
		GdxHarness.back(game);
		assertTrue(GdxHarness.until(game, 30, () -> game.getScreen() instanceof MenuScreen));
	}
}
