/*
 * Builds and runs the end-of-game results screen: the final score, the player-point award, the
 * elapsed time and the six bonus counters, plus two tappable mushrooms over a moving sky. The
 * constructor builds all sprites and number strings, and it records the result once: it submits
 * the score, stores it in the per-difficulty table, updates the player profile and saves it. Each
 * frame, render first submits achievements once the achievements service is ready, then reads
 * input, draws and runs the fade and screen-switch logic. Finally it advances the clouds and
 * mushrooms, but only while the game is not paused and no achievement notice is shown. A tap on
 * the menu or restart button, or the back key, sets cambioPantalla. From then on each frame fades
 * in until the display is dark, releases the mushrooms and opens MenuScreen or GameScreen.
 */
package com.velrozo.fungitown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.velrozo.fungitown.auxiliar.Estado;
import com.velrozo.fungitown.auxiliar.KeyResponse;
import com.velrozo.fungitown.auxiliar.OffsettedSprite;
import com.velrozo.fungitown.auxiliar.ScoreManager;
import com.velrozo.fungitown.auxiliar.TapResponse;
import com.velrozo.fungitown.cadenas.Numeros;
import com.velrozo.fungitown.cadenas.NumerosCandyRound;
import com.velrozo.fungitown.cadenas.NumerosCandyRoundBold;
import com.velrozo.fungitown.objetos.Nube;
import com.velrozo.fungitown.objetos.Ovni;
import com.velrozo.fungitown.objetos.Seta;
import com.velrozo.fungitown.auxiliar.TouchSprite;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The status field holds the addScore result and is read every frame by draw, which shows the
 * improved-result seal only when it is 0. It is also passed once to generarSetas.
 */
public class GameOverScreen implements Screen {

	private FungitownGame game;
	FileHandle file;
	String datos;
	boolean saved;
	
	private static final float NUBE1_SPEED = 1.0f;
	private static final float NUBE2_SPEED = 1.0f;
	private static final float NUBE_GRANDE_SPEED = 0.2f;
	private static final int ENGLISH = 0;
	private static final int SPANISH = 1;

	private float mActualFPS;

	private Seta setaDerecha;
	private Seta setaIzquierda;

	/**
	 * Counts how many times either results-screen mushroom was destroyed and respawned. It is
	 * submitted through submitMushroomMenu just before leaving for either screen.
	 */
	private int setasMenuDestruidas = 0;

	// Aviso de logros
	private boolean mostrarAvisoLogros = false;
	/**
	 * Set after the first successful achievement submission, so render sends the game statistics
	 * at most once, on whichever frame the service first reports accepted terms and loaded
	 * achievements.
	 */
	private boolean achievementsSubmited = false;
	/**
	 * Set on the first frame of a screen change once the terms are accepted, even if the
	 * player-point push was skipped because the resolver was offline. The push is therefore
	 * attempted at most once.
	 */
	private boolean playerPointsUpdated = false;

	/**
	 * Once true, listener stops being called and switchScreenManager goes to the menu or the game,
	 * depending on which of menu or juego was set along with it.
	 */
	private boolean cambioPantalla = false;
	private boolean menu = false;
	private boolean juego = false;
	/**
	 * True when the menu music was not already playing as this screen opened. The music is then
	 * started at volume 0 and raised as the fade-out runs.
	 */
	private boolean fadeOutMusic = false;

	/**
	 * The pressed-state sprite drawn last over everything else. listener clears it every frame, so
	 * it shows only while a finger is on a button.
	 */
	private Sprite botonPulsado = null;
	
	private Random rdm = new Random();

	/**
	 * Touch position in world units, set by listener through the camera unproject. update reads it
	 * later in the same frame to hit-test the mushrooms.
	 */
	private Vector3 touchPoint;

	/**
	 * Draw layers: draw paints cielo first and fondo over it, and paints avisoCapa only while the
	 * achievement notice is shown.
	 */
	public List<Sprite> cielo;
	public List<Sprite> fondo;
	public List<Sprite> avisoCapa;

	private TextureAtlas auxAtlas;

	// Fondo
	private Sprite fondo1Sprite;
	private Sprite fondo2Sprite;
	public Sprite awardsTag;
	public Sprite buttonResetSprite;
	public Sprite buttonResetClickSprite;
	public Sprite gameOverTag;
	public Sprite x3;
	public Sprite x3m;
	public Sprite x4;
	public Sprite x4m;
	public Sprite x5;
	public Sprite x5m;
	public Sprite improvedResult;

	// cielo
	private Sprite cieloSprite;

	// Aviso
	private Sprite avisoSprite;
	public Sprite buttonAvisoSprite;
	public Sprite buttonAvisoClickSprite;
	public Sprite buttonMenuClickSprite;

	/**
	 * Tap area for posting the result. It is checked only on touch release, and only when neither
	 * the menu nor the restart button contains the point.
	 */
	public Rectangle buttonPostResult;
	private Sprite scoreloop;
	private Sprite facebook;
	private Sprite twitter;

	
	public Sprite puntTiempoBonus;

	// numeros y letras
	private Numeros numeros;
	private Numeros numerosBold;

	// puntuacion
	private Array<OffsettedSprite> puntuacion;
	/**
	 * Player points earned this game, computed once by generarPuntuacionDeJugador. The same value
	 * is displayed, passed to submitScoresAchievements and added to the profile on leaving.
	 */
	private int puntJugadorInt;

	private Array<OffsettedSprite> puntJugador;
	private Array<OffsettedSprite> tiempo;
	private Array<OffsettedSprite> bonus_x3;
	private Array<OffsettedSprite> bonus_x3m;
	private Array<OffsettedSprite> bonus_x4;
	private Array<OffsettedSprite> bonus_x4m;
	private Array<OffsettedSprite> bonus_x5;
	private Array<OffsettedSprite> bonus_x5m;

	//nubes
	public Nube nubeGrande;
	public Nube nube1;
	public Nube nube2;
	public Ovni ovni;

	// Sonidos
	private Sound bornSound;
	private Sound clickSound;
	
	// Gritos:
	private Sound grito1Sound;
	private Sound grito2Sound;
	private Sound grito3Sound;
	private Sound grito4Sound;
	private Sound grito5Sound;
	private Sound grito6Sound;
	private Sound grito7Sound;
	
	// Resultados
	private int status;

	// Fuentes
	private BitmapFont fuente34bold;
	
	// Constructor
	public GameOverScreen(FungitownGame _game) {

		// The construction order matters: auxAtlas is reassigned between the menu and game
		// atlases, and each createSprite call uses whichever atlas was assigned last.
		this.game = _game;

		// Punto de toque
		touchPoint = new Vector3();

		// Listas de elementos a pintar
		cielo = new ArrayList<Sprite>();
		fondo = new ArrayList<Sprite>();
		avisoCapa = new ArrayList<Sprite>();

		// The background, the awards title and, later, the OK button, the post icons, the number
		// glyphs and the big cloud come from this menu atlas.
		auxAtlas = game.manager.get("data/menu2048", TextureAtlas.class);

		//game over
		fondo1Sprite = auxAtlas.createSprite("menu", 2);
		fondo1Sprite.setPosition(game.estado.posFondoGameOver1X, game.estado.posFondoGameOver1Y);
		fondo.add(fondo1Sprite);

		// FONDO 2
		fondo2Sprite = auxAtlas.createSprite("menu", 1);
		fondo2Sprite.setPosition(game.estado.posFondoGameOver2X, game.estado.posFondoGameOver2Y);
		fondo.add(fondo2Sprite);
		
		// AWARDS
		if (game.estado.language == SPANISH) {
			awardsTag = new Sprite(auxAtlas.createSprite("tit-logros"));
		} else {
			awardsTag = new Sprite(auxAtlas.createSprite("tit-awards"));
		}
		awardsTag.setPosition(game.estado.posLogrosTagX,
				game.estado.posLogrosTagY);

		// The restart button, the tags, the seal, the sky tiles and the aviso panel come from the
		// game atlas.
		auxAtlas = game.manager.get("data/juego2048", TextureAtlas.class);
		
		// RESET BUTTON
		buttonResetSprite = new Sprite(auxAtlas.createSprite("restart"));
		buttonResetSprite.setPosition(game.estado.posBResetGameOverX, game.estado.posBResetGameOverY);
		fondo.add(buttonResetSprite);

		// RESET LISTENER
		buttonResetClickSprite = new TouchSprite(auxAtlas.createSprite("restartCLICK"),
				game.estado.posBResetGameOverX,
				game.estado.posBResetGameOverY);

		// GAME OVER TAG
		gameOverTag = new Sprite(
				auxAtlas.createSprite("tit-gameover"));
		gameOverTag.setPosition(game.estado.posGameOverTagX,
				game.estado.posGameOverTagY);
		fondo.add(gameOverTag);

		// x3 TAG
		x3 = new Sprite(auxAtlas.createSprite("x3-oro"));
		x3.setPosition(game.estado.posX3TagX, game.estado.posY3TagY);
		fondo.add(x3);

		// x3m TAG
		x3m = new Sprite(auxAtlas.createSprite("Sx3-oro"));
		x3m.setPosition(game.estado.posX3mTagX,
				game.estado.posY3mTagY);
		fondo.add(x3m);

		// x4 TAG
		x4 = new Sprite(auxAtlas.createSprite("x4-oro"));
		x4.setPosition(game.estado.posX4TagX, game.estado.posY4TagY);
		fondo.add(x4);

		// x4m TAG
		x4m = new Sprite(auxAtlas.createSprite("Sx4-oro"));
		x4m.setPosition(game.estado.posX4mTagX,
				game.estado.posY4mTagY);
		fondo.add(x4m);

		// X5 TAG
		x5 = new Sprite(auxAtlas.createSprite("x5-oro"));
		x5.setPosition(game.estado.posX5TagX, game.estado.posY5TagY);
		fondo.add(x5);

		// x5m TAG
		x5m = new Sprite(auxAtlas.createSprite("Sx5-oro"));
		x5m.setPosition(game.estado.posX5mTagX,
				game.estado.posY5mTagY);
		fondo.add(x5m);

		// Resultado al mejorar puntuaciones
		if (game.language == SPANISH) {
			improvedResult = auxAtlas.createSprite("sellomaxima");
		} else{
			improvedResult = auxAtlas.createSprite("selloimproved");
		}
		improvedResult.setPosition(game.estado.posSelloGameOverX,
				game.estado.posSelloGameOverY);
		
		// CIELO
		cieloSprite = auxAtlas.createSprite("cielo");
		cieloSprite.setPosition(game.estado.posCieloGameOverX,
				game.estado.posCieloGameOverY);
		cielo.add(cieloSprite);
		// Together with the first tile this makes 20 sky tiles. Each is placed 40 units right of
		// the previous one, so the last one sits at posCieloGameOverX + 760.
		for (int i = 0; i < 19; i++) {
			cieloSprite = auxAtlas.createSprite("cielo");
			cieloSprite.setPosition(cielo.get(cielo.size() - 1).getX() + 40,
					game.estado.posCieloGameOverY);
			cielo.add(cieloSprite);
		}

		// AVISO LOGROS
		avisoSprite = auxAtlas.createSprite("pause-exit");
		avisoCapa.add(avisoSprite);

		auxAtlas = game.manager.get("data/menu2048", TextureAtlas.class);

		buttonAvisoSprite = auxAtlas.createSprite("OK");
		// The OK button and its pressed image share one fixed position, so the pressed image
		// covers the normal one exactly while held.
		buttonAvisoSprite.setPosition(355, 170);
		avisoCapa.add(buttonAvisoSprite);

		buttonAvisoClickSprite = auxAtlas.createSprite(
				"OKpulsado");
		buttonAvisoClickSprite.setPosition(355, 170);

		// VOLVER A MENU
		buttonMenuClickSprite = new TouchSprite(auxAtlas.createSprite("botonmenuCLICK"),
				game.estado.posBMenuGameOverX,
				game.estado.posBMenuGameOverY);

		// POST RECTANGULO
		buttonPostResult = new Rectangle(game.estado.posRectangleSFbTX,
				game.estado.posRectangleSFbTY, game.estado.wRectangleSFb,
				game.estado.hRectangleSFb);
		// SCOREPOST
		scoreloop = auxAtlas.createSprite("scoreloop");
		scoreloop.setPosition(game.estado.posBScoreloopFbTX,
				game.estado.posBScoreloopFbTY);
		fondo.add(scoreloop);
		facebook = auxAtlas.createSprite("fbook");
		facebook.setPosition(game.estado.posBSFacebookTX,
				game.estado.posBSFacebookTY);
		fondo.add(facebook);
		twitter = auxAtlas.createSprite("twt");
		twitter.setPosition(game.estado.posBSFbTwitterX,
				game.estado.posBSFbTwitterY);
		fondo.add(twitter);
		
		//PUNTUACION, TIEMPO Y BONUS
		if(game.language == SPANISH)
		{
			puntTiempoBonus = auxAtlas.createSprite("puntuatiempobonus");
		} else 
		{
			puntTiempoBonus = auxAtlas.createSprite("scoretimebonus");
		}
		puntTiempoBonus.setPosition(game.estado.posPuntTiempoBonusX,
				game.estado.posPuntTiempoBonusY);
		fondo.add(puntTiempoBonus);

		// Generar Puntuacion
		numeros = new NumerosCandyRound(auxAtlas);
		numerosBold = new NumerosCandyRoundBold(auxAtlas);

		numerosBold.setEscala(1.1f);
		this.puntuacion = numerosBold.generarCadenaFija(
				game.estado.posPuntosX, game.estado.posPuntosY, "" + (game.puntuacion + game.bonus.bonus));

		numeros.setEscala(0.75f);
		// Puntuacion de jugador
		puntJugadorInt = generarPuntuacionDeJugador();
		this.puntJugador = numeros.generarCadenaFija(
				game.estado.posPuntJugadorX, game.estado.posPuntJugadorY,
				"" + puntJugadorInt);

		// Tiempo
		this.tiempo = numeros.generarCadenaFija(game.estado.posTiempoX,
				game.estado.posTiempoY, game.controlTiempo.tiempo());

		numeros.setEscala(0.8f);

		// x3
		this.bonus_x3 = numeros.generarCadenaFijaInversa(
				game.estado.posBonusTx3X, game.estado.posBonusTx3Y,
				game.bonus.cont_tx3 + "x");

		// x3m
		this.bonus_x3m = numeros.generarCadenaFijaInversa(
				game.estado.posBonusTx3mX, game.estado.posBonusTx3mY,
				game.bonus.cont_tx3m + "x");

		// x4
		this.bonus_x4 = numeros.generarCadenaFijaInversa(
				game.estado.posBonusTx4X, game.estado.posBonusTx4Y,
				game.bonus.cont_tx4 + "x");

		// x4m
		this.bonus_x4m = numeros.generarCadenaFijaInversa(
				game.estado.posBonusTx4mX, game.estado.posBonusTx4mY,
				game.bonus.cont_tx4m + "x");

		// x5
		this.bonus_x5 = numeros.generarCadenaFijaInversa(
				game.estado.posBonusTx5X, game.estado.posBonusTx5Y,
				game.bonus.cont_tx5 + "x");

		// x5m
		this.bonus_x5m = numeros.generarCadenaFijaInversa(
				game.estado.posBonusTx5mX, game.estado.posBonusTx5mY,
				game.bonus.cont_tx5m + "x");

		// Nubes
		// Se genera la nube grande
		nubeGrande = new Nube(auxAtlas.createSprite("menu-nubegrande"), "",
				1.0f, NUBE_GRANDE_SPEED);

		nubeGrande.setPositionX(game.estado.posNubeGrandeMenuX);
		nubeGrande.setPositionY(game.estado.posNubeGrandeMenuY);
		// Every cloud and the ovni get movement limits from 0 to FungitownGame.VIRTUAL_WIDTH, the
		// full virtual screen width.
		nubeGrande.setLimiteXini(0);
		nubeGrande.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
		cielo.add(nubeGrande.sprite);

		// Nubes
		auxAtlas = game.manager.get("data/juego2048", TextureAtlas.class);
		// Se genera la nube 1
		nube1 = new Nube(auxAtlas.createSprite("nube", 1), "", 1.0f, NUBE1_SPEED);
		nube1.setPositionX(game.estado.posNubeGameOver1X);
		nube1.setPositionY(game.estado.posNubeGameOver1Y);
		nube1.setLimiteXini(0);
		nube1.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
		cielo.add(nube1.sprite);

		// Se genera la nube 2
		nube2 = new Nube(auxAtlas.createSprite("nube", 2), "", 1.0f, NUBE2_SPEED);
		nube2.setPositionX(game.estado.posNubeGameOver2X);
		nube2.setPositionY(game.estado.posNubeGameOver2Y);
		nube2.setLimiteXini(0);
		nube2.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
		cielo.add(nube2.sprite);
		
		//se genera el ovni 
		ovni = new Ovni(auxAtlas.createSprite("ovni"), "");
		ovni.setPositionX(game.estado.posOvniGameOverX);
		ovni.setPositionY(game.estado.posOvniGameOverY);
		ovni.setLimiteXini(0);
		ovni.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
		cielo.add(ovni.sprite);
		
		// The fade overlay starts at full opacity. switchScreenManager calls fadeOut every frame
		// until a screen change begins, and then switches to fadeIn.
		game.setOpacity(1f);
		
		cambioPantalla = false;

		// Resetea control de toques
		TapResponse.Initialice();

		// Sonidos
		bornSound = game.manager.get(
				"data/setasquenacen.mp3",
				Sound.class);
		clickSound = game.manager.get("data/click.mp3",
				Sound.class);
		
		//Gritos
		grito1Sound = game.manager.get(game.estado.grito1Sound,
				Sound.class);
		grito2Sound = game.manager.get(game.estado.grito2Sound,
				Sound.class);
		grito3Sound = game.manager.get(game.estado.grito3Sound,
				Sound.class);
		grito4Sound = game.manager.get(game.estado.grito4Sound,
				Sound.class);
		grito5Sound = game.manager.get(game.estado.grito5Sound,
				Sound.class);
		grito6Sound = game.manager.get(game.estado.grito6Sound,
				Sound.class);
		grito7Sound = game.manager.get(game.estado.grito7Sound,
				Sound.class);

		// Cleared here so that render shows the notice only for achievements unlocked by this
		// game's submission.
		game.estado.nuevosLogros = 0;
		// Asking the user to accept the terms of service is enabled only around this submission,
		// when connected, and is disabled again afterwards even if it was never enabled.
		if (game.actionResolver != null) {
			if (game.actionResolver.isConnected()) {
				game.actionResolver.setAllowToAskUserToAcceptTermsOfService(true);
			}
			game.actionResolver.submitScoresAchievements(game.estado.dificultad,
					game.puntuacion + game.bonus.bonus, puntJugadorInt);
			game.actionResolver.setAllowToAskUserToAcceptTermsOfService(false);
		}

		// Se comprueba el tipo de resultado obtenido
		if (game.estado.dificultad == Estado.FACIL) {
			// The returned status selects the mushroom pair and, when 0, the improved-result seal.
			status = game.puntuaciones.addScore(game.puntuacion + game.bonus.bonus,
					ScoreManager.EASY);
		} else if (game.estado.dificultad == Estado.MEDIO) {
			status = game.puntuaciones.addScore(game.puntuacion + game.bonus.bonus,
					ScoreManager.NORMAL);
		} else {
			status = game.puntuaciones.addScore(game.puntuacion + game.bonus.bonus,
					ScoreManager.HARD);
		}

		// The mushroom pair depends on status: 0 gives dark pink and orange, 1 gives green and
		// pink, and any other value gives purple and brown. Each mushroom's y is then raised by
		// half its real height above the configured position before its life cycle starts.
		generarSetas(status);
		
		// Se colocan las setas generadas segun el resultado
		setaDerecha.setPosition(game.estado.posSetaDerechaX,
				game.estado.posSetaDerechaY + setaDerecha.getRealHeight()
						/ 2.0f);
		setaDerecha.setCicloVida();
		
		setaIzquierda.setPosition(game.estado.posSetaIzquierdaX,
							game.estado.posSetaIzquierdaY + setaIzquierda.getRealHeight() / 2.0f);
		setaIzquierda.setCicloVida();

		// Runs once per results screen, so each finished game is added to the profile and saved
		// one time.
		actualizarGestorDatos();
		
		//Fuentes
		fuente34bold = game.manager.get("data/CandyRound34bold.fnt", BitmapFont.class);
		
		// Musica
		if (!game.menuMusic.isPlaying()) {
			fadeOutMusic = true;
		}
		// With fadeOutMusic set, the volume starts at 0, and switchScreenManager raises it to 1
		// minus the fade opacity. Music plays only when sound is enabled.
		if (fadeOutMusic) {
			game.menuMusic.setVolume(0);
		}
		if (game.estado.sound) {
			game.menuMusic.play();
		}
	}
	
	/**
	 * Adds one game and the total time, truncated to whole units, to the counters for the current
	 * difficulty, then adds this game's mushroom kill counts to the profile and saves it. Any
	 * exception from store is discarded, so construction continues.
	 */
	private void actualizarGestorDatos() {
		if(game.estado.dificultad == Estado.FACIL ) {
			game.perfilJugador.addPartidasJugadasFacil(1);
			game.perfilJugador.addTiempoJugadoFacil((int)game.controlTiempo.tiempo_total);
		} else if(game.estado.dificultad == Estado.MEDIO ) {
			game.perfilJugador.addPartidasJugadasNormal(1);
			game.perfilJugador.addTiempoJugadoNormal((int)game.controlTiempo.tiempo_total);
		} else {
			game.perfilJugador.addPartidasJugadasDificil(1);
			game.perfilJugador.addTiempoJugadoDificil((int)game.controlTiempo.tiempo_total);
		}
		game.perfilJugador.addSetasMalasMatadas(game.estado.setasMalasDestruidas);
		game.perfilJugador.addSetasBuenasMatadas(game.estado.setasBuenasDestruidas);
		game.perfilJugador.addSetasBonusMatadas(game.estado.setasBonusDestruidas);
		game.perfilJugador.addSetasDurmientesMatadas(game.estado.setasDurmientesDestruidas);
		// Ignored count: all bad, sleeping and bonus mushrooms that appeared, minus those
		// destroyed. For example, totals of 10 bad, 3 sleeping and 2 bonus with 7, 1 and 2
		// destroyed give 15 − 10 = 5.
		game.perfilJugador.addSetasMalasIgnoradas(game.estado.setasMalasTotales +
				game.estado.setasDurmientesTotales + game.estado.setasBonusTotales -
				game.estado.setasMalasDestruidas - game.estado.setasBonusDestruidas - 
				game.estado.setasDurmientesDestruidas);
		
		try {
			game.gestorDatos.store();
		} catch (Exception e) {

		}

		
	}

	/**
	 * Moves the big cloud, both small clouds and the ovni by the clamped delta. It is called only
	 * from update, so the sky freezes while paused or while the notice is up.
	 */
	public void updateMovimientos(float delta) {
		// Se mueven las nubes
		nubeGrande.mover(delta);

		nube1.mover(delta);

		nube2.mover(delta);

		// Se mueve el ovni
		ovni.mover(delta);

	}

	@Override
	public void render(float delta) {
		
		// The guard is checked every frame, so the submission waits until the user has accepted
		// the terms and the achievements have loaded, then runs once. Its return value becomes the
		// count of new achievements shown in the notice.
		if (!achievementsSubmited && game.achievements != null && game.achievements.usersTermsAccepted() && game.achievements.hasLoadedAchievements()) {
			game.achievements.initializeAchievements();
			game.achievements.setDuracionPartida(game.controlTiempo.tiempo_total);
			game.achievements.setSetasMalasDestruidas(game.estado.setasMalasDestruidas);
			game.achievements.setSetasBuenasDestruidas(game.estado.setasBuenasDestruidas);
			game.achievements.setSetasBonusDestruidas(game.estado.setasDurmientesDestruidas);
			game.achievements.setSetasBonusMalaDestruidas(game.estado.setasBonusDestruidas);
			game.achievements.setContTx3(game.bonus.cont_tx3);
			game.achievements.setContTx4(game.bonus.cont_tx4);
			game.achievements.setContTx5(game.bonus.cont_tx5);
			game.achievements.setContTx3m(game.bonus.cont_tx3m);
			game.achievements.setContTx4m(game.bonus.cont_tx4m);
			game.achievements.setContTx5m(game.bonus.cont_tx5m);
			game.estado.nuevosLogros = game.achievements.submitAchievements();
			achievementsSubmited = true;
		}
		// Once the notice is raised it stays until the OK button clears nuevosLogros and
		// mostrarAvisoLogros in listener.
		if (game.estado.nuevosLogros > 0) {
			mostrarAvisoLogros = true;
		}
		
		// Computes delta_acotado from the frame delta, and update uses that value instead of the
		// raw delta.
		game.estado.calcularDeltaAcotado(delta);

		if (!cambioPantalla) {
			// Recogida de los input del usuario
			listener();
		}

		// Limpia la pantalla
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Sube a pantalla lo pintado
		game.batch.setProjectionMatrix(game.camera.combined);
		// switchScreenManager runs between begin and end, so fade drawing it triggers and a screen
		// change can happen while the batch is open.
		game.batch.begin();
		draw(delta);
		switchScreenManager();
		game.batch.end();
		
		// Animation and mushroom taps stop while the achievement notice is shown, so taps can only
		// reach the OK button.
		if (!game.estado.pause && !mostrarAvisoLogros)
			update(game.estado.delta_acotado);

	}

	/**
	 * Checks taps on both mushrooms, advances their sprites, and respawns any mushroom that has
	 * finished dying, counting it in setasMenuDestruidas.
	 */
	private void update(float delta) {

		updateMovimientos(delta);

		// Only the first frame of a touch counts, using the point listener just unprojected. One
		// tap can hit both mushrooms if their areas overlap.
		if (TapResponse.isTouchStart()) {
			// SETA IZQUIERDA
			if (setaIzquierda.isTouched(touchPoint.x, touchPoint.y)) {
				setaIzquierda.tocada();
				if(game.estado.sound)
				{
					// A scream plays only while contToques is below 1 after tocada, and only with
					// sound enabled.
					if(setaIzquierda.contToques < 1)
					{
						reproducirGritoAleatorio();
					}
				}
			}
			// SETA DERECHA
			if (setaDerecha.isTouched(touchPoint.x, touchPoint.y)) {
				setaDerecha.tocada();
				if(game.estado.sound)
				{
					if(setaDerecha.contToques < 1)
					{
						reproducirGritoAleatorio();
					}
				}
			}
		}

		setaIzquierda.updateSprite(delta);
		// cont_sprites_vida is set back to 0 after every updateSprite, so that counter does not
		// build up across frames on this screen.
		setaIzquierda.cont_sprites_vida = 0;
		setaDerecha.updateSprite(delta);
		setaDerecha.cont_sprites_vida = 0;

		// When eliminar reports true, the mushroom is reset in place rather than removed, so both
		// mushrooms stay on screen for as long as the screen is open.
		if (setaIzquierda.eliminar()) {
			setaIzquierda.reset();
			setasMenuDestruidas++;
			if(game.estado.sound)
			{
				bornSound.play();
			}
		}

		if (setaDerecha.eliminar()) {
			setaDerecha.reset();
			setasMenuDestruidas++;
			if(game.estado.sound)
			{
				bornSound.play();
			}
		}
	}

	/**
	 * Paints in back-to-front order: sky, background, all number strings, the seal, the mushrooms,
	 * the particle effect, the notice layer, then the pressed button on top.
	 */
	private void draw(float delta) {

		for (Sprite s : cielo) 
		{
			s.draw(game.batch);
		}
		for (Sprite s : fondo) 
		{
			s.draw(game.batch);
		}
		for (OffsettedSprite os : puntuacion) 
		{
			os.draw(game.batch);
		}
		for (OffsettedSprite os : puntJugador) 
		{
			os.draw(game.batch);
		}
		for (OffsettedSprite os : tiempo) 
		{
			os.draw(game.batch);
		}
		for (OffsettedSprite os : bonus_x3) 
		{
			os.draw(game.batch);
		}
		for (OffsettedSprite os : bonus_x3m) 
		{
			os.draw(game.batch);
		}
		for (OffsettedSprite os : bonus_x4) 
		{
			os.draw(game.batch);
		}
		for (OffsettedSprite os : bonus_x4m) 
		{
			os.draw(game.batch);
		}
		for (OffsettedSprite os : bonus_x5) 
		{
			os.draw(game.batch);
		}
		for (OffsettedSprite os : bonus_x5m) 
		{
			os.draw(game.batch);
		}

		// Status 0 from addScore is the only case that shows the improved-result seal.
		if (status == 0) 
		{
			improvedResult.draw(game.batch);
		}

		setaIzquierda.draw(game.batch);
		setaDerecha.draw(game.batch);
		
		
		game.pec.draw(game.batch, delta);
		
		
		// calculate the FPS directly from the delta
		mActualFPS = 1f / delta;

		// The notice text is shifted differently per language. Its second line is drawn 35 units
		// below the first.
		if (mostrarAvisoLogros) 
		{
			for (Sprite s : avisoCapa) 
				s.draw(game.batch);
			awardsTag.draw(game.batch);
			if (game.estado.language == SPANISH) 
			{
				fuente34bold.draw(game.batch, "\u00a1Has conseguido " + game.estado.nuevosLogros + " logro/s!", game.estado.posTextoLogrosX+1, game.estado.posTextoLogrosY);
				fuente34bold.draw(game.batch, "Compru\u00e9balo en Scoreloop!", game.estado.posTextoLogrosX-1, game.estado.posTextoLogrosY-35);
			} else 
			{
				fuente34bold.draw(game.batch, "You unlocked " + game.estado.nuevosLogros + " achievement/s!", game.estado.posTextoLogrosX-30, game.estado.posTextoLogrosY);
				fuente34bold.draw(game.batch, "Check it in Scoreloop!", game.estado.posTextoLogrosX+30, game.estado.posTextoLogrosY-35);
			}
		}

		// Drawn last so the pressed image covers the button under it, even over the notice.
		if (botonPulsado != null) {
			botonPulsado.draw(game.batch);
		}

	}

	/**
	 * Player points are (tiempo_total / 8 + setasMalasDestruidas / 10 + puntuacion / 1000) × c,
	 * divided by (setasBuenasDestruidas / 10 + 1). The difficulty factor c is 1.0 on easy, 1.1 on
	 * medium and 1.2 otherwise, and the result is cast to int, which truncates.
	 */
	public int generarPuntuacionDeJugador() {
		float c;
		if (game.estado.dificultad == Estado.FACIL) {
			c = 1.0f;
		} else if (game.estado.dificultad == Estado.MEDIO) {
			c = 1.1f;
		} else {
			c = 1.2f;
		}
		// Example on medium: time 80, 20 bad destroyed, score 5000 and 0 good destroyed give (10 +
		// 2 + 5) × 1.1 = 18.7, divided by 1, cast to 18. The +1 keeps the divisor at least 1 when
		// no good mushrooms were destroyed.
		return (int) (((game.controlTiempo.tiempo_total / 8.0f
				+ game.estado.setasMalasDestruidas / 10 + game.puntuacion / 1000)
				* c) / (game.estado.setasBuenasDestruidas / 10 + 1));
	}
	
	/**
	 * Takes both mushrooms at scale 1.2 from the pregenerated pool. switchScreenManager hands them
	 * back with liberarSeta before changing screens.
	 */
	private void generarSetas(int status) {
		if (status == 0) {
			setaIzquierda = game.setasPregeneradas.getSetaRosaOscuro(1.2f, null, null);
			setaDerecha = game.setasPregeneradas.getSetaNaranja(1.2f, null, null);
		} else if (status == 1) {
			setaIzquierda = game.setasPregeneradas.getSetaVerde(1.2f, null, null);
			setaDerecha = game.setasPregeneradas.getSetaRosa(1.2f, null, null);
		} else {
			setaIzquierda = game.setasPregeneradas.getSetaMorada(1.2f, null, null);
			setaDerecha = game.setasPregeneradas.getSetaMarron(1.2f, null, null);
		}
	}

	/**
	 * Before any button is pressed, this reveals the screen and fades the music in. After a press,
	 * it fades to dark and switches screens once isDark is true, which is usually several frames
	 * later.
	 */
	private void switchScreenManager() {
		if (cambioPantalla) {
			
			// The new player-point total is the profile's current points plus this game's points.
			// The same amount is added to the profile and subtracted from the offline-accumulated
			// counter before saving.
			if(!playerPointsUpdated && game.actionResolver != null
					&& game.actionResolver.usersTermsAccepted()) {
				if (game.actionResolver.isConnected()
						&& game.actionResolver.playerPointsLoaded()) {
					game.saveScore(3, game.perfilJugador.getPuntosJugador() + puntJugadorInt);
					game.perfilJugador.addPuntosJugador(puntJugadorInt);
					game.perfilJugador.subsPuntosJugadorAcumuladoOffline(puntJugadorInt);
					try {
						game.gestorDatos.store();
					} catch (Exception e) {
						
					}
				}
				playerPointsUpdated = true;
			}
			// Returning to the menu clears gameMusic and unloads the in-game music and the bonus
			// sounds before creating MenuScreen.
			if(menu) 
			{
				game.gameMusic = null;
				game.fadeIn(0.1f);
				// Everything inside runs on the frame the fade reaches dark, and setScreen
				// replaces this screen.
				if (game.isDark()) {
					game.setasPregeneradas.liberarSeta(setaDerecha);
					game.setasPregeneradas.liberarSeta(setaIzquierda);
					
					if (game.achievements != null && game.achievements.usersTermsAccepted() && game.achievements.hasLoadedAchievements()) {
						game.achievements.submitMushroomMenu(setasMenuDestruidas);
					}
					if(game.manager.isLoaded("data/pruebaritmoingame3.mp3")) {
						game.manager.unload("data/pruebaritmoingame3.mp3");
					}
					if(game.manager.isLoaded(game.estado.bonusx3Sound)) {
						game.manager.unload(game.estado.bonusx3Sound);
					}
					if(game.manager.isLoaded(game.estado.bonusx3Sound)) {
						game.manager.unload(game.estado.bonusx3Sound);
					}
					if(game.manager.isLoaded(game.estado.bonusx4Sound)) {
						game.manager.unload(game.estado.bonusx4Sound);
					}
					if(game.manager.isLoaded(game.estado.bonusx5Sound)) {
						game.manager.unload(game.estado.bonusx5Sound);
					}
					if(game.manager.isLoaded(game.estado.bonusx3sSound)) {
						game.manager.unload(game.estado.bonusx3sSound);
					}
					if(game.manager.isLoaded(game.estado.bonusx4sSound)) {
						game.manager.unload(game.estado.bonusx4sSound);
					}
					if(game.manager.isLoaded(game.estado.bonusx5sSound)) {
						game.manager.unload(game.estado.bonusx5sSound);
					}
					game.setScreen(new MenuScreen(game));
				}
			}
			else if (juego) 
			{
				game.fadeIn(0.1f);
				// The menu music fades out as the overlay darkens and is stopped just before
				// GameScreen starts.
				game.menuMusic.setVolume(1-game.fadeInOut_opacity);
				if (game.isDark()) {
					game.setasPregeneradas.liberarSeta(setaDerecha);
					game.setasPregeneradas.liberarSeta(setaIzquierda);
					if (game.achievements != null && game.achievements.usersTermsAccepted() && game.achievements.hasLoadedAchievements()) {
						game.achievements.submitMushroomMenu(setasMenuDestruidas);
					}
					game.menuMusic.stop();
					game.setScreen(new GameScreen(game));
				}
			}
		} else {
			// The volume follows the overlay only while its opacity is above 0, so once the fade
			// is done the volume stays at its last value.
			if (fadeOutMusic
					&& game.fadeInOut_opacity > 0) {
				game.menuMusic.setVolume(1 - game.fadeInOut_opacity);
			}
			game.fadeOut(0.1f);
		}
	}

	/**
	 * Tracks touch and back-key state through TapResponse and KeyResponse. While a finger drags
	 * over a button it only highlights it; the action happens on release.
	 */
	private void listener() {

		TapResponse.UpdateTouch(Gdx.input.isTouched());
		KeyResponse.UpdatePress(Gdx.input
				.isKeyPressed(Input.Keys.BACK));

		// Controlador de teclas
		if (KeyResponse.isPressStart()) {
			// The back key leaves for the menu even while the achievement notice is open.
			cambioPantalla = true;
			menu = true;
		}

		// Controlador de toques
		botonPulsado = null;
		// touchPoint is converted from screen pixels to world units through the game viewport, so
		// the button rectangles, kept in world units, can be hit-tested against it.
		if (TapResponse.isTouched()) {
			game.camera.unproject(
					touchPoint.set(Gdx.input.getX(), Gdx.input
							.getY(), 0), game.viewport.x,
					game.viewport.y, game.viewport.width,
					game.viewport.height);
			TapResponse.isTouchStart();
			// While the notice is up, only the OK button reacts. Otherwise the menu button is
			// checked before the restart button, so the menu wins where the two overlap.
			if (TapResponse.isTouchDrag()) {
				if (!mostrarAvisoLogros) {
					if (buttonMenuClickSprite.getBoundingRectangle()
							.contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = buttonMenuClickSprite;
					} else if (buttonResetClickSprite.getBoundingRectangle()
							.contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = buttonResetClickSprite;
					}
				} else if (buttonAvisoClickSprite.getBoundingRectangle()
						.contains(touchPoint.x, touchPoint.y)) {
					botonPulsado = buttonAvisoClickSprite;
				}
			}
			// Releasing over the menu or restart button starts a screen change. Releasing over the
			// post area calls postResult without setting a pressed sprite, so it plays no click
			// sound.
			if (TapResponse.isTouchEnd()) {
				if (!mostrarAvisoLogros) {
					if (buttonMenuClickSprite.getBoundingRectangle()
							.contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = buttonMenuClickSprite;
						cambioPantalla = true;
						menu = true;
					} else if (buttonResetClickSprite.getBoundingRectangle()
							.contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = buttonResetClickSprite;
						cambioPantalla = true;
						juego = true;
					}
					else if (buttonPostResult.contains(touchPoint.x, touchPoint.y) && game.actionResolver != null)  {
						game.actionResolver.postResult();
					}
				} else if (buttonAvisoClickSprite.getBoundingRectangle()
						.contains(touchPoint.x, touchPoint.y)) {
					botonPulsado = buttonAvisoClickSprite;
					// Dismisses the notice and clears nuevosLogros so render does not raise it
					// again on the next frame.
					mostrarAvisoLogros = false;
					game.estado.nuevosLogros = 0;
				}
				
				// efecto de sonido
				if (game.estado.sound && botonPulsado != null) {
					clickSound.play();
				}
			}
		}

	}


	/**
	 * nextFloat returns a value in [0, 1), split into seven equal bins, one per scream. For
	 * example, 0.5 falls at or under 4/7 ≈ 0.571 and plays the fourth. The last branch catches
	 * every value above 6/7.
	 */
	public void reproducirGritoAleatorio() {
		float x = rdm.nextFloat();
		if (x <= 1 / 7f) {
			grito1Sound.play();
		} else if (x <= 2 / 7f) {
			grito2Sound.play();
		} else if (x <= 3 / 7f) {
			grito3Sound.play();
		} else if (x <= 4 / 7f) {
			grito4Sound.play();
		} else if (x <= 5 / 7f) {
			grito5Sound.play();
		} else if (x <= 6 / 7f) {
			grito6Sound.play();
		} else if (x <= 7 / 7f) {
			grito7Sound.play();
		}
	}
	
	@Override
	public void resize(int width, int height) {
		
		// The GL viewport follows game.viewport, not the width and height arguments.
		Gdx.gl.glViewport((int) game.viewport.x, (int) game.viewport.y,
				(int) game.viewport.width, (int) game.viewport.height);
	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {
		// The pause flag set here makes render skip update until resume clears it, while drawing
		// still goes on.
		game.estado.pause = true;
	}

	@Override
	public void resume() {
		game.estado.pause = false;
	}

	@Override
	public void dispose() {
	}

}
