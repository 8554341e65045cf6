package com.velrozo.fungitown;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.velrozo.fungitown.auxiliar.Bonus;
import com.velrozo.fungitown.auxiliar.ControlTiempoDelta;
import com.velrozo.fungitown.auxiliar.Estado;
import com.velrozo.fungitown.auxiliar.ScoreManager;
import com.velrozo.fungitown.extras.GestorDatos;
import com.velrozo.fungitown.extras.PerfilJugador;
import com.velrozo.fungitown.objetos.Seta;
import com.velrozo.fungitown.scoreloop.Achievements;
import com.velrozo.fungitown.scoreloop.ActionResolver;

/** Rounds driven by touch and BACK; rules of Bonus, ControlTiempoDelta and the score floor. */
public class RoundTest {

	private static final float DT = 1 / 60f;

	private FungitownGame game;

	/** Starts a game on the local folder already installed and renders it to the menu. */
	private void start(ActionResolver resolver, Achievements achievements) {
		boot(resolver, achievements);
		assertTrue(reach(MenuScreen.class));
	}

	private void boot(ActionResolver resolver, Achievements achievements) {
		game = new FungitownGame(resolver, achievements, null, null, null);
		game.create();
		game.resize(800, 480);
	}

	/** Assets load on a thread, so the frames a switch takes vary: the cap is generous. */
	private boolean reach(Class<?> screen) {
		return GdxHarness.until(game, 3000, () -> screen.isInstance(game.getScreen()));
	}

	private void tap(float x, float y) {
		GdxHarness.tap(game, x, y);
	}

	/** Taps the middle of an atlas region placed at (x, y). */
	private void tap(String atlas, String region, float x, float y) {
		float[] size = GdxHarness.size(atlas, region);
		tap(x + size[0] / 2, y + size[1] / 2);
	}

	/** Menu Play, a difficulty button, then "No" to the tutorial offer: the intro starts. */
	private void toIntro(int dificultad) {
		Estado e = game.estado;
		tap(151, 336);
		if (dificultad == Estado.FACIL) tap("menu2048", "BotonFacil", e.posEasyButtonX, e.posEasyButtonY);
		if (dificultad == Estado.MEDIO) tap("menu2048", "BotonNormal", e.posMediumButtonX, e.posMediumButtonY);
		if (dificultad == Estado.DIFICIL) tap("menu2048", "BotonDificil", e.posHardButtonX, e.posHardButtonY);
		if (dificultad == Estado.KIDS) tap("menu2048", "BotonNinios", e.posKidsButtonX, e.posKidsButtonY);
		if (dificultad == Estado.ANTIESTRES) tap("menu2048", "BotonAntiestres", e.posAntiStressButtonX, e.posAntiStressButtonY);
		tap("menu2048", "exit-no", e.posBNoTutorialX, e.posBNoTutorialY);
		assertTrue(reach(LoadingGameScreen.class));
	}

	/** Starts a round, skipping the intro by its skip area, and waits for the fade to clear. */
	private GameScreen play(int dificultad) {
		toIntro(dificultad);
		tap(700, 95);
		assertTrue(reach(GameScreen.class));
		assertTrue(GdxHarness.until(game, 30, game::isTransparent));
		assertEquals(dificultad, game.estado.dificultad);
		return (GameScreen) game.getScreen();
	}

	/** BACK opens the pause menu; its menu button leads back to the menu. */
	private void quitRound() {
		GdxHarness.back(game);
		tap("juego2048", "pause-menu", game.estado.posBTomenuPauseX, game.estado.posBTomenuPauseY);
		assertTrue(reach(MenuScreen.class));
	}

	/** The round runs out; "no thanks" on the offer screen leads to the results. */
	private void toResults() {
		assertTrue(reach(CortinillaScreen.class));
		assertTrue(game.estado.finJuego);
		tap(649, 455);
		assertTrue(reach(GameOverScreen.class));
	}

	/**
	 * Waits for a grown one-touch mushroom of the kind that is the first one a touch at its centre
	 * hits (layers front to back, as the round tests them); answers it with the centre in world.
	 */
	private Seta target(GameScreen round, Predicate<Seta> kind) {
		Seta[] found = new Seta[1];
		assertTrue(GdxHarness.until(game, 1200, () -> (found[0] = firstHitAtOwnCentre(round, kind)) != null));
		return found[0];
	}

	private static Seta firstHitAtOwnCentre(GameScreen round, Predicate<Seta> kind) {
		for (List<Seta> layer : round.capasSeta) {
			for (int i = layer.size() - 1; i >= 0; i--) {
				Seta c = layer.get(i);
				if (kind.test(c) && c.isLiving() && c.contToques == 1 && firstHit(round, Math.round(c.x), Math.round(c.y)) == c) return c;
			}
		}
		return null;
	}

	private static Seta firstHit(GameScreen round, float x, float y) {
		for (List<Seta> layer : round.capasSeta) {
			for (int i = layer.size() - 1; i >= 0; i--) if (layer.get(i).isTouched(x, y)) return layer.get(i);
		}
		return null;
	}

	/** Touches the mushroom at its centre: it is smashed on the press frame; the finger lifts the next. */
	private void press(Seta s) {
		GdxHarness.input.x = Math.round(s.x);
		GdxHarness.input.y = 480 - Math.round(s.y);
		GdxHarness.input.touched = true;
		game.render();
	}

	private void release() {
		GdxHarness.input.touched = false;
		game.render();
	}

	/**
	 * Smashes a mushroom of the kind and checks the rules: score + points x modificador, floored at
	 * 0; clock + the mushroom's time, capped at 30 (the press frame's delta runs first).
	 */
	private Seta smash(GameScreen round, Predicate<Seta> kind) {
		Seta s = target(round, kind);
		int score = game.puntuacion;
		float clock = game.controlTiempo.tiempo_restante;
		float points = score + s.getPuntos() * game.estado.modificador;
		float time = s.getTime();
		press(s);
		assertTrue(s.isDestroyed());
		assertEquals(points > 0 ? (int) points : 0, game.puntuacion);
		assertEquals(Math.min(30, clock - DT + time), game.controlTiempo.tiempo_restante, 1e-4);
		release();
		return s;
	}

	private static PerfilJugador savedProfile() {
		return new GestorDatos().getPerfil();
	}

	private static void assertNothingSaved() {
		assertEquals(0, new GestorDatos().getPartidasJugadasTotal());
		ScoreManager saved = new ScoreManager();
		for (char d : new char[] {ScoreManager.EASY, ScoreManager.NORMAL, ScoreManager.HARD}) assertArrayEquals(new float[5], saved.getScores(d), 0);
	}

	@Test
	public void startLoadsAssetsAndShowsTheMenu() {
		GdxHarness.install("RoundTest-start");
		assertFalse(Gdx.files.local("scores").exists() || Gdx.files.local("dataprofile").exists());
		boot(null, null);
		assertTrue(game.getScreen() instanceof PantallaCargaScreen);
		assertTrue(Gdx.files.local("scores").exists() && Gdx.files.local("dataprofile").exists());
		assertTrue(reach(MenuScreen.class));
		for (String asset : new String[] {"data/menu2048", "data/juego2048", "data/click.mp3", "data/CandyRound20.fnt", game.estado.grito7Sound}) assertTrue(asset, game.manager.isLoaded(asset));
		assertSame(game.manager.get("data/ritmo1fungi+db.mp3", Music.class), game.menuMusic);
	}

	@Test
	public void roundsOnEasyNormalHardScoreAndClockByTheRules() {
		GdxHarness.install("RoundTest-rounds");
		start(null, null);
		float[] modificador = {0.9f, 1f, 1.2f};
		for (int dificultad = Estado.FACIL; dificultad <= Estado.DIFICIL; dificultad++) {
			GameScreen round = play(dificultad);
			assertEquals(modificador[dificultad], game.estado.modificador, 0);
			// A good mushroom at score 0: the score stays at its floor 0, and the clock loses time.
			assertTrue(smash(round, Seta::esBuena).getTime() < 0);
			assertEquals(0, game.puntuacion);
			assertTrue(smash(round, Seta::esMala).getPuntos() > 0);
			assertTrue(game.puntuacion > 0);
			smash(round, Seta::esBuena);
			assertEquals(1, round.setasMalasDestruidas);
			assertEquals(2, round.setasBuenasDestruidas);
			quitRound();
		}
	}

	@Test
	public void roundEndWritesScoresProfileAndPlayerPoints() {
		GdxHarness.install("RoundTest-round-end");
		new ScoreManager().addScore(1000, ScoreManager.EASY);
		ActionResolver resolver = mock(ActionResolver.class);
		start(resolver, mock(Achievements.class));
		GameScreen round = play(Estado.FACIL);
		smash(round, Seta::esMala);
		toResults();
		int score = game.puntuacion + game.bonus.bonus;
		assertTrue(score > 0);
		// Below the record and above the last: in ranking, at rank 2, the zeros shifted down.
		assertArrayEquals(new float[] {1000, score, 0, 0, 0}, new ScoreManager().getScores(ScoreManager.EASY), 0);
		float tiempo = game.controlTiempo.tiempo_total;
		assertTrue(tiempo >= 30);
		PerfilJugador perfil = savedProfile();
		assertEquals(1, perfil.getPartidasJugadasFacil());
		assertEquals((int) tiempo, perfil.getTiempoJugadoFacil());
		assertEquals(1, perfil.getSetasMalasMatadas());
		// Player points: (time/8 + bad/10 + score/1000) x 1.0 on Easy, over (good/10 + 1).
		ArgumentCaptor<Integer> points = ArgumentCaptor.forClass(Integer.class);
		verify(resolver).submitScoresAchievements(eq(0), eq(score), points.capture());
		assertEquals((int) (tiempo / 8f), (int) points.getValue());
		assertTrue(points.getValue() > 0);
		GdxHarness.back(game);
		assertTrue(reach(MenuScreen.class));
	}

	@Test
	public void kidsAndAntistressNeverEndAndSaveNothing() {
		GdxHarness.install("RoundTest-kids");
		start(null, null);
		for (int dificultad = Estado.KIDS; dificultad <= Estado.ANTIESTRES; dificultad++) {
			GameScreen round = play(dificultad);
			// A smashed mushroom changes neither score nor clock.
			Seta s = target(round, seta -> true);
			float clock = game.controlTiempo.tiempo_restante;
			press(s);
			assertTrue(s.isDestroyed());
			assertEquals(0, game.puntuacion);
			assertEquals(clock - DT, game.controlTiempo.tiempo_restante, 0);
			release();
			// The clock runs out, and the round goes on.
			assertTrue(GdxHarness.until(game, 2000, () -> game.controlTiempo.tiempo_restante == 0));
			GdxHarness.frames(game, 30);
			assertSame(round, game.getScreen());
			assertFalse(game.estado.finJuego);
			quitRound();
		}
		assertNothingSaved();
	}

	@Test
	public void pauseMenuResumesRestartsAndQuits() {
		GdxHarness.install("RoundTest-pause");
		start(null, null);
		GameScreen round = play(Estado.MEDIO);
		Estado e = game.estado;
		smash(round, Seta::esMala);
		// The pause button stops the clock; play resumes it.
		tap("juego2048", "btnpause", e.posBPauseX, e.posBPauseY);
		assertTrue(e.pause);
		float clock = game.controlTiempo.tiempo_restante;
		GdxHarness.frames(game, 30);
		assertEquals(clock, game.controlTiempo.tiempo_restante, 0);
		tap("juego2048", "pause-play", e.posBPlayPauseX, e.posBPlayPauseY);
		assertFalse(e.pause);
		GdxHarness.frames(game, 2);
		assertTrue(game.controlTiempo.tiempo_restante < clock);
		// BACK toggles the pause menu.
		GdxHarness.back(game);
		assertTrue(e.pause);
		GdxHarness.back(game);
		assertFalse(e.pause);
		// Restart: a new round on the same difficulty, from a fresh score and clock.
		GdxHarness.back(game);
		tap("juego2048", "pause-restart", e.posBRestartPauseX, e.posBRestartPauseY);
		assertTrue(GdxHarness.until(game, 3000, () -> game.getScreen() instanceof GameScreen && game.getScreen() != round));
		assertEquals(Estado.MEDIO, e.dificultad);
		assertEquals(0, game.puntuacion);
		assertEquals(30, game.controlTiempo.tiempo_restante, 0);
		quitRound();
		assertNothingSaved();
	}

	@Test
	public void resultsPlayAgainAndBackToMenu() {
		GdxHarness.install("RoundTest-results");
		start(null, null);
		GameScreen round = play(Estado.DIFICIL);
		toResults();
		tap("juego2048", "restartCLICK", game.estado.posBResetGameOverX, game.estado.posBResetGameOverY);
		assertTrue(GdxHarness.until(game, 3000, () -> game.getScreen() instanceof GameScreen && game.getScreen() != round));
		assertEquals(Estado.DIFICIL, game.estado.dificultad);
		assertFalse(game.estado.finJuego);
		toResults();
		assertEquals(2, savedProfile().getPartidasJugadasDificil());
		tap("menu2048", "botonmenuCLICK", game.estado.posBMenuGameOverX, game.estado.posBMenuGameOverY);
		assertTrue(reach(MenuScreen.class));
	}

	@Test
	public void introSkippedByBackOrItsSkipArea() {
		GdxHarness.install("RoundTest-intro");
		start(null, null);
		// Unskipped, each of the four intro pictures alone holds over 2 s (120 frames).
		toIntro(Estado.FACIL);
		GdxHarness.back(game);
		assertTrue(GdxHarness.until(game, 100, () -> game.getScreen() instanceof GameScreen));
		assertTrue(game.manager.isLoaded("data/pruebaritmoingame3.mp3"));
		assertTrue(GdxHarness.until(game, 30, game::isTransparent));
		quitRound();
		toIntro(Estado.FACIL);
		tap(700, 95);
		assertTrue(GdxHarness.until(game, 100, () -> game.getScreen() instanceof GameScreen));
	}

	/** A mushroom of the kind (Seta's type numbers: 0-3 good, 4-7 bad, 8 sleepy, 9 boss). */
	private static Seta seta(int tipo) {
		Seta s = mock(Seta.class);
		when(s.tipoSeta()).thenReturn(tipo);
		when(s.esBuena()).thenReturn(tipo <= 3);
		return s;
	}

	private static void kills(Bonus bonus, float from, int... tipos) {
		for (int i = 0; i < tipos.length; i++) bonus.anadirSeta(seta(tipos[i]), from + i * 0.1f);
	}

	@Test
	public void bonusRunsOfFiveFourThreeSpecialOrPlainAndGoodMushroomsBreakThem() {
		FungitownGame g = new FungitownGame(null, null, null, null, null);
		g.estado = new Estado(g);
		ControlTiempoDelta clock = g.controlTiempo = new ControlTiempoDelta(30, 20, g.estado);
		Bonus bonus = new Bonus(g);
		clock.tiempo_restante = 10;
		// Easy: modificador 0.9; x5 30 (+0.35 s), x5 special 40 (+0.6 s), x4 15, x3 special 10.
		kills(bonus, 0, 4, 5, 4, 5, 6);
		clock.tiempo_total = 0.4f;
		assertTrue(bonus.calcularBonus());
		assertEquals(27, bonus.bonus);
		assertEquals(10.35f, clock.tiempo_restante, 1e-5);
		kills(bonus, 1, 4, 4, 4, 4, 4);
		clock.tiempo_total = 1.4f;
		assertTrue(bonus.calcularBonus());
		assertEquals(27 + 36, bonus.bonus);
		assertEquals(10.95f, clock.tiempo_restante, 1e-5);
		// Four are judged only once the first is more than 1 s (tx5) old.
		kills(bonus, 2, 5, 6, 7, 7);
		clock.tiempo_total = 2.4f;
		assertFalse(bonus.calcularBonus());
		assertEquals(4, bonus.lista.size());
		clock.tiempo_total = 3.1f;
		assertTrue(bonus.calcularBonus());
		assertEquals(27 + 36 + 13, bonus.bonus);
		// Three of one kind, judged once the first is more than 1 s old: special x3.
		kills(bonus, 4, 7, 7, 7);
		clock.tiempo_total = 5.1f;
		assertTrue(bonus.calcularBonus());
		assertEquals(27 + 36 + 13 + 9, bonus.bonus);
		assertArrayEquals(new int[] {1, 1, 1, 0, 0, 1}, new int[] {bonus.cont_tx5, bonus.cont_tx5m, bonus.cont_tx4, bonus.cont_tx4m, bonus.cont_tx3, bonus.cont_tx3m});
		assertTrue(bonus.lista.isEmpty());
		// A good mushroom in the middle of five bad ones: no x5, no x4, no x3.
		kills(bonus, 10, 4, 5, 0, 6, 7);
		clock.tiempo_total = 10.4f;
		assertFalse(bonus.calcularBonus());
		clock.tiempo_total = 12;
		assertFalse(bonus.calcularBonus());
		assertEquals(27 + 36 + 13 + 9, bonus.bonus);
		assertEquals(2, bonus.lista.size());
	}

	@Test
	public void clockCapLevelsFreezeAndEndOnlyOnTimedDifficulties() {
		FungitownGame g = new FungitownGame(null, null, null, null, null);
		Estado e = g.estado = new Estado(g);
		ControlTiempoDelta clock = new ControlTiempoDelta(30, 20, e);
		// Time added never passes 30; time taken is taken.
		clock.modificarTiempo(5);
		assertEquals(30, clock.tiempo_restante, 0);
		clock.modificarTiempo(-2.5f);
		clock.modificarTiempo(2);
		assertEquals(29.5f, clock.tiempo_restante, 0);
		clock.modificarTiempo(1);
		assertEquals(30, clock.tiempo_restante, 0);
		// A level every 20 s of round time, one per call.
		clock.tiempo_total = 19.9f;
		assertFalse(clock.aumentarNivel());
		clock.tiempo_total = 45;
		assertTrue(clock.aumentarNivel());
		assertTrue(clock.aumentarNivel());
		assertFalse(clock.aumentarNivel());
		// Frozen for 5 s: the clock holds while the round time runs; paused, neither moves.
		clock.reset();
		e.frozen = true;
		clock.iniciarCongelacion();
		for (int i = 0; i < 5; i++) clock.actualizarTiempoRestante(1);
		assertFalse(e.frozen);
		assertEquals(30, clock.tiempo_restante, 0);
		assertEquals(5, clock.tiempo_total, 0);
		e.pause = true;
		clock.actualizarTiempoRestante(1);
		e.pause = false;
		clock.actualizarTiempoRestante(1);
		assertEquals(29, clock.tiempo_restante, 0);
		assertEquals(6, clock.tiempo_total, 0);
		// At 0 the round ends on Easy, Normal and Hard only.
		for (int dificultad = Estado.FACIL; dificultad <= Estado.ANTIESTRES; dificultad++) {
			clock.reset();
			e.dificultad = dificultad;
			e.finJuego = false;
			clock.actualizarTiempoRestante(30);
			assertFalse(e.finJuego);
			clock.actualizarTiempoRestante(DT);
			assertEquals(dificultad <= Estado.DIFICIL, e.finJuego);
			assertEquals(0, clock.tiempo_restante, 0);
		}
	}
}
