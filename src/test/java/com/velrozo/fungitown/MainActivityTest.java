/*
 * Builds MainActivity under Robolectric and runs its main looper until idle. It then checks that
 * the game the activity hosts holds the same service objects the activity does, that the ad banner
 * is gone and that the preferences carry the markers for an unpaid player. At the end the
 * controller takes the activity through pause, stop and destroy.
 */
package com.velrozo.fungitown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** MainActivity starts under Robolectric with its services, unpaid, the banner hidden. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsWithItsServices() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		// Runs the tasks queued on the main looper during setup, so that work the activity posts
		// is done before anything is checked.
		ShadowLooper.idleMainLooper();

		FungitownGame game = activity.game;
		assertSame(game, activity.getApplicationListener());
		assertSame(activity.resolver, game.actionResolver);
		assertSame(activity.achievements, game.achievements);
		assertSame(activity.requestHandler, game.handler);
		assertSame(activity.languageManager, game.languageManager);
		assertSame(activity.billingManager, game.billingManager);
		assertEquals(View.GONE, activity.adView.getVisibility());

		// The markers are the ones FungiBillingManager writes for an unpaid player.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// The stored strings are compared exactly, so any change to the markers written for an
		// unpaid player fails here.
		assertEquals("truebfullv", prefs.getString("FACTORY_RESET_DETECTOR", null));
		assertEquals("truewarehape", prefs.getString("PURCHASED", null));
		assertFalse(activity.billingManager.isPremium());

		controller.pause().stop().destroy();
	}
}
