/*
 * Drives the game through its menu screens with the harness's taps and BACK presses, and checks
 * the rules of GestorDatos and elegirResolucion directly. Each game test installs its own local
 * folder and may seed saved scores or a profile there before start builds a game, renders it to
 * the menu and lets 12 frames pass. Buttons are hit by tapping the middle of a menu2048 atlas
 * region placed at the button's position from Estado. Some tests call start twice on the same
 * files to check what a second start reads back.
 */
package com.velrozo.fungitown;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.AdditionalAnswers.delegatesTo;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.Glyph;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.GlyphLayout.GlyphRun;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.velrozo.fungitown.auxiliar.Estado;
import com.velrozo.fungitown.auxiliar.LanguageManager;
import com.velrozo.fungitown.auxiliar.ScoreManager;
import com.velrozo.fungitown.extras.GestorDatos;
import com.velrozo.fungitown.extras.PerfilJugador;
import com.velrozo.fungitown.objetos.Seta;
import com.velrozo.fungitown.scoreloop.Achievements;

/** Menu screens driven by touch and BACK; rules of GestorDatos and elegirResolucion. */
public class MenuTest {

	/**
	 * Replaced by each call to start, and tap, reach and the assertions always act on the latest
	 * game.
	 */
	private FungitownGame game;

	/** Starts a game on the local folder already installed and renders it to the menu. */
	private void start(Achievements achievements, LanguageManager language) {
		// The ActionResolver, the request handler and the billing manager are passed as null every
		// time, and achievements and language may be null too.
		game = new FungitownGame(null, achievements, null, language, null);
		game.create();
		// 800x480 matches the harness screen, which GdxHarness.tap also assumes when it flips y.
		game.resize(800, 480);
		assertTrue(reach(MenuScreen.class));
		GdxHarness.frames(game, 12);
	}

	private void tap(float x, float y) {
		GdxHarness.tap(game, x, y);
	}

	/** Taps the middle of a menu2048 region placed at (x, y). */
	private void tap(String region, float x, float y) {
		// For a region 100 wide and 40 high placed at (200, 50), the tap lands at (250, 70).
		float[] size = GdxHarness.size("menu2048", region);
		tap(x + size[0] / 2, y + size[1] / 2);
	}

	/** Assets load on a thread, so the frames a switch takes vary: the cap is generous. */
	private boolean reach(Class<?> screen) {
		// 3000 caps the rendered frames, but GdxHarness.until does not count frames spent while
		// the asset manager is still loading.
		return GdxHarness.until(game, 3000, () -> screen.isInstance(game.getScreen()));
	}

	private static PerfilJugador savedProfile() {
		// A fresh GestorDatos gives the profile as it is stored, apart from the game's own
		// game.perfilJugador.
		return new GestorDatos().getPerfil();
	}

	@Test
	public void rankingPagesShowTheSavedScores() {
		GdxHarness.install("MenuTest-ranking");
		// The scores are saved before start, so the game reads them when it starts up.
		ScoreManager saved = new ScoreManager();
		saved.addScore(70, ScoreManager.EASY);
		saved.addScore(90, ScoreManager.EASY);
		saved.addScore(40, ScoreManager.HARD);
		start(null, null);
		tap(151, 139);
		assertTrue(reach(RankingScreen.class));
		RankingScreen ranking = (RankingScreen) game.getScreen();
		// Scores come back highest first in five slots filled with zeros: 70 and then 90 on Easy
		// give {90, 70, 0, 0, 0}.
		assertArrayEquals(new float[] {90, 70, 0, 0, 0}, game.puntuaciones.getScores(ScoreManager.EASY), 0);
		assertArrayEquals(new float[] {40, 0, 0, 0, 0}, game.puntuaciones.getScores(ScoreManager.HARD), 0);
		// Normal first; next goes to Hard and stops there; back goes to Easy and stops there.
		int[] expected = {3, 3, 2, 1, 1};
		// Each step pairs a tap with the page expected after it: next takes 2 to 3, next holds at
		// 3, back takes 3 to 2 and then 2 to 1, and back holds at 1.
		boolean[] next = {true, true, false, false, false};
		for (int i = 0; i < expected.length; i++) {
			if (next[i]) tap("AyudaPlayClick", game.estado.posNextX, game.estado.posNextY);
			else tap("AyudaPlayClick", game.estado.posBackX, game.estado.posBackY);
			assertEquals(expected[i], ranking.paginaActual);
		}
		tap("botonmenuCLICK", game.estado.posBMenuRankingX, game.estado.posBMenuRankingY);
		assertTrue(reach(MenuScreen.class));
	}

	@Test
	public void statisticsShowTheProfile() throws Exception {
		GdxHarness.install("MenuTest-statistics");
		// The profile is stored before start so that the statistics screen shows these counts.
		GestorDatos datos = new GestorDatos();
		// As GameOverScreen saves a round: 1 boss and 2 sleepy mushrooms.
		datos.getPerfil().addSetasBonusMatadas(1);
		datos.getPerfil().addSetasDurmientesMatadas(2);
		datos.getPerfil().addPuntosJugador(1234);
		datos.store();
		// Only stalker() is stubbed, so every other Achievements call gets Mockito's default
		// answer.
		Achievements achievements = mock(Achievements.class);
		when(achievements.stalker()).thenReturn(true);
		start(achievements, null);
		tap("sclpmenu", game.estado.posBScoreloopX, game.estado.posBScoreloopY);
		assertTrue(reach(StatisticsScreen.class));
		StatisticsScreen statistics = (StatisticsScreen) game.getScreen();
		// Page 2 draws the boss total from getSetasBonusNormales and the sleepy one from getSetasBonusDurmientes.
		assertEquals(1, game.perfilJugador.getSetasBonusNormales());
		assertEquals(2, game.perfilJugador.getSetasBonusDurmientes());
		// One next tap moves to page 2, whose last text drawn with CandyRound30 is the score line.
		tap("AyudaPlayClick", game.estado.posNextX, game.estado.posNextY);
		BitmapFont font = game.manager.get("data/CandyRound30.fnt", BitmapFont.class);
		assertEquals("Player score: 1234", lastText(font));
		// Nine more taps go through pages 3 to 11.
		for (int page = 3; page <= 11; page++) tap("AyudaPlayClick", game.estado.posNextX, game.estado.posNextY);
		// The last icon of page 11 is Stalker's, shown only when that achievement is reached.
		assertSame(statistics.stalkerSprite, statistics.iconoLogro);
		GdxHarness.back(game);
		assertTrue(reach(MenuScreen.class));
	}

	@Test
	public void statisticsWithACutProfileAndNoScoreloopSurviveAPause() {
		GdxHarness.install("MenuTest-statistics-cut");
		// The profile's stream header cut short, as when the app stops while saving it.
		Gdx.files.local("dataprofile").writeBytes(new byte[] {(byte) 0xAC, (byte) 0xED}, false);
		// No Achievements object is given, so the statistics screen runs without one.
		start(null, null);
		tap("sclpmenu", game.estado.posBScoreloopX, game.estado.posBScoreloopY);
		assertTrue(reach(StatisticsScreen.class));
		// After reading the cut file the game holds a profile with 0 points.
		assertEquals(0, game.perfilJugador.getPuntosJugador());
		// A pause followed by a resume must leave the statistics screen in place across the next
		// two frames.
		game.pause();
		game.resume();
		GdxHarness.frames(game, 2);
		assertTrue(game.getScreen() instanceof StatisticsScreen);
	}

	/** The text of the font's last draw call. */
	private static String lastText(BitmapFont font) {
		// BitmapFont.draw clears the font's cache before it adds the new text, so the cache holds
		// only the latest draw. A glyph id is its character code, so the cast rebuilds the text.
		StringBuilder text = new StringBuilder();
		for (GlyphLayout layout : font.getCache().getLayouts())
			for (GlyphRun run : layout.runs)
				for (Glyph glyph : run.glyphs) text.append((char) glyph.id);
		return text.toString();
	}

	@Test
	public void helpAndTheTutorialsYesAndNo() {
		GdxHarness.install("MenuTest-help");
		start(null, null);
		// Help from the menu: two pages, then back to the menu.
		tap(151, 274);
		assertTrue(reach(HelpScreen.class));
		// Help opened from the menu has no play button, while the play-mode help reached through
		// the tutorial offer does.
		assertNull(((HelpScreen) game.getScreen()).buttonPlaySprite);
		leaveHelp("AyudaMenuClick");
		assertTrue(reach(MenuScreen.class));
		// First Play: the tutorial is offered; No goes to the round.
		tap(151, 336);
		tap("BotonFacil", game.estado.posEasyButtonX, game.estado.posEasyButtonY);
		tap("exit-no", game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);
		assertTrue(reach(LoadingGameScreen.class));
		assertFalse(game.estado.jugarAyuda);
		// No changes nothing stored, so the next start on these files offers the tutorial again.
		assertFalse(savedProfile().isTutorialVisto());
		// Yes marks it seen, shows help in play mode, then goes to the round.
		start(null, null);
		tap(151, 336);
		tap("BotonFacil", game.estado.posEasyButtonX, game.estado.posEasyButtonY);
		tap("exit-yes", game.estado.posBYesTutorialX, game.estado.posBYesTutorialY);
		assertTrue(reach(HelpScreen.class));
		assertNotNull(((HelpScreen) game.getScreen()).buttonPlaySprite);
		assertTrue(savedProfile().isTutorialVisto());
		leaveHelp("AyudaPlayClick");
		assertTrue(reach(LoadingGameScreen.class));
		// The difficulty chosen before help carries through to the round.
		assertEquals(Estado.FACIL, game.estado.dificultad);
	}

	/** Any tap turns help to page 2, whose button leaves. */
	private void leaveHelp(String button) {
		// The frames let help settle, the tap at the screen centre (400, 240) turns to page 2, and
		// the later frames let that page settle before its button is tapped.
		GdxHarness.frames(game, 12);
		tap(400, 240);
		GdxHarness.frames(game, 12);
		tap(button, game.estado.posButtonHelpX, game.estado.posButtonHelpY);
	}

	@Test
	public void soundToggleIsSavedAndAppliedAtTheNextStart() {
		GdxHarness.install("MenuTest-sound");
		// RETURNS_MOCKS makes the audio return a mock Music, so calls on game.menuMusic can be
		// verified.
		Gdx.audio = mock(Audio.class, RETURNS_MOCKS);
		start(null, null);
		// atLeastOnce accepts any number of play calls during startup.
		verify(game.menuMusic, atLeastOnce()).play();
		tap("Xsound", game.estado.posBSonidoX, game.estado.posBSonidoY);
		assertFalse(game.estado.sound);
		assertFalse(savedProfile().isSonidoOn());
		// Without a count, verify requires exactly one pause call.
		verify(game.menuMusic).pause();
		// The next start (same local files) keeps the music off.
		start(null, null);
		assertFalse(game.estado.sound);
		// The sound setting read back from the saved profile keeps the new game's music from
		// playing.
		verify(game.menuMusic, never()).play();
		tap("Xsound", game.estado.posBSonidoX, game.estado.posBSonidoY);
		assertTrue(game.estado.sound);
		assertTrue(savedProfile().isSonidoOn());
		// Turning the sound back on must call play exactly once on this game's music.
		verify(game.menuMusic).play();
	}

	@Test
	public void backOpensTheExitDialog() {
		GdxHarness.install("MenuTest-exit");
		start(null, null);
		Application app = Gdx.app;
		// The mock passes every call through to the real Application except exit, which is stubbed
		// to do nothing so that the Yes button can be checked without the application stopping.
		Gdx.app = mock(Application.class, delegatesTo(app));
		doNothing().when(Gdx.app).exit();
		try {
			GdxHarness.back(game);
			// BACK on the menu sets estado.exit, and the exit dialog's buttons act only while it
			// is set.
			assertTrue(game.estado.exit);
			tap("exit-no", game.estado.posBNoExitX, game.estado.posBNoExitY);
			assertFalse(game.estado.exit);
			verify(Gdx.app, never()).exit();
			GdxHarness.back(game);
			tap("exit-yes", game.estado.posBYesExitX, game.estado.posBYesExitY);
			verify(Gdx.app).exit();
		} finally {
			// The real Application is put back even when an assertion fails, so later code sees
			// the original Gdx.app.
			Gdx.app = app;
		}
	}

	@Test
	public void menuMushroomsBurstRegrowAndAreCounted() {
		GdxHarness.install("MenuTest-mushrooms");
		Achievements achievements = mock(Achievements.class);
		// Both checks answer true, and the mushroom count is then verified as submitted.
		when(achievements.usersTermsAccepted()).thenReturn(true);
		when(achievements.hasLoadedAchievements()).thenReturn(true);
		start(achievements, null);
		List<Seta> brown = game.setasPregeneradas.setasMarrones;
		// The tap at posSetaMarronMenu changes this mushroom, the last brown one in the list, as
		// the next assertion checks.
		Seta seta = brown.get(brown.size() - 1);
		int living = seta.getCurrentAnimation();
		tap(game.estado.posSetaMarronMenuX, game.estado.posSetaMarronMenuY);
		assertTrue(seta.getCurrentAnimation() != living);
		// Burst, then regrown from the start (CRECER, 0).
		assertTrue(GdxHarness.until(game, 300, () -> seta.getCurrentAnimation() == 0));
		tap(151, 139);
		assertTrue(reach(RankingScreen.class));
		// One burst gives a submitted count of 1, checked once the menu has been left for the
		// ranking screen.
		verify(achievements).submitMushroomMenu(1);
	}

	@Test
	public void languageManagerPicksSpanishOrEnglish() {
		GdxHarness.install("MenuTest-language");
		// Each case holds the language code, the hit-average text and the names of the exit title
		// and Yes regions: 1 gives Spanish and 0 gives English.
		String[][] cases = {{"1", "Porcentaje de aciertos", "tit-salir", "salir-si"}, {"0", "Hit average", "tit-exit", "exit-yes"}};
		for (String[] c : cases) {
			int language = Integer.parseInt(c[0]);
			// The lambda serves as the LanguageManager and answers the case's code.
			start(null, () -> language);
			assertEquals(language, game.language);
			assertEquals(c[1], game.estado.porcentajeAciertosStr);
			MenuScreen menu = (MenuScreen) game.getScreen();
			assertRegion(c[2], menu.exitTag);
			assertRegion(c[3], menu.yesExitButton);
		}
	}

	private void assertRegion(String name, Sprite sprite) {
		// A sprite shows an atlas region when its u and v match those of the region exactly, so
		// the delta is 0.
		TextureRegion region = game.manager.get("data/menu2048", TextureAtlas.class).findRegion(name);
		assertEquals(name, region.getU(), sprite.getU(), 0);
		assertEquals(name, region.getV(), sprite.getV(), 0);
	}

	@Test
	public void gestorDatosRatiosAndTimeSplit() {
		GdxHarness.install("MenuTest-gestor");
		GestorDatos datos = new GestorDatos();
		PerfilJugador perfil = datos.getPerfil();
		// Nothing counted or played: -1 (so misses 2) and no time.
		assertEquals(-1f, datos.getRatioAciertos(), 0);
		assertEquals(2f, datos.getRatioFallos(), 0);
		assertEquals(-1f, datos.getSetasMatadasPorSegundo(), 0);
		assertArrayEquals(new int[4], datos.getSegundosMinutosHorasDiasJugados());
		// Hits: sleepy, boss and bad killed (2+1+3) of all ten, counting good killed and bad ignored.
		perfil.addSetasDurmientesMatadas(2);
		perfil.addSetasBonusMatadas(1);
		perfil.addSetasMalasMatadas(3);
		perfil.addSetasBuenasMatadas(2);
		perfil.addSetasMalasIgnoradas(2);
		// Hits are 2 + 1 + 3 = 6 out of 6 + 2 good killed + 2 bad ignored = 10, giving 0.6 hits
		// and 1 - 0.6 = 0.4 misses.
		assertEquals(0.6f, datos.getRatioAciertos(), 1e-6f);
		assertEquals(0.4f, datos.getRatioFallos(), 1e-6f);
		// Kills per second stay -1 while no time has been played.
		assertEquals(-1f, datos.getSetasMatadasPorSegundo(), 0);
		// 61 s + 1 h + 1 d = 90061 s: {s, min, h, d}, totalled and per difficulty.
		perfil.addTiempoJugadoFacil(61);
		perfil.addTiempoJugadoNormal(3600);
		perfil.addTiempoJugadoDificil(86400);
		// 90061 s is 86400 (1 d) + 3600 (1 h) + 60 (1 min) + 1 s, so each unit is 1. Easy's 61 s
		// alone give {1, 1, 0, 0}.
		assertArrayEquals(new int[] {1, 1, 1, 1}, datos.getSegundosMinutosHorasDiasJugados());
		assertArrayEquals(new int[] {1, 1, 0, 0}, datos.getSegundosMinutosHorasDiasJugadosFacil());
		assertArrayEquals(new int[] {0, 0, 1, 0}, datos.getSegundosMinutosHorasDiasJugadosNormal());
		assertArrayEquals(new int[] {0, 0, 0, 1}, datos.getSegundosMinutosHorasDiasJugadosDificil());
		// 6 kills over 90061 s of play.
		assertEquals(6f / 90061, datos.getSetasMatadasPorSegundo(), 1e-9f);
	}

	@Test
	public void elegirResolucionBySize() {
		// The cases replace Gdx.graphics, so it is saved here and restored in finally.
		Graphics graphics = Gdx.graphics;
		// width, height -> resolution, virtual width, virtual height
		Object[][] cases = {
				{480, 320, "S", 480, 320}, {640, 480, "S", 480, 320}, {800, 480, "M", 800, 480},
				{1280, 800, "M", 800, 480}, {1024, 600, "L", 1280, 800}, {1280, 752, "M", 800, 480},
				{854, 480, "M", 800, 480}, {800, 0, "M", 800, 480}, {800, 480, "M", 800, 480}};
		// The game is never created, because elegirResolucion only reads the graphics size.
		FungitownGame g = new FungitownGame(null, null, null, null, null);
		try {
			for (Object[] c : cases) {
				Gdx.graphics = new MockGraphics() {
					@Override public int getWidth() { return (Integer) c[0]; }
					@Override public int getHeight() { return (Integer) c[1]; }
				};
				g.elegirResolucion();
				// Labels each failure with its case, for example "1024x600".
				String size = c[0] + "x" + c[1];
				assertEquals(size, c[2], g.resolucion);
				// VIRTUAL_WIDTH and VIRTUAL_HEIGHT are static and set by each call, and the last
				// case leaves them at 800 and 480.
				assertEquals(size, ((Integer) c[3]).floatValue(), FungitownGame.VIRTUAL_WIDTH, 0);
				assertEquals(size, ((Integer) c[4]).floatValue(), FungitownGame.VIRTUAL_HEIGHT, 0);
			}
		} finally {
			Gdx.graphics = graphics;
		}
	}
}
