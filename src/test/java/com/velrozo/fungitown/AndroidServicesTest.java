/*
 * Runs MainActivity under Robolectric and drives the game through GdxHarness taps, BACK presses
 * and frame loops. The tests check what reaches the Scoreloop session, the achievements, the saved
 * profile, the started intents, the ad banner and the window flags. Before each test the score
 * list is cleared, the terms status is set to UNKNOWN, and every achievement named in
 * awards.properties is set to zero. The helpers chain the navigation: start waits for MenuScreen,
 * toMenu declines the rating invitation, startNormalRound reaches GameScreen, finishRound plays
 * out the clock and toGameOver passes CortinillaScreen.
 */
package com.velrozo.fungitown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.WindowManager;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.scoreloop.client.android.core.model.Score;
import com.scoreloop.client.android.core.model.SearchList;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.TermsOfService;
import com.scoreloop.client.android.core.model.User;
import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;
import com.scoreloop.client.android.ui.PostScoreOverlayActivity;
import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;
import com.velrozo.fungitown.auxiliar.Estado;
import com.velrozo.fungitown.extras.GestorDatos;
import com.velrozo.fungitown.objetos.Seta;
import com.velrozo.fungitown.utils.IabHelper;
import com.velrozo.fungitown.utils.IabResult;
import com.velrozo.fungitown.utils.Inventory;
import com.velrozo.fungitown.utils.Purchase;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * MainActivity's services as onCreate joins them, the game core run on the test thread and
 * driven by touch and BACK. Work the services post to the main looper runs at idleMainLooper().
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidServicesTest {
	/**
	 * Supplies the running test's method name, which create passes on to GdxHarness.devices.
	 */
	@Rule public TestName name = new TestName();
	ActivityController<MainActivity> controller;
	MainActivity activity;
	FungitownGame game;
	/**
	 * The current session is shared by all tests, so create clears its scores and terms status
	 * each time.
	 */
	Session session = Session.getCurrentSession();
	/**
	 * Caches the first active NetworkInfo seen, so that online(true) can put back the same object
	 * after online(false).
	 */
	NetworkInfo network;

	@Before
	public void create() throws Exception {
		session.getScores().clear();
		session.getUsersTermsOfService().setStatus(TermsOfService.Status.UNKNOWN);
		Properties awards = new Properties();
		try (InputStream in = getClass().getResourceAsStream("/scoreloop/awards.properties")) {
			awards.load(in);
		}
		for (String id : awards.stringPropertyNames()) ScoreloopManagerSingleton.get().getAchievement(id).setValue(0);
		// The activity is created, started and post-created but not resumed; each test chooses
		// whether to resume, through start(true) or resume().
		controller = Robolectric.buildActivity(MainActivity.class).create().start().postCreate(null);
		activity = controller.get();
		ShadowLooper.idleMainLooper();
		// Gets a per-test name, for example "android-bannerShowsDuringARoundOnly".
		GdxHarness.devices("android-" + name.getMethodName());
		game = activity.game;
	}

	@After
	public void destroy() {
		// Null when a test has already destroyed the activity itself and cleared controller.
		if (controller != null) controller.pause().stop().destroy();
	}

	/** Resumes the activity; its onResume puts the Android files, graphics, audio and input back in Gdx. */
	private void resume() {
		// Saves the harness's files, graphics and audio so they can be restored after onResume
		// replaces them; input is set directly to GdxHarness.input so later taps still reach the
		// game.
		Files files = Gdx.files;
		Graphics graphics = Gdx.graphics;
		Audio audio = Gdx.audio;
		controller.resume().visible();
		Gdx.files = files;
		Gdx.graphics = graphics;
		Gdx.audio = audio;
		Gdx.input = GdxHarness.input;
	}

	/** Starts the game (resuming the activity first if asked) and waits for the menu. */
	private void start(boolean resume) {
		if (resume) resume();
		// The game core is created and sized by hand to 800 by 480 on the test thread.
		game.create();
		game.resize(800, 480);
		ShadowLooper.idleMainLooper();
		// Allows up to 600 frames for the loading to reach the menu.
		assertTrue(GdxHarness.until(game, 600, () -> game.getScreen() instanceof MenuScreen));
	}

	/** Starts the game and declines the rating invitation that a non-premium player gets on the menu. */
	private void toMenu(boolean resume) {
		start(resume);
		tapRegion("menu2048", "exit-no", game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);
	}

	/** Taps the middle of a sprite placed at (x, y) with the placeholder region's size. */
	private void tapRegion(String atlas, String region, float x, float y) {
		// Example: a region 100 wide and 40 high placed at (10, 20) is tapped at (60, 40).
		float[] size = GdxHarness.size(atlas, region);
		GdxHarness.tap(game, x + size[0] / 2, y + size[1] / 2);
	}

	/** Menu Play -> Normal -> tutorial No -> intro skipped by BACK -> GameScreen's first frame. */
	private GameScreen startNormalRound() {
		// This fixed point is the menu's Play button, the first step of the path described above.
		GdxHarness.tap(game, 151, 336);
		tapRegion("menu2048", "BotonNormal", game.estado.posMediumButtonX, game.estado.posMediumButtonY);
		tapRegion("menu2048", "exit-no", game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);
		assertTrue(GdxHarness.until(game, 300, () -> game.getScreen() instanceof LoadingGameScreen));
		// BACK skips the intro shown by LoadingGameScreen.
		GdxHarness.back(game);
		assertTrue(GdxHarness.until(game, 300, () -> game.getScreen() instanceof GameScreen));
		// One more render, so the returned GameScreen has already drawn its first frame.
		game.render();
		return (GameScreen) game.getScreen();
	}

	/** Plays until the clock ends the round, the first `taps` taps on bad mushrooms. */
	private void finishRound(GameScreen round, int taps) {
		// Stops when the round's screen is replaced or after 6000 iterations. An iteration that
		// taps does not call render.
		for (int i = 0; i < 6000 && game.getScreen() == round; i++) {
			Seta bad = taps > 0 ? badMushroom(round) : null;
			if (bad == null) {
				game.render();
			} else {
				taps--;
				GdxHarness.tap(game, bad.x, bad.y);
			}
		}
	}

	private static Seta badMushroom(GameScreen round) {
		for (List<Seta> layer : List.of(round.capa2, round.capa4, round.capa6)) {
			// Only the layers capa2, capa4 and capa6 are searched, and a mushroom is taken only if
			// it is bad and its own position counts as a touch on it.
			for (Seta s : layer) if (s.esMala() && s.isTouched(s.x, s.y)) return s;
		}
		return null;
	}

	/** Cortinilla's "no thanks", then GameOverScreen. */
	private GameOverScreen toGameOver() {
		assertTrue(GdxHarness.until(game, 100, () -> game.getScreen() instanceof CortinillaScreen));
		// Taps the middle of an area 160 wide and 74 high whose corner is at (569, 418).
		GdxHarness.tap(game, 569 + 80, 418 + 37);
		assertTrue(GdxHarness.until(game, 100, () -> game.getScreen() instanceof GameOverScreen));
		return (GameOverScreen) game.getScreen();
	}

	private void toStatistics() {
		tapRegion("menu2048", "sclpmenu", game.estado.posBScoreloopX, game.estado.posBScoreloopY);
		assertTrue(GdxHarness.until(game, 100, () -> game.getScreen() instanceof StatisticsScreen));
	}

	private void online(boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only the first call reads the active network; later calls reuse it.
		if (network == null) network = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(connected ? network : null);
	}

	private String nextStarted() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		if (intent == null) return null;
		return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getDataString();
	}

	@Test
	public void roundScoreReachesItsModeAndOfflinePointsAreSaved() {
		session.getUsersTermsOfService().setStatus(TermsOfService.Status.ACCEPTED);
		toMenu(true);
		finishRound(startNormalRound(), 10);
		int points = toGameOver().generarPuntuacionDeJugador();
		ShadowLooper.idleMainLooper();

		assertTrue(game.estado.setasMalasDestruidas > 0);
		List<Score> normal = SearchList.getGlobalScoreSearchList().getScores(1);
		assertEquals(1, normal.size());
		assertEquals(game.puntuacion + game.bonus.bonus, normal.get(0).getResult(), 0);
		assertTrue(SearchList.getGlobalScoreSearchList().getScores(0).isEmpty());
		assertEquals(points, new GestorDatos().getPerfil().getPuntosJugadorAcumuladaOffline());
	}

	@Test
	public void playerPointsGoOutAsMode3OnceLoaded() throws Exception {
		session.getUsersTermsOfService().setStatus(TermsOfService.Status.ACCEPTED);
		session.getScores().add(new Score(session.getUser(), 3, 40.0));
		GestorDatos saved = new GestorDatos();
		saved.getPerfil().setPuntosJugadorAcumuladaOffline(7);
		saved.store();

		start(true); // the loading screen asks for the player's online points (40); they load before it ends
		ShadowLooper.idleMainLooper();

		assertEquals(47, SearchList.getGlobalScoreSearchList().getScores(3).get(0).getResult(), 0);
		assertEquals(0, new GestorDatos().getPerfil().getPuntosJugadorAcumuladaOffline());
	}

	@Test
	public void statisticsButtonAsksTermsAndOpensLeaderboards() {
		toMenu(true);
		toStatistics();
		tapRegion("menu2048", "GoToSL", game.estado.posScoreloopEstX, game.estado.posScoreloopEstY);
		assertNull(nextStarted());
		ShadowLooper.idleMainLooper();

		assertEquals(TermsOfService.Status.ACCEPTED, session.getUsersTermsOfService().getStatus());
		assertEquals(LeaderboardsScreenActivity.class.getName(), nextStarted());
	}

	@Test
	public void postResultOnlyOnlineWithTermsAccepted() {
		toMenu(true);
		finishRound(startNormalRound(), 0);
		GameOverScreen over = toGameOver();
		float x = over.buttonPostResult.x + 30, y = over.buttonPostResult.y + 30;

		GdxHarness.tap(game, x, y); // terms not yet accepted
		assertNull(nextStarted());
		ShadowLooper.idleMainLooper(); // the round's submit asks for the terms: accepted
		online(false);
		GdxHarness.tap(game, x, y);
		assertNull(nextStarted());
		online(true);
		GdxHarness.tap(game, x, y);
		assertEquals(PostScoreOverlayActivity.class.getName(), nextStarted());
	}

	@Test
	public void roundKillsAdvanceAchievementsAndStatisticsShowThem() {
		session.getUsersTermsOfService().setStatus(TermsOfService.Status.ACCEPTED);
		ScoreloopManagerSingleton.get().getAchievement("hunter").setValue(2999);
		ScoreloopManagerSingleton.get().getAchievement("stalker").setValue(2499);
		toMenu(true);
		finishRound(startNormalRound(), 10);
		toGameOver();
		game.render();

		int kills = game.estado.setasMalasDestruidas;
		assertTrue(kills > 0);
		assertEquals(1, game.estado.nuevosLogros); // hunter, shown as "You unlocked 1 achievement/s!"
		assertEquals(3000, ScoreloopManagerSingleton.get().getAchievement("hunter").getValue());
		assertEquals(kills, ScoreloopManagerSingleton.get().getAchievement("crusher").getValue());
		tapRegion("menu2048", "OK", 355, 170);
		GdxHarness.frames(game, 5);
		assertEquals(0, game.estado.nuevosLogros);

		for (int i = 0; i < 8; i++) { // smash the results screen's left mushroom (a menu mushroom)
			GdxHarness.tap(game, game.estado.posSetaIzquierdaX, game.estado.posSetaIzquierdaY + 10);
			GdxHarness.frames(game, 10);
		}
		GdxHarness.back(game);
		assertTrue(GdxHarness.until(game, 100, () -> game.getScreen() instanceof MenuScreen));
		assertEquals(2500, ScoreloopManagerSingleton.get().getAchievement("stalker").getValue());
		toStatistics();
		assertTrue(game.achievements.hunter());
		StatisticsScreen statistics = (StatisticsScreen) game.getScreen();
		// Ten taps on next move from page 1 to page 11.
		for (int page = 1; page < 11; page++) tapRegion("menu2048", "AyudaPlayClick", game.estado.posNextX, game.estado.posNextY);
		assertSame(statistics.stalkerSprite, statistics.iconoLogro); // the last icon of page 11
	}

	@Test
	public void rankingLinesFillWhenOnlineAndShowNotAvailableOffline() {
		session.getUsersTermsOfService().setStatus(TermsOfService.Status.ACCEPTED);
		User other = new User();
		session.getScores().add(new Score(other, 0, 900.0));
		session.getScores().add(new Score(other, 0, 700.0));
		session.getScores().add(new Score(session.getUser(), 0, 500.0));
		session.getScores().add(new Score(other, 1, 300.0));
		session.getScores().add(new Score(session.getUser(), 1, 200.0));
		toMenu(true);
		toStatistics(); // asks the four ScoreManagerAndroid for their lines
		assertFalse(activity.rankingsLoaded());
		ShadowLooper.idleMainLooper();
		assertTrue(activity.rankingsLoaded());

		Estado e = game.estado;
		assertEquals(List.of("1", "900", "3", "500", "2", "700"), List.of(e.posPrimeroFacil, e.punPrimeroFacil,
				e.posJugadorFacil, e.punJugadorFacil, e.posSiguienteFacil, e.punSiguienteFacil));
		assertEquals(List.of("1", "300", "2", "200", "1", "300"), List.of(e.posPrimeroNormal, e.punPrimeroNormal,
				e.posJugadorNormal, e.punJugadorNormal, e.posSiguienteNormal, e.punSiguienteNormal));
		// No Hard score yet: no rank, and the empty leaderboard gives no top score (-1).
		assertEquals(List.of("-1", "-1", "0", "0"), List.of(e.posPrimeroDificil, e.punPrimeroDificil,
				e.posJugadorDificil, e.punJugadorDificil));
		// Another player's Hard score: the top line is theirs, not the player's 0.
		session.getScores().add(new Score(other, 2, 800.0));
		game.resume();
		ShadowLooper.idleMainLooper();
		assertEquals(List.of("1", "800", "0", "0"), List.of(e.posPrimeroDificil, e.punPrimeroDificil,
				e.posJugadorDificil, e.punJugadorDificil));
		online(false);
		// Offline, the lines read "Not available" right after resume, without running the looper.
		game.resume();
		assertEquals("Not available", e.posJugadorFacil);
		assertEquals("Not available", e.punPrimeroDificil);
	}

	@Test
	public void bannerShowsDuringARoundOnly() {
		toMenu(true);
		GameScreen round = startNormalRound();
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		finishRound(round, 0);
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, activity.adView.getVisibility());
	}

	/** Test code reporting a paid premium upgrade; a purchase flow still goes to the unpaid stand-in. */
	static class PaidHelper extends IabHelper {
		int launches;

		PaidHelper(Context context) { super(context, ""); }

		@Override public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
			listener.onQueryInventoryFinished(new IabResult(0, "ok"), new Inventory() {
				@Override public Purchase getPurchase(String sku) { return new Purchase("ft_premium_upg_0", 0); }
			});
		}

		@Override public void launchPurchaseFlow(Activity a, String sku, int code, OnIabPurchaseFinishedListener l, String extra) {
			launches++;
			super.launchPurchaseFlow(a, sku, code, l, extra);
		}
	}

	@Test
	public void premiumOnlyFromAReportedPurchaseAfterResume() {
		PaidHelper helper = new PaidHelper(activity);
		activity.billingManager.mHelper = helper;
		toMenu(false);
		tapRegion("menu2048", "CartelComprar", 610, 5);
		assertEquals(1, helper.launches);
		ShadowLooper.idleMainLooper();
		assertFalse(activity.billingManager.isPremium());

		resume(); // asks the billing helper for purchases
		ShadowLooper.idleMainLooper();
		assertTrue(activity.billingManager.isPremium());
		tapRegion("menu2048", "CartelComprar", 610, 5);
		assertEquals(1, helper.launches);
		GameScreen round = startNormalRound();
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, activity.adView.getVisibility());
		finishRound(round, 0);
		assertTrue(game.getScreen() instanceof GameOverScreen);
	}

	@Test
	public void rateAppOpensTheMarketAndSavesRated() {
		start(true);
		tapRegion("menu2048", "exit-yes", game.estado.posBYesTutorialX, game.estado.posBYesTutorialY);
		assertEquals(Intent.ACTION_VIEW + " market://details?id=" + activity.getPackageName(), nextStarted());
		assertTrue(new GestorDatos().getPerfil().isValorada());
	}

	@Test
	public void bannerAndCreditsLinksOpenTheirUrls() {
		toMenu(true);
		GdxHarness.tap(game, 151, 207);
		assertTrue(GdxHarness.until(game, 100, () -> game.getScreen() instanceof CreditsScreen));
		List<String> opened = new ArrayList<>();
		tapRegion("menu2048", "fbook", game.estado.posBFacebookX, game.estado.posBFacebookY);
		opened.add(nextStarted());
		tapRegion("menu2048", "twt", game.estado.posBTwitterX, game.estado.posBTwitterY);
		opened.add(nextStarted());
		tapRegion("menu2048", "nombres", game.estado.posNombresX, game.estado.posNombresY);
		opened.add(nextStarted());
		GdxHarness.back(game);
		assertTrue(GdxHarness.until(game, 100, () -> game.getScreen() instanceof MenuScreen));
		finishRound(startNormalRound(), 0);
		assertTrue(GdxHarness.until(game, 100, () -> game.getScreen() instanceof CortinillaScreen));
		// Taps the middle of the banner region as if it were placed at (-1, -1).
		tapRegion("juego2048", "banerninja", -1, -1);
		opened.add(nextStarted());

		String view = Intent.ACTION_VIEW + " ";
		assertEquals(List.of(view + "https://www.facebook.com/pages/example-page/000000000000000",
				view + "https://twitter.com/example_studio", view + "http://studio.example/",
				view + "http://other-game.example/"), opened);
	}

	@Test
	public void screenKeptOnOnlyWhileResumed() {
		int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		assertEquals(0, activity.getWindow().getAttributes().flags & keepOn);
		controller.resume();
		assertEquals(keepOn, activity.getWindow().getAttributes().flags & keepOn);
		controller.pause();
		assertEquals(0, activity.getWindow().getAttributes().flags & keepOn);
		controller.stop().destroy();
		controller = null;
	}
}
