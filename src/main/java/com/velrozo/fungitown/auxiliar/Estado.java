/*
 * Holds the mutable state shared by one game session and the screens around it. This includes
 * pause, freeze, bonus and ad flags, per-game timers, localized statistics strings and hard-coded
 * screen coordinates. The constructor copies the language from the game, then runs iniciarJuego
 * and iniciarTextosEstadisticas; cargarPosiciones is a separate call that fills the coordinate
 * fields. iniciarJuego sets two level counters from the chosen difficulty, and cargarParametros
 * then picks the loaders. Kids and anti-stress get fixed tables, while every other difficulty gets
 * one table keyed by nivelReal and one keyed by nivelPorDificultad. aumentarNivel, the bonus-only
 * table and the paired frequency methods later rewrite those same fields, so the order of calls
 * decides which values are live.
 */
package com.velrozo.fungitown.auxiliar;

import com.velrozo.fungitown.FungitownGame;

/**
 * The fields are public and carry no synchronization, so any holder of the instance reads and
 * writes them directly and sees every change at once.
 */
public class Estado {
	/**
	 * Back reference set first in the constructor. iniciarJuego reads its billingManager and
	 * cargarPosiciones reads its estado, so it has to be assigned before either runs.
	 */
	private FungitownGame game;
	
	/**
	 * Set to true only in the constructor; iniciarJuego does not touch it, so the setting carries
	 * over from one game to the next.
	 */
	public boolean sound;
	/**
	 * Only SPANISH is ever compared against language, so any value other than 1, ENGLISH included,
	 * selects the English texts and positions.
	 */
	private static final int ENGLISH=0;
	private static final int SPANISH=1;
	public int language;
	
	/**
	 * Cap on a frame delta, in whatever unit the caller passes to calcularDeltaAcotado.
	 */
	private static final float MAX_DELTA=0.05f;
	/**
	 * Written only by calcularDeltaAcotado and holds either the raw delta or half of MAX_DELTA,
	 * never a value above the cap.
	 */
	public float delta_acotado;
	/**
	 * Reset on every new game by iniciarJuego: pause becomes false and resume true, along with
	 * exit, frozen, finJuego, barra_roja and bonus all cleared.
	 */
	public boolean pause;
	public boolean resume;
	public boolean exit;
	/**
	 * True when there is no billing manager or the user is not premium. iniciarJuego sets it in
	 * the same branch as aumentoProbabilidad, so the two move together there.
	 */
	public boolean activarPublicidad;
	public boolean frozen;
	public boolean finJuego;
	public boolean barra_roja;
	public boolean bonus;
	/**
	 * Set to 5 by iniciarJuego at the start of every game, next to bonusTime (5) and
	 * dibujar_bonusTime (3).
	 */
	public long freezeTime;
	public int nuevosLogros;
	/**
	 * Cleared to false by iniciarJuego, so every new game starts as not connected.
	 */
	public boolean conectado;
	public boolean valoracionVista;
	
	/**
	 * These three loaded flags are cleared in iniciarJuego at the start of every game.
	 */
	public boolean excesoBuenasCargado;
	public boolean deficitMalasCargado;
	public boolean publicidadCargada;
	/**
	 * jugarAyuda and fromGameScreen are set to false only in the constructor, not in iniciarJuego,
	 * so their values survive a restart.
	 */
	public boolean jugarAyuda;
	public boolean fromGameScreen;
	
	
	//Estadística
	public long max_duracion;
	/**
	 * The destroyed and total counters are neither written nor reset anywhere in this class;
	 * iniciarJuego leaves them as they are.
	 */
	public int setasBuenasDestruidas;
	public int setasMalasDestruidas;
	public int setasDurmientesDestruidas;
	public int setasBuenasTotales;
	public int setasMalasTotales;
	public int setasDurmientesTotales;
	public int setasBonusDestruidas;
	public int setasBonusTotales;
	/**
	 * Filled by iniciarTextosEstadisticas in Spanish or English, and null until the constructor
	 * has run it.
	 */
	public String noDisponibleStr;
	public String porcentajeAciertosStr;
	public String tiempoTotalJugadoStr;
	public String partidasJugadasStr;
	public String setasMatadasPorSegundoStr;
	public String setasMalasMatadasStr;
	public String setasBuenasMatadasStr;
	public String setasJefeMatadasStr;
	public String setasDurmientesMatadasStr;
	public String posicionScoreloopStr;
	public String puntosScoreloopStr;
	public String siguientePuntuacionStr;
	public String puntuacionPrimeroStr;
	public String puntosJugadorStr;
	public String tagLogros;
	public String tagValoracion;
	public String textoValoracion;
	
	//Opciones de dificultad de Scoreloop
	public String posPrimeroFacil;
	/**
	 * Eighteen position and score strings, six per difficulty. iniciarTextosEstadisticas starts
	 * all of them as noDisponibleStr.
	 */
	public String posJugadorFacil;
	public String posSiguienteFacil;
	public String punPrimeroFacil;
	public String punJugadorFacil;
	public String punSiguienteFacil;
	
	public String posPrimeroNormal;
	public String posJugadorNormal;
	public String posSiguienteNormal;
	public String punPrimeroNormal;
	public String punJugadorNormal;
	public String punSiguienteNormal;
	
	public String posPrimeroDificil;
	public String posJugadorDificil;
	public String posSiguienteDificil;
	public String punPrimeroDificil;
	public String punJugadorDificil;
	public String punSiguienteDificil;
	
	//CARGAR NIVELES DE SETAS//
	public static final float FRECUENCIA_GENERACION = 0.05f;
	/**
	 * Despite the constant-style name this is an ordinary field. The kids loader writes 8, the
	 * anti-stress loader writes 10, and the level table writes 9, 10, 11 or 12 for nivelReal 1 to
	 * 6.
	 */
	public int MAX_SETAS=12;
	/**
	 * The level table writes 3 at nivelReal 1, 4 at levels 2 to 5 and 5 at level 6. The kids and
	 * anti-stress loaders never write it, so it keeps whatever an earlier call left.
	 */
	public int MAX_SETAS_BUENAS=5;
	/**
	 * No method in this class changes it, so it stays at 3.
	 */
	public int MIN_SETAS_MALAS=3;
	/**
	 * The level table writes 0.5 at level 1, 0.4 at level 6, 0.3 at level 10 and 0.2 at level 13;
	 * the levels in between keep the last value written.
	 */
	public float RETARDO_DEFICIT_MALAS=0.5f; //Retardo para comprobar el déficit de setas malas.
	/**
	 * Set to 1 by iniciarJuego and raised by aumentarNivel. It selects the row of the
	 * difficulty-independent table and of the bonus-only table, and both tables share one row for
	 * every level from 14 up.
	 */
	public int nivelReal=0;
	/**
	 * Starts at 3, 9 or 18 through nivelSegunDificultad and rises in step with nivelReal. A hard
	 * game therefore reads later rows of the dependent table from its very first level.
	 */
	public int nivelPorDificultad=0;
	/**
	 * Defaults to 0, the same value as FACIL. The constructor passes it to iniciarJuego, so a
	 * fresh instance is loaded with the easy tables.
	 */
	public int dificultad=0;
	/**
	 * In the level tables and the anti-stress table these ten fields are ascending cumulative
	 * bounds, each adding its own share to the field before it. A kind whose share is 0 gets an
	 * empty band.
	 */
	public float setaAmarilla=0.00f;	//Setas buenas
	public float setaRosa=0.00f;		//Setas buenas
	public float setaNaranja=0.00f;		//Setas buenas
	public float setaRosaOscuro=0.00f; 	//Setas buenas
	public float setaMarron=0.00f; 		//Setas malas
	public float setaVerde=0.00f; 		//Setas malas
	public float setaAzul=0.00f; 		//Setas malas
	public float setaMorada=0.00f;		//Setas malas
	public float setaDurmiente=0.00f; 	//Setas durmientes
	public float setaBonus=0.00f; 		//Setas bonus

	//Factor modificador para las horquillas de creación de monstruos en función de la dificultad
	public float modificador;

	//PROBABILIDAD DE GENERACIÓN DE SETAS//
	public float generarPrimeraSeta=0.89f; 	//Esta es la probabilidad de generar una seta (el resto será un aire)
	public float generarSegundaSeta=0.95f; 	//Esta es la probabilidad de generar una seta
	public float generarTerceraSeta=0;		//Esta es la probabilidad de generar una seta (la numero 3)
	/**
	 * Holds 1 without premium and 0 with it. The level tables add it to setaMorada, and
	 * setaDurmiente and setaBonus are built on top of setaMorada, so all three bounds move up by
	 * the same amount.
	 */
	public float aumentoProbabilidad=0.00f;

	//AUMENTO DE PUNTOS EN FUNCIÓN DEL NÚMERO DE SETAS BUENAS EN ÁREA//
	public static final int PUNTUACION_JUGADOR = 3;
	/**
	 * iniciarJuego resets these to 1, 0.8 and 0.6 at the start of every game; no other method here
	 * writes them.
	 */
	public float tx5;	//Multiplicadores bonus
	public float tx4;
	public float tx3;
	public float tx5m;	// Read only by Bonus; never set, so 0 and tx5 decides
	/**
	 * Per-row bonus counts loaded by cargarParametrosDependientesDificultad. Each x3, x4 and x5
	 * value has an m counterpart loaded by the same row.
	 */
	public int bonus_tx5;
	public int bonus_tx4;
	public int bonus_tx3;

	//AUMENTO DEL VALOR DE LOS BONUS EN FUNCIÓN DEL NÚMERO DE PANTALLAS PASADAS
	public float time_bonus_tx5;
	public float time_bonus_tx4;
	public float time_bonus_tx3;

	public int bonus_tx5m;
	public int bonus_tx4m;
	public int bonus_tx3m;

	public float time_bonus_tx5m;
	public float time_bonus_tx4m;
	public float time_bonus_tx3m;

	/*
	 * DIFICULTIES
	 */
	public static final int FACIL=0;
	/**
	 * Difficulty codes passed as dif. nivelSegunDificultad and modificadorPorDificultad return the
	 * DIFICIL result for any code they do not test for, so KIDS and ANTIESTRES also get the 1.2
	 * modifier.
	 */
	public static final int MEDIO=1;
	public static final int DIFICIL=2;
	public static final int KIDS=3;
	public static final int ANTIESTRES=4;
	
	/**
	 * Only FACIL and MEDIO have their own modifier; every other code gets MODIF_DIFICIL.
	 */
	private static final float MODIF_FACIL=0.9f;
	private static final float MODIF_MEDIO=1f;
	private static final float MODIF_DIFICIL=1.2f;

	/**
	 * Starting values for nivelPorDificultad. NIVEL_FACIL also serves KIDS and ANTIESTRES.
	 */
	private static final int NIVEL_FACIL=3;
	private static final int NIVEL_MEDIO=9;
	private static final int NIVEL_DIFICIL=18;

	/*
	 * SONIDOS
	 */
	public String grito1Sound="data/Sounds/grito1.mp3";
	/**
	 * Asset paths kept as plain strings; nothing in this class opens or loads them.
	 */
	public String grito2Sound="data/Sounds/grito2.mp3";
	public String grito3Sound="data/Sounds/grito3.mp3";
	public String grito4Sound="data/Sounds/grito4.mp3";
	public String grito5Sound="data/Sounds/grito5.mp3";
	public String grito6Sound="data/Sounds/grito6.mp3";
	public String grito7Sound="data/Sounds/grito7.mp3";

	/**
	 * Not assigned in this class. The BONUS_X constants below run from 1 to 6, so its default of 0
	 * matches none of them.
	 */
	public int sonido_bonus;
	public static final int BONUS_X3=1;
	public static final int BONUS_X4=2;
	public static final int BONUS_X5=3;
	public static final int BONUS_X3S=4;
	public static final int BONUS_X4S=5;
	public static final int BONUS_X5S=6;
	public String bonusx3Sound="data/Sounds/bonus11.mp3";
	public String bonusx4Sound="data/Sounds/bonus12.mp3";
	public String bonusx5Sound="data/Sounds/bonus13.mp3";
	public String bonusx3sSound="data/Sounds/bonus21.mp3";
	public String bonusx4sSound="data/Sounds/bonus22.mp3";
	public String bonusx5sSound="data/Sounds/bonus23.mp3";

	/**
	 * Reset to 5 by iniciarJuego on every new game.
	 */
	public long bonusTime;

	//DIBUJAR EL BONUS EN PANTALLA
	public boolean dibujar_bonus;
	/**
	 * dibujar_bonusTime resets to 3 in iniciarJuego, but dibujar_bonus itself is not cleared
	 * there.
	 */
	public long dibujar_bonusTime;
	
	/*
	 * POSICIONES
	 */
	public double fps_medio;
	
	/**
	 * Every int position and size field from here down stays 0 until cargarPosiciones runs, and
	 * the constructor does not call it.
	 */
	public int posA1C2X;
	public int posA1C2Y;
	public int posA2C2X;
	public int posA2C2Y;
	public int posA3C2X;
	public int posA3C2Y;
	public int posA4C2X;
	public int posA4C2Y;
	
	public int posA1C4X;
	public int posA1C4Y;
	public int posA2C4X;
	public int posA2C4Y;
	public int posA3C4X;
	public int posA3C4Y;
	
	public int posA1C6X;
	public int posA1C6Y;
	public int posA1C6hX;
	public int posA1C6hY;
	public int posA2C6hX;
	public int posA2C6hY;
	
	public int posA1C2hX;
	public int posA1C2hY;
	public int posA2C2hX;
	public int posA2C2hY;
	
	public int posBFacebookX;
	public int posBFacebookY;
	public int posBTwitterX;
	public int posBTwitterY;
	public int posBPlayX;
	public int posBPlayY;
	public int posBHelpX;
	public int posBHelpY;
	public int posBCreditsX;
	public int posBCreditsY;
	public int posBRankingX;
	public int posBRankingY;
	public int posBMenuRankingX;
	public int posBMenuRankingY;
	public int posBMenuCreditsX;
	public int posBMenuCreditsY;
	public int posBMenuGameOverX;
	public int posBMenuGameOverY;
	public int posBScoreloopX;
	public int posBScoreloopY;
	public int posBSonidoX;
	public int posBSonidoY;
	public int posBScoreloopFbTX;
	public int posBScoreloopFbTY;
	public int posBSFacebookTX;
	public int posBSFacebookTY;
	public int posBSFbTwitterX;
	public int posBSFbTwitterY;
	public int posRectangleSFbTX;
	public int posRectangleSFbTY;
	public int posBSaltarX;
	public int posBSaltarY;
	
	public int wBFacebook;
	public int hBFacebook;
	public int wBTwitter;
	public int hBTwitter;
	public int wBMenuRanking;
	public int hBMenuRanking;
	public int wBMenuCredits;
	public int hBMenuCredits;
	public int wBMenuGameOver;
	public int hBMenuGameOver;
	public int wBGameOver;
	public int hBGameOver;
	public int wRectangleSFb;
	public int hRectangleSFb;
	public int wBSaltar;
	public int hBSaltar;
	
	public int posRecPlayX;
	public int posRecPlayY;
	public int posRecHelpX;
	public int posRecHelpY;
	public int posRecCreditsX;
	public int posRecCreditsY;
	public int posRecRankingX;
	public int posRecRankingY;
	
	public int wRecPlay;
	public int hRecPlay;
	public int wRecHelp;
	public int hRecHelp;
	public int wRecCredits;
	public int hRecCredits;
	public int wRecRanking;
	public int hRecRanking;

	//MENÚ
	public int posNubeMenu1X;
	public int posNubeMenu1Y;
	public int posNubeMenu2X;
	public int posNubeMenu2Y;
	public int posFondoMenu1X;
	public int posFondoMenu1Y;
	public int posFondoMenu2X;
	public int posFondoMenu2Y;
	public int posCieloMenuX;
	public int posCieloMenuY;
	public int posSetaGrandeX;
	public int posSetaGrandeY;
	public int posNubeGrandeMenuX;
	public int posNubeGrandeMenuY;
	public int posBYesExitX;
	public int posBYesExitY;
	public int posBNoExitX;
	public int posBNoExitY;
	public int posFondoExitX;
	public int posFondoExitY;
	public int posExitTagX;
	public int posExitTagY;
	public int posSetaAmarillaMenuX;
	public int posSetaAmarillaMenuY;
	public int posSetaMarronMenuX;
	public int posSetaMarronMenuY;
	
	public int posEasyButtonX;
	public int posEasyButtonY;
	public int posMediumButtonX;
	public int posMediumButtonY;
	public int posHardButtonX;
	public int posHardButtonY;
	public int posKidsButtonX;
	public int posKidsButtonY;
	public int posAntiStressButtonX;
	public int posAntiStressButtonY;
	public int posDifficultyTagX;
	public int posDifficultyTagY;
	public int posTutorialTagX;
	public int posTutorialTagY;
	public int posTutorialTextX;
	public int posTutorialTextY;
	public int posBYesTutorialX;
	public int posBYesTutorialY;
	public int posBNoTutorialX;
	public int posBNoTutorialY;
	public int posEasyTagX;
	public int posEasyTagY;
	public int posMediumTagX;
	public int posMediumTagY;
	public int posHardTagX;
	public int posHardTagY;
	public int posKidsTagX;
	public int posKidsTagY;
	public int posAntiStressTagX;
	public int posAntiStressTagY;
	
	public int posRaffleButtonX;
	public int posRaffleButtonY;
	public int posRaffleTextX;
	public int posRaffleTextY;
	public int posRaffleSubtextX;
	public int posRaffleSubtextY;

	//PAUSA
	public boolean mostrarAyuda;
	public boolean mostrandoAyuda;
	public int posPauseTagX;
	public int posPauseTagY;
	public int posFondoPauseX;
	public int posFondoPauseY;
	public int posBPauseX;
	public int posBPauseY;
	public int posBPlayPauseX;
	public int posBPlayPauseY;
	public int posBTomenuPauseX;
	public int posBTomenuPauseY;
	public int posBRestartPauseX;
	public int posBRestartPauseY;

	//GAME
	public int posNubeGame1X;
	public int posNubeGame1Y;
	public int posNubeGame2X;
	public int posNubeGame2Y;
	public int posCapaGame1_1X;
	public int posCapaGame1_1Y;
	public int posCapaGame1_2X;
	public int posCapaGame1_2Y;
	public int posCapaGame3_1X;
	public int posCapaGame3_1Y;
	public int posCapaGame3_2X;
	public int posCapaGame3_2Y;
	public int posCapaGame3_3X;
	public int posCapaGame3_3Y;
	public int posCapaGame5_1X;
	public int posCapaGame5_2X;
	public int posCapaGame5_3X;
	public int posCapaGame5_1Y;
	public int posCapaGame5_2Y;
	public int posCapaGame5_3Y;
	public int posTiempoTotalX;
	public int posTiempoTotalY;
	public int posBarraFrozenX;
	public int posBarraFrozenY;
	public int posOvniGameX;
	public int posOvniGameY;
	public int posCieloGameX;
	public int posCieloGameY;
	public int posFondoGame1X;
	public int posFondoGame1Y;
	public int posFondoGame2X;
	public int posFondoGame2Y;
	public int posAreaBuenasX;
	public int posAreaBuenasY;
	public int posAreaMalasX;
	public int posAreaMalasY;
	
	public int posTextoAsteriscoX;
	public int posTextoAsteriscoY;
	public int posTextoAyuda1X;
	public int posTextoAyuda1Y;
	public int posTextoAyuda2X;
	public int posTextoAyuda2Y;
	public int posTextoAyuda3X;
	public int posTextoAyuda3Y;
	public int posTextoAyuda4X;
	public int posTextoAyuda4Y;
	public int posTextoAyuda5X;
	public int posTextoAyuda5Y;
	public int posTextoBuenasX;
	public int posTextoBuenasY;
	public int posTextoMalasX;
	public int posTextoMalasY;
	public int posTextoEscala1X;
	public int posTextoEscala1Y;
	public int posTextoEscala2X;
	public int posTextoEscala2Y;
	public int posTextoBonus1X;
	public int posTextoBonus1Y;
	public int posTextoBonus2X;
	public int posTextoBonus2Y;
	
	public int wAreaBuenas;
	public int hAreaBuenas;
	public int wAreaMalas;
	public int hAreaMalas;

	public int posSetaAmarillaX;
	public int posSetaRosaX;
	public int posSetaAzulX;
	public int posSetaNaranjaX;
	public int posSetaVerdeX;
	public int posSetaX;
	public int posSetaRosaOscuroX;
	public int posSetaMoradaX;
	public int posSetaMarronX;
	public int posSetaAmarillaY;
	public int posSetaRosaY;
	public int posSetaAzulY;
	public int posSetaNaranjaY;
	public int posSetaVerdeY;
	public int posSetaY;
	public int posSetaRosaOscuroY;
	public int posSetaMoradaY;
	public int posSetaMarronY;
	public int posButtonHelpX;
	public int posButtonHelpY;
	public int posAsterisco1X;
	public int posAsterisco1Y;
	public int posAsterisco2X;
	public int posAsterisco2Y;
	public int posMonticuloX;
	public int posMonticuloY;
	public int posBarraActualX;
	public int posBarraActualY;

	//MONSTRUOS
	public int wA1C2;
	public int hA1C2;
	public int wA2C2;
	public int hA2C2;
	public int wA3C2;
	public int hA3C2;
	public int wA4C2;
	public int hA4C2;
	public int wA1C4;
	public int hA1C4;
	public int wA2C4;
	public int hA2C4;
	public int wA3C4;
	public int hA3C4;
	public int wA1C6;
	public int hA1C6;
	public int wA1Ch2;
	public int hA1Ch2;
	public int wA2Ch2;
	public int hA2Ch2;
	public int wA1Ch6;
	public int hA1Ch6;
	public int wA2Ch6;
	public int hA2Ch6;
	
	//RANKING
	public int posSetaIzquierdaX;
	public int posSetaIzquierdaY;
	public int posSetaDerechaX;
	public int posSetaDerechaY;
	public int posFondoRanking1X;
	public int posFondoRanking1Y;
	public int posFondoRanking2X;
	public int posFondoRanking2Y;
	public int posOvniRankingX;
	public int posOvniRankingY;
	public int posPrimeroX;
	public int posSegundoX;
	public int posTerceroX;
	public int posCuartoX;
	public int posQuintoX;
	public int posPrimeroY;
	public int posSegundoY;
	public int posTerceroY;
	public int posCuartoY;
	public int posQuintoY;
	public int posCieloRankingX;
	public int posCieloRankingY;
	public int posNubeRanking1X;
	public int posNubeRanking1Y;
	public int posNubeRanking2X;
	public int posNubeRanking2Y;
	public int posRankingTagX;
	public int posRankingTagY;
	public int posSelloRankingX;
	public int posSelloRankingY;

	//GAMEOVER
	public int posGameOverTagX;
	public int posGameOverTagY;
	public int posCieloGameOverX;
	public int posCieloGameOverY;
	public int posFondoGameOver1X;
	public int posFondoGameOver1Y;
	public int posFondoGameOver2X;
	public int posFondoGameOver2Y;
	public int posPuntosX;
	public int posPuntosY;
	public int posTiempoX;
	public int posTiempoY;
	public int posSelloGameOverX;
	public int posSelloGameOverY;
	public int posOvniGameOverX;
	public int posOvniGameOverY;
	public int posNubeGameOver1X;
	public int posNubeGameOver1Y;
	public int posNubeGameOver2X;
	public int posNubeGameOver2Y;
	public int posBonusTx3X;
	public int posBonusTx3Y;
	public int posBonusTx3mX;
	public int posBonusTx3mY;
	public int posBonusTx4X;
	public int posBonusTx4Y;
	public int posBonusTx4mX;
	public int posBonusTx4mY;
	public int posBonusTx5X;
	public int posBonusTx5Y;
	public int posBonusTx5mX;
	public int posBonusTx5mY;
	public int posX3TagX;
	public int posX3mTagX;
	public int posX4TagX;
	public int posX4mTagX;
	public int posX5TagX;
	public int posX5mTagX;
	public int posY3TagY;
	public int posY3mTagY;
	public int posY4TagY;
	public int posY4mTagY;
	public int posY5TagY;
	public int posY5mTagY;
	public int posShurikenX;
	public int posShurikenY;
	
	//CRÉDITOS
	public int posCreditsTagX;
	public int posCreditsTagY;
	
	public int posNombresX;
	public int posNombresY;
	
	public int posFondoCredits1X;
	public int posFondoCredits1Y;
	public int posFondoCredits2X;
	public int posFondoCredits2Y;
	public int posCieloCreditsX;
	public int posCieloCreditsY;
	public int posNubeCredits1X;
	public int posNubeCredits1Y;
	public int posNubeCredits2X;
	public int posNubeCredits2Y;
	public int posOvniCreditsX;
	public int posOvniCreditsY;
	public int posGatoX;
	public int posGatoY;
	
	//SCREEN
	public int posScreenTagX;
	public int posScreenTagY;
	public int posBannerTextX;
	public int posBannerTextY;
	
	public int posBarraX;
	public int posBarraY;
	public int wBarra;
	public int hBarra;
	public int posBContinuarCortinillaX;
	public int posBContinuarCortinillaY;
	public int posContinuarTagX;
	public int posContinuarTagY;
	
	public int posSaltarSpriteX;
	public int posSaltarSpriteY;
	public int wBCortinilla;
	public int hBCortinilla;

	//ESTADISTICAS
	public int posSelloEstadisticasX;
	public int posSelloEstadisticasY;
	public int posStatisticsTagX;
	public int posStatisticsTagY;
	public int posTextoEstX;
	public int posTextoEst1Y;
	public int posTextoEst2Y;
	public int posTextoEst3Y;
    public int posTextoEst4Y;
    public int posTextoEst5Y;
    public int posTextoEst6Y;
	public int posScoreloopEstX;
	public int posScoreloopEstY;
	public int posBResetGameOverX;
	public int posBResetGameOverY;
    public int posNextX;
    public int posNextY;
    public int posBackX;
    public int posBackY;
    public int posLogro1izqX;
    public int posTextoLogro1IzqX;
    public int posLogro1derX;
    public int posTextoLogro1DerX;
    public int posLogro1Y;
    public int posTextoLogro1Y;
    public int posSub1TextoLogro1Y;
    public int posSub2TextoLogro1Y;
    public int posSub3TextoLogro1Y;
    public int posLogro2Y;
    public int posTextoLogro2Y;
    public int posSub1TextoLogro2Y;
    public int posSub2TextoLogro2Y;
    public int posSub3TextoLogro2Y;
    public int posLogro3Y;
    public int posTextoLogro3Y;
    public int posSub1TextoLogro3Y;
    public int posSub2TextoLogro3Y;
    public int posSub3TextoLogro3Y;
    
	//LOGROS
	public int posLogrosTagX;
	public int posLogrosTagY;
	public int posTextoLogrosX;
	public int posTextoLogrosY;
	public int posPuntJugadorX;
	public int posPuntJugadorY;
	public int posPuntTiempoBonusX;
	public int posPuntTiempoBonusY;
	public int posValorarX;
	public int posValorarY;
	public int posValorarTagX;
	public int posValorarTagY;

	/**
	 * Assigns game before iniciarJuego, which reads game.billingManager, and copies the language
	 * before iniciarTextosEstadisticas, which branches on it. Swapping these steps would read
	 * through a null game, or pick texts for the default language 0.
	 */
	public Estado(FungitownGame g) {
		this.game=g;
		this.sound=true;
		this.language=g.language;
		this.jugarAyuda=false;
		this.fromGameScreen=false;
		this.valoracionVista=false;
		
		// dificultad still holds its default 0 here, so the first load is the easy one, with
		// nivelPorDificultad 3 and modificador 0.9.
		iniciarJuego(dificultad);
		iniciarTextosEstadisticas();
	}
	
	/**
	 * Clears per-game flags and timers and reloads the tables for dif; the dif argument is not
	 * copied into dificultad. The level counters and aumentoProbabilidad must be set before
	 * cargarParametros, because the loaders branch on the counters and add aumentoProbabilidad
	 * into their bounds. Statistics counters, sound and language are left untouched.
	 */
	public void iniciarJuego(int dif) {
		resume=true;
		pause=false;
		exit=false;
		frozen=false;
		finJuego=false;
		barra_roja=false;
		bonus=false;
		excesoBuenasCargado=false;
		deficitMalasCargado=false;
		publicidadCargada=false;
		conectado=false;
		fps_medio=0;
		
		tx5=1f;
		tx4=0.8f;
		tx3=0.6f;
		
		// A missing billingManager is treated like a non-premium user, giving ads on and
		// aumentoProbabilidad 1. The null test comes first, so isPremium is only called on a
		// manager that exists.
		if(game.billingManager == null || game.billingManager.isPremium() == false) {
			activarPublicidad=true;
			aumentoProbabilidad=1;
		}
		else {
			activarPublicidad=false;
			aumentoProbabilidad=0.00f;
		}
		
		// Both counters restart here. For dif MEDIO this gives nivelReal 1, nivelPorDificultad 9
		// and modificador 1.0 before the tables are loaded.
		nivelReal=1;
		nivelPorDificultad=nivelSegunDificultad(dif);
		modificador=modificadorPorDificultad(dif);
		
		cargarParametros(dif);
		
		freezeTime=5;
		bonusTime=5;
		dibujar_bonusTime=3;
	}
	
	/**
	 * Maps FACIL, KIDS and ANTIESTRES to 3 and MEDIO to 9. DIFICIL and any code it does not
	 * recognise both fall through to 18.
	 */
	public int nivelSegunDificultad(int dif) {
		/*
		 * Asigna a cada dificultad su nivel inicial
		 */
		
		if (dif==FACIL || dif==KIDS || dif==ANTIESTRES) {
			return NIVEL_FACIL;
		} else if (dif==MEDIO) {
			return NIVEL_MEDIO;
		} else {
			return NIVEL_DIFICIL;
		}
	}
	
	/**
	 * FACIL gives 0.9 and MEDIO 1.0. The final else returns 1.2 for DIFICIL and also for KIDS,
	 * ANTIESTRES and any other code.
	 */
	public float modificadorPorDificultad(int dif) {
		/*
		 * Devuelve el multiplicador asociado a cada dificultad.
		 */
		
		if (dif==FACIL) {
			return MODIF_FACIL;
		} else if (dif==MEDIO) {
			return MODIF_MEDIO;
		} else {
			return MODIF_DIFICIL;
		}
	}
	
	/**
	 * A delta above 0.05 is replaced by 0.025, half the cap, rather than by the cap itself, while
	 * anything at or below 0.05 passes through unchanged. So 0.1 becomes 0.025, 0.05 stays 0.05
	 * and 0.03 stays 0.03; negative values also pass through.
	 */
	public void calcularDeltaAcotado(float delta){
		if(delta>MAX_DELTA){
			delta_acotado=MAX_DELTA/2;
		}else{
			delta_acotado=delta;
		}
	}
	
	/**
	 * Raises both level counters by one and reloads nothing. The tables keep the previous level's
	 * values until cargarParametros is called again, and the kids and anti-stress loaders ignore
	 * the counters anyway.
	 */
	public void aumentarNivel() {
		nivelPorDificultad++;
		nivelReal++;
	}
	
	/**
	 * KIDS and ANTIESTRES each get one fixed loader, and every other code, unknown ones included,
	 * gets both level tables. The two level loaders write disjoint fields: bounds, caps and delay
	 * on one side, chances and bonus values on the other. Their order therefore does not change
	 * the result.
	 */
	public void cargarParametros(int dif) {
		/*
		 * Gestiona la carga de parámetros de creación y destrucción de monstruos dependiendo de la dificultad
		 */
		if (dif==KIDS) {
			cargarParametrosKids();
		}
		else if (dif==ANTIESTRES) {
			cargarParametrosAntiestres();
		}
		else {
			cargarParametrosIndependienteDificultad();
			cargarParametrosDependientesDificultad();
		}
	}
	
	/**
	 * Loads a fixed table with a cap of 8. These values are not running sums and carry no
	 * aumentoProbabilidad: only setaRosaOscuro at 0.33 and setaAzul at 1.0 are non-zero.
	 * MAX_SETAS_BUENAS, RETARDO_DEFICIT_MALAS and the bonus values are not written, so they keep
	 * earlier values.
	 */
	public void cargarParametrosKids() {
		MAX_SETAS=8;
		
		// The second and third chances are both 1. frecuenciaGeneracionAumentada would take them
		// to 0.9, since kids play keeps nivelPorDificultad at 3 unless it is raised.
		generarPrimeraSeta=0.87f;
	    generarSegundaSeta=1f;
	    generarTerceraSeta=1f;
		
		setaAmarilla=0.00f;
		setaRosa=0.00f;
		setaNaranja=0.00f;
		setaRosaOscuro=0.33f;
		setaMarron=0.00f;
		setaVerde=0.00f;
		// The 0.67 share is stacked on 0.33, bringing the top bound to 1.0.
		setaAzul=0.67f+setaRosaOscuro;
		setaMorada=0.00f;
		setaDurmiente=0.00f;
		setaBonus=0.00f;
	}
	
	/**
	 * Gives all ten kinds, sleepy and bonus included, an equal 0.10 band, so the bounds climb 0.1,
	 * 0.2 and so on up to 1.0. aumentoProbabilidad is not added, so ad status does not shift this
	 * table. MAX_SETAS_BUENAS and the bonus values are left as they were.
	 */
	public void cargarParametrosAntiestres() {
		MAX_SETAS=10;
		
		// The three chances are fixed at 0.80, 0.85 and 0.90 for every level of this mode, because
		// this loader ignores the level counters.
		generarPrimeraSeta=0.80f;
	    generarSegundaSeta=0.85f;
	    generarTerceraSeta=0.90f;
		
		setaAmarilla=0.10f;
		setaRosa=0.10f+setaAmarilla;
		setaNaranja=0.10f+setaRosa;
		setaRosaOscuro=0.10f+setaNaranja;
		setaMarron=0.10f+setaRosaOscuro;
		setaVerde=0.10f+setaMarron;
		setaAzul=0.10f+setaVerde;
		setaMorada=0.10f+setaAzul;
		setaDurmiente=0.10f+setaMorada;
		setaBonus=0.10f+setaDurmiente;
	}
	
	/**
	 * Has one branch for each nivelReal from 1 to 13 and a shared row for 14 and above; a value of
	 * 0 or below matches nothing and leaves every field unchanged. Each branch builds the ten
	 * bounds as running sums. Levels 7 and up do not write MAX_SETAS or MAX_SETAS_BUENAS, so those
	 * keep whatever an earlier call wrote.
	 */
	public void cargarParametrosIndependienteDificultad() {
		if (nivelReal==1) {
			MAX_SETAS=9;
			MAX_SETAS_BUENAS=3;
			RETARDO_DEFICIT_MALAS=0.5f;
			
			// Level 1: amarilla reaches 0.39 and the next three add 0, so they stay at 0.39.
			// Marron then adds 0.61 to reach 1.0 and the rest add nothing. With
			// aumentoProbabilidad 1, setaMorada, setaDurmiente and setaBonus become 2.0.
			setaAmarilla=0.39f;
			setaRosa=0.00f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			setaMarron=0.61f+setaRosaOscuro;
			setaVerde=0.00f+setaMarron;
			setaAzul=0.00f+setaVerde;
			setaMorada=0.00f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.00f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==2) {
			MAX_SETAS=10;
			MAX_SETAS_BUENAS=4;
			
			setaAmarilla=0.30f;
			// Level 2 bounds: 0.30, 0.41, 0.41, 0.41, 0.84 and then 1.0 for verde onward, before
			// the ad shift from setaMorada on.
			setaRosa=0.11f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			setaMarron=0.43f+setaRosaOscuro;
			setaVerde=0.16f+setaMarron;
			setaAzul=0.00f+setaVerde;
			setaMorada=0.00f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.00f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==3) {
			MAX_SETAS=10;
			MAX_SETAS_BUENAS=4;
			
			// Level 3 bounds: 0.23, 0.37, 0.42, 0.42, 0.75, 0.93, then 1.0 from setaAzul on, plus
			// the ad shift.
			setaAmarilla=0.23f;
			setaRosa=0.14f+setaAmarilla;
			setaNaranja=0.05f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			setaMarron=0.33f+setaRosaOscuro;
			setaVerde=0.18f+setaMarron;
			setaAzul=0.07f+setaVerde;
			setaMorada=0.00f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.00f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==4) {
			MAX_SETAS=11;
			MAX_SETAS_BUENAS=4;
			
			setaAmarilla=0.18f;
			setaRosa=0.16f+setaAmarilla;
			setaNaranja=0.09f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			setaMarron=0.27f+setaRosaOscuro;
			setaVerde=0.20f+setaMarron;
			setaAzul=0.10f+setaVerde;
			setaMorada=0.00f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.00f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==5) {
			MAX_SETAS=11;
			MAX_SETAS_BUENAS=4;
			
			// Level 5 is the first row with a sleepy band. The bounds end 0.94, 0.99, 1.0, 1.0, so
			// setaDurmiente adds 0.01 while setaBonus adds nothing.
			setaAmarilla=0.14f;
			setaRosa=0.13f+setaAmarilla;
			setaNaranja=0.12f+setaRosa;
			setaRosaOscuro=0.05f+setaNaranja;
			setaMarron=0.20f+setaRosaOscuro;
			setaVerde=0.16f+setaMarron;
			setaAzul=0.14f+setaVerde;
			setaMorada=0.05f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.01f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==6) {
			// Level 6 raises the caps to 12 mushrooms and 5 good ones and cuts the delay to 0.4.
			// The bounds run 0.12, 0.24, 0.38, 0.46, 0.61, 0.75, 0.914, 0.984, 0.992 and 1.0,
			// making it the first row where the bonus kind has a band.
			MAX_SETAS=12;
			MAX_SETAS_BUENAS=5;
			RETARDO_DEFICIT_MALAS=0.4f;
			
			setaAmarilla=0.12f;
			setaRosa=0.12f+setaAmarilla;
			setaNaranja=0.14f+setaRosa;
			setaRosaOscuro=0.08f+setaNaranja;
			setaMarron=0.15f+setaRosaOscuro;
			setaVerde=0.14f+setaMarron;
			setaAzul=0.164f+setaVerde;
			setaMorada=0.07f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.008f+setaMorada;
			setaBonus=0.008f+setaDurmiente;
		}
		else if (nivelReal==7) {
			// From level 7 to 13 only the bounds change, plus the delay at levels 10 and 13; the
			// caps keep their earlier values.
			setaAmarilla=0.10f;
			setaRosa=0.11f+setaAmarilla;
			setaNaranja=0.14f+setaRosa;
			setaRosaOscuro=0.11f+setaNaranja;
			setaMarron=0.12f+setaRosaOscuro;
			setaVerde=0.134f+setaMarron;
			setaAzul=0.18f+setaVerde;
			setaMorada=0.09f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.008f+setaMorada;
			setaBonus=0.008f+setaDurmiente;
		}
		else if (nivelReal==8) {
			setaAmarilla=0.10f;
			setaRosa=0.10f+setaAmarilla;
			setaNaranja=0.15f+setaRosa;
			setaRosaOscuro=0.13f+setaNaranja;
			setaMarron=0.11f+setaRosaOscuro;
			setaVerde=0.11f+setaMarron;
			setaAzul=0.174f+setaVerde;
			setaMorada=0.11f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.008f+setaMorada;
			setaBonus=0.008f+setaDurmiente;
		}
		else if (nivelReal==9) {
			setaAmarilla=0.09f;
			setaRosa=0.10f+setaAmarilla;
			setaNaranja=0.15f+setaRosa;
			setaRosaOscuro=0.15f+setaNaranja;
			setaMarron=0.10f+setaRosaOscuro;
			setaVerde=0.10f+setaMarron;
			setaAzul=0.164f+setaVerde;
			setaMorada=0.13f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.008f+setaMorada;
			setaBonus=0.008f+setaDurmiente;
		}
		else if (nivelReal==10) {
			// Level 10 shortens the bad-mushroom check delay to 0.3; level 13 lowers it again to
			// 0.2.
			RETARDO_DEFICIT_MALAS=0.3f;
			
			setaAmarilla=0.09f;
			setaRosa=0.09f+setaAmarilla;
			setaNaranja=0.16f+setaRosa;
			setaRosaOscuro=0.16f+setaNaranja;
			setaMarron=0.08f+setaRosaOscuro;
			setaVerde=0.09f+setaMarron;
			setaAzul=0.164f+setaVerde;
			setaMorada=0.15f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.008f+setaMorada;
			setaBonus=0.008f+setaDurmiente;
		}
		else if (nivelReal==11) {
			setaAmarilla=0.08f;
			setaRosa=0.09f+setaAmarilla;
			setaNaranja=0.16f+setaRosa;
			setaRosaOscuro=0.17f+setaNaranja;
			setaMarron=0.07f+setaRosaOscuro;
			setaVerde=0.08f+setaMarron;
			setaAzul=0.174f+setaVerde;
			setaMorada=0.16f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.008f+setaMorada;
			setaBonus=0.008f+setaDurmiente;
		}
		else if (nivelReal==12) {
			setaAmarilla=0.07f;
			setaRosa=0.08f+setaAmarilla;
			setaNaranja=0.17f+setaRosa;
			setaRosaOscuro=0.18f+setaNaranja;
			setaMarron=0.07f+setaRosaOscuro;
			setaVerde=0.07f+setaMarron;
			setaAzul=0.174f+setaVerde;
			setaMorada=0.17f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.008f+setaMorada;
			setaBonus=0.008f+setaDurmiente;
		}
		else if (nivelReal==13) {
			RETARDO_DEFICIT_MALAS=0.2f;
			
			setaAmarilla=0.07f;
			setaRosa=0.07f+setaAmarilla;
			setaNaranja=0.17f+setaRosa;
			setaRosaOscuro=0.19f+setaNaranja;
			setaMarron=0.06f+setaRosaOscuro;
			setaVerde=0.065f+setaMarron;
			setaAzul=0.184f+setaVerde;
			setaMorada=0.175f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.008f+setaMorada;
			setaBonus=0.008f+setaDurmiente;
		}
		else if (nivelReal>=14) {
			// The catch-all row for level 14 and up has bounds 0.06, 0.12, 0.30, 0.50, 0.56, 0.62,
			// 0.804, 0.984, 0.992 and 1.0. The four good kinds thus cover the range up to 0.50.
			setaAmarilla=0.06f;
			setaRosa=0.06f+setaAmarilla;
			setaNaranja=0.18f+setaRosa;
			setaRosaOscuro=0.2f+setaNaranja;
			setaMarron=0.06f+setaRosaOscuro;
			setaVerde=0.06f+setaMarron;
			setaAzul=0.184f+setaVerde;
			setaMorada=0.18f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.008f+setaMorada;
			setaBonus=0.008f+setaDurmiente;
		}
	}
	
	/**
	 * Sets the generation chances and bonus values by nivelPorDificultad, with one branch for each
	 * value from 1 to 31 and a catch-all for 32 and above; 0 or below changes nothing. The bonus
	 * figures repeat for rows 1 to 3, 4 to 6, 7 to 9 and 10 to 11, and differ on every row after
	 * that.
	 */
	public void cargarParametrosDependientesDificultad(){
		if (nivelPorDificultad==1) {
			// The first chance never rises from one row to the next, falling from 0.95 here to
			// 0.60 at 32 and above.
			generarPrimeraSeta=0.95f; 
			generarSegundaSeta=0.95f;
			generarTerceraSeta=1f;	
		
			bonus_tx3=5;
			time_bonus_tx3=0.2f;
			bonus_tx3m=10;
			time_bonus_tx3m=0.25f;
			bonus_tx4=15;
			time_bonus_tx4=0.3f;
			bonus_tx4m=25;
			time_bonus_tx4m=0.3f;
			bonus_tx5=30;
			time_bonus_tx5=0.35f;
			bonus_tx5m=40;
			time_bonus_tx5m=0.6f;
		}
		else if (nivelPorDificultad==2) {
			generarPrimeraSeta=0.95f; 
			generarSegundaSeta=0.95f;
			generarTerceraSeta=1f;	
		
			bonus_tx3=5;
			time_bonus_tx3=0.2f;
			bonus_tx3m=10;
			time_bonus_tx3m=0.25f;
			bonus_tx4=15;
			time_bonus_tx4=0.3f;
			bonus_tx4m=25;
			time_bonus_tx4m=0.3f;
			bonus_tx5=30;
			time_bonus_tx5=0.35f;
			bonus_tx5m=40;
			time_bonus_tx5m=0.6f;
		}
		else if (nivelPorDificultad==3) {
			// Row 3 is where FACIL starts. KIDS and ANTIESTRES also start their counter at 3 but
			// never call this loader.
			generarPrimeraSeta=0.95f; 
			generarSegundaSeta=0.94f;
			generarTerceraSeta=1f;	
		
			bonus_tx3=5;
			time_bonus_tx3=0.2f;
			bonus_tx3m=10;
			time_bonus_tx3m=0.25f;
			bonus_tx4=15;
			time_bonus_tx4=0.3f;
			bonus_tx4m=25;
			time_bonus_tx4m=0.3f;
			bonus_tx5=30;
			time_bonus_tx5=0.35f;
			bonus_tx5m=40;
			time_bonus_tx5m=0.6f;
		}
		else if (nivelPorDificultad==4) {
			generarPrimeraSeta=0.9f; 
		    generarSegundaSeta=0.93f;
		    generarTerceraSeta=1f;
		
			bonus_tx3=10;
			time_bonus_tx3=0.225f;
			bonus_tx3m=15;
			time_bonus_tx3m=0.275f;
			bonus_tx4=20;
			time_bonus_tx4=0.35f;
			bonus_tx4m=30;
			time_bonus_tx4m=0.35f;
			bonus_tx5=35;
			time_bonus_tx5=0.4f;
			bonus_tx5m=45;
			time_bonus_tx5m=0.7f;
		}
		else if (nivelPorDificultad==5) {
			generarPrimeraSeta=0.9f; 
		    generarSegundaSeta=0.92f;
		    generarTerceraSeta=1f;
		
			bonus_tx3=10;
			time_bonus_tx3=0.225f;
			bonus_tx3m=15;
			time_bonus_tx3m=0.275f;
			bonus_tx4=20;
			time_bonus_tx4=0.35f;
			bonus_tx4m=30;
			time_bonus_tx4m=0.35f;
			bonus_tx5=35;
			time_bonus_tx5=0.4f;
			bonus_tx5m=45;
			time_bonus_tx5m=0.7f;
		}
		else if (nivelPorDificultad==6) {
			generarPrimeraSeta=0.9f; 
		    generarSegundaSeta=0.91f;
		    generarTerceraSeta=1f;
		
			bonus_tx3=10;
			time_bonus_tx3=0.225f;
			bonus_tx3m=15;
			time_bonus_tx3m=0.275f;
			bonus_tx4=20;
			time_bonus_tx4=0.35f;
			bonus_tx4m=30;
			time_bonus_tx4m=0.35f;
			bonus_tx5=35;
			time_bonus_tx5=0.4f;
			bonus_tx5m=45;
			time_bonus_tx5m=0.7f;
		}
		else if (nivelPorDificultad==7) {
			generarPrimeraSeta=0.85f; 
		    generarSegundaSeta=0.9f;
		    generarTerceraSeta=1f;
		    
			bonus_tx3=15;
			time_bonus_tx3=0.25f;
			bonus_tx3m=20;
			time_bonus_tx3m=0.3f;
			bonus_tx4=25;
			time_bonus_tx4=0.375f;
			bonus_tx4m=35;
			time_bonus_tx4m=0.375f;
			bonus_tx5=40;
			time_bonus_tx5=0.5f;
			bonus_tx5m=60;
			time_bonus_tx5m=0.75f;
		}
		else if (nivelPorDificultad==8) {
			generarPrimeraSeta=0.85f; 
		    generarSegundaSeta=0.9f;
		    generarTerceraSeta=1f;
		    
			bonus_tx3=15;
			time_bonus_tx3=0.25f;
			bonus_tx3m=20;
			time_bonus_tx3m=0.3f;
			bonus_tx4=25;
			time_bonus_tx4=0.375f;
			bonus_tx4m=35;
			time_bonus_tx4m=0.375f;
			bonus_tx5=40;
			time_bonus_tx5=0.5f;
			bonus_tx5m=60;
			time_bonus_tx5m=0.75f;
		}
		else if (nivelPorDificultad==9) {
			// MEDIO starts here, with chances 0.85, 0.9 and 1, bonus_tx3 15 and time_bonus_tx3
			// 0.25.
			generarPrimeraSeta=0.85f; 
		    generarSegundaSeta=0.9f;
		    generarTerceraSeta=1f;
		    
			bonus_tx3=15;
			time_bonus_tx3=0.25f;
			bonus_tx3m=20;
			time_bonus_tx3m=0.3f;
			bonus_tx4=25;
			time_bonus_tx4=0.375f;
			bonus_tx4m=35;
			time_bonus_tx4m=0.375f;
			bonus_tx5=40;
			time_bonus_tx5=0.5f;
			bonus_tx5m=60;
			time_bonus_tx5m=0.75f;
		}
		else if (nivelPorDificultad==10) {
			// Row 10 is the first where the third chance drops below 1, to 0.95.
			generarPrimeraSeta=0.83f; 
		    generarSegundaSeta=0.88f;
		    generarTerceraSeta=0.95f;
		    
			bonus_tx3=20;
			time_bonus_tx3=0.3f;
			bonus_tx3m=25;
			time_bonus_tx3m=0.325f;
			bonus_tx4=30;
			time_bonus_tx4=0.4f;
			bonus_tx4m=40;
			time_bonus_tx4m=0.4f;
			bonus_tx5=50;
			time_bonus_tx5=0.55f;
			bonus_tx5m=70;
			time_bonus_tx5m=0.8f;
		}
		else if (nivelPorDificultad==11) {
			generarPrimeraSeta=0.83f; 
		    generarSegundaSeta=0.88f;
		    generarTerceraSeta=0.95f;
		    
			bonus_tx3=20;
			time_bonus_tx3=0.3f;
			bonus_tx3m=25;
			time_bonus_tx3m=0.325f;
			bonus_tx4=30;
			time_bonus_tx4=0.4f;
			bonus_tx4m=40;
			time_bonus_tx4m=0.4f;
			bonus_tx5=50;
			time_bonus_tx5=0.55f;
			bonus_tx5m=70;
			time_bonus_tx5m=0.8f;
		}
		else if (nivelPorDificultad==12) {
			generarPrimeraSeta=0.80f; 
		    generarSegundaSeta=0.88f;
		    generarTerceraSeta=0.9f;
		    
			bonus_tx3=25;
			time_bonus_tx3=0.35f;
			bonus_tx3m=30;
			time_bonus_tx3m=0.35f;
			bonus_tx4=35;
			time_bonus_tx4=0.4f;
			bonus_tx4m=50;
			time_bonus_tx4m=0.45f;
			bonus_tx5=60;
			time_bonus_tx5=0.55f;
			bonus_tx5m=80;
			time_bonus_tx5m=0.8f;
		}
		else if (nivelPorDificultad==13) {
			generarPrimeraSeta=0.80f; 
		    generarSegundaSeta=0.86f;
		    generarTerceraSeta=0.9f;
		    
			bonus_tx3=25;
			time_bonus_tx3=0.4f;
			bonus_tx3m=30;
			time_bonus_tx3m=0.4f;
			bonus_tx4=35;
			time_bonus_tx4=0.5f;
			bonus_tx4m=50;
			time_bonus_tx4m=0.55f;
			bonus_tx5=60;
			time_bonus_tx5=0.6f;
			bonus_tx5m=80;
			time_bonus_tx5m=0.85f;
		}
		else if (nivelPorDificultad==14) {
			// From row 14 on, the third chance is lower than the second (here 0.85 against 0.86),
			// whereas rows 12 and 13 had it higher.
			generarPrimeraSeta=0.79f; 
		    generarSegundaSeta=0.86f;
		    generarTerceraSeta=0.85f;
		    
			bonus_tx3=30;
			time_bonus_tx3=0.45f;
			bonus_tx3m=35;
			time_bonus_tx3m=0.5f;
			bonus_tx4=40;
			time_bonus_tx4=0.6f;
			bonus_tx4m=60;
			time_bonus_tx4m=0.65f;
			bonus_tx5=70;
			time_bonus_tx5=0.7f;
			bonus_tx5m=90;
			time_bonus_tx5m=0.9f;
		}
		else if (nivelPorDificultad==15) {
			// Row 15 is the first at which the frequency methods switch to their larger 0.30 and
			// 0.15 steps.
			generarPrimeraSeta=0.79f; 
		    generarSegundaSeta=0.86f;
		    generarTerceraSeta=0.85f;
		    
			bonus_tx3=35;
			time_bonus_tx3=0.5f;
			bonus_tx3m=40;
			time_bonus_tx3m=0.6f;
			bonus_tx4=50;
			time_bonus_tx4=0.65f;
			bonus_tx4m=70;
			time_bonus_tx4m=0.7f;
			bonus_tx5=85;
			time_bonus_tx5=0.8f;
			bonus_tx5m=110;
			time_bonus_tx5m=1.0f;
		}
		else if (nivelPorDificultad==16) {
			generarPrimeraSeta=0.78f; 
		    generarSegundaSeta=0.85f;
		    generarTerceraSeta=0.84f;
		    
			bonus_tx3=40;
			time_bonus_tx3=0.55f;
			bonus_tx3m=50;
			time_bonus_tx3m=0.65f;
			bonus_tx4=60;
			time_bonus_tx4=0.7f;
			bonus_tx4m=80;
			time_bonus_tx4m=0.75f;
			bonus_tx5=100;
			time_bonus_tx5=0.9f;
			bonus_tx5m=125;
			time_bonus_tx5m=1.1f;
		}
		else if (nivelPorDificultad==17) {
			generarPrimeraSeta=0.78f; 
		    generarSegundaSeta=0.85f;
		    generarTerceraSeta=0.84f;
		    
			bonus_tx3=45;
			time_bonus_tx3=0.6f;
			bonus_tx3m=55;
			time_bonus_tx3m=0.7f;
			bonus_tx4=70;
			time_bonus_tx4=0.75f;
			bonus_tx4m=90;
			time_bonus_tx4m=0.8f;
			bonus_tx5=115;
			time_bonus_tx5=1.0f;
			bonus_tx5m=140;
			time_bonus_tx5m=1.2f;
		}
		else if (nivelPorDificultad==18) {
			// DIFICIL starts here, with chances 0.77, 0.84 and 0.83, bonus_tx3 50 and bonus_tx5m
			// 160.
			generarPrimeraSeta=0.77f; 
		    generarSegundaSeta=0.84f;
		    generarTerceraSeta=0.83f;
		    
			bonus_tx3=50;
			time_bonus_tx3=0.7f;
			bonus_tx3m=60;
			time_bonus_tx3m=0.75f;
			bonus_tx4=80;
			time_bonus_tx4=0.8f;
			bonus_tx4m=100;
			time_bonus_tx4m=0.9f;
			bonus_tx5=130;
			time_bonus_tx5=1.1f;
			bonus_tx5m=160;
			time_bonus_tx5m=1.3f;
		}
		else if (nivelPorDificultad==19) {
			generarPrimeraSeta=0.77f; 
		    generarSegundaSeta=0.84f;
		    generarTerceraSeta=0.83f;
		    
			bonus_tx3=55;
			time_bonus_tx3=0.75f;
			bonus_tx3m=70;
			time_bonus_tx3m=0.8f;
			bonus_tx4=90;
			time_bonus_tx4=0.9f;
			bonus_tx4m=115;
			time_bonus_tx4m=1.0f;
			bonus_tx5=145;
			time_bonus_tx5=1.2f;
			bonus_tx5m=180;
			time_bonus_tx5m=1.4f;
		}
		else if (nivelPorDificultad==20) {
			generarPrimeraSeta=0.75f; 
		    generarSegundaSeta=0.84f;
		    generarTerceraSeta=0.82f;
		    
			bonus_tx3=60;
			time_bonus_tx3=0.8f;
			bonus_tx3m=80;
			time_bonus_tx3m=0.9f;
			bonus_tx4=100;
			time_bonus_tx4=1.0f;
			bonus_tx4m=130;
			time_bonus_tx4m=1.1f;
			bonus_tx5=160;
			time_bonus_tx5=1.3f;
			bonus_tx5m=200;
			time_bonus_tx5m=1.5f;
		}
		else if (nivelPorDificultad==21) {
			generarPrimeraSeta=0.75f; 
		    generarSegundaSeta=0.83f;
		    generarTerceraSeta=0.82f;
		    
			bonus_tx3=70;
			time_bonus_tx3=0.9f;
			bonus_tx3m=90;
			time_bonus_tx3m=1.0f;
			bonus_tx4=115;
			time_bonus_tx4=1.1f;
			bonus_tx4m=135;
			time_bonus_tx4m=1.2f;
			bonus_tx5=175;
			time_bonus_tx5=1.4f;
			bonus_tx5m=230;
			time_bonus_tx5m=1.6f;
		}
		else if (nivelPorDificultad==22) {
			generarPrimeraSeta=0.73f; 
		    generarSegundaSeta=0.83f;
		    generarTerceraSeta=0.81f;
		    
			bonus_tx3=80;
			time_bonus_tx3=1.0f;
			bonus_tx3m=90;
			time_bonus_tx3m=1.1f;
			bonus_tx4=130;
			time_bonus_tx4=1.2f;
			bonus_tx4m=150;
			time_bonus_tx4m=1.3f;
			bonus_tx5=190;
			time_bonus_tx5=1.5f;
			bonus_tx5m=260;
			time_bonus_tx5m=1.7f;
		}
		else if (nivelPorDificultad==23) {
			generarPrimeraSeta=0.73f; 
		    generarSegundaSeta=0.83f;
		    generarTerceraSeta=0.81f;
		    
			bonus_tx3=90;
			time_bonus_tx3=1.1f;
			bonus_tx3m=110;
			time_bonus_tx3m=1.2f;
			bonus_tx4=150;
			time_bonus_tx4=1.3f;
			bonus_tx4m=170;
			time_bonus_tx4m=1.4f;
			bonus_tx5=210;
			time_bonus_tx5=1.6f;
			bonus_tx5m=300;
			time_bonus_tx5m=1.8f;
		}
		else if (nivelPorDificultad==24) {
			generarPrimeraSeta=0.70f; 
		    generarSegundaSeta=0.82f;
		    generarTerceraSeta=0.80f;
		    
			bonus_tx3=100;
			time_bonus_tx3=1.2f;
			bonus_tx3m=120;
			time_bonus_tx3m=1.3f;
			bonus_tx4=170;
			time_bonus_tx4=1.4f;
			bonus_tx4m=200;
			time_bonus_tx4m=1.5f;
			bonus_tx5=230;
			time_bonus_tx5=1.7f;
			bonus_tx5m=350;
			time_bonus_tx5m=1.9f;
		}
		else if (nivelPorDificultad==25) {
			generarPrimeraSeta=0.70f; 
		    generarSegundaSeta=0.82f;
		    generarTerceraSeta=0.80f;
		    
			bonus_tx3=110;
			time_bonus_tx3=1.3f;
			bonus_tx3m=135;
			time_bonus_tx3m=1.4f;
			bonus_tx4=200;
			time_bonus_tx4=1.5f;
			bonus_tx4m=230;
			time_bonus_tx4m=1.6f;
			bonus_tx5=250;
			time_bonus_tx5=1.8f;
			bonus_tx5m=400;
			time_bonus_tx5m=2.0f;
		}
		else if (nivelPorDificultad==26) {
			generarPrimeraSeta=0.67f; 
		    generarSegundaSeta=0.82f;
		    generarTerceraSeta=0.78f;
		    
			bonus_tx3=120;
			time_bonus_tx3=1.4f;
			bonus_tx3m=150;
			time_bonus_tx3m=1.5f;
			bonus_tx4=220;
			time_bonus_tx4=1.6f;
			bonus_tx4m=260;
			time_bonus_tx4m=1.7f;
			bonus_tx5=275;
			time_bonus_tx5=1.9f;
			bonus_tx5m=450;
			time_bonus_tx5m=2.1f;
		}
		else if (nivelPorDificultad==27) {
			generarPrimeraSeta=0.67f; 
		    generarSegundaSeta=0.81f;
		    generarTerceraSeta=0.78f;
		    
			bonus_tx3=135;
			time_bonus_tx3=1.5f;
			bonus_tx3m=170;
			time_bonus_tx3m=1.6f;
			bonus_tx4=240;
			time_bonus_tx4=1.7f;
			bonus_tx4m=280;
			time_bonus_tx4m=1.8f;
			bonus_tx5=300;
			time_bonus_tx5=2.0f;
			bonus_tx5m=500;
			time_bonus_tx5m=2.2f;
		}
		else if (nivelPorDificultad==28) {
			generarPrimeraSeta=0.65f; 
		    generarSegundaSeta=0.81f;
		    generarTerceraSeta=0.78f;
		    
			bonus_tx3=150;
			time_bonus_tx3=1.6f;
			bonus_tx3m=200;
			time_bonus_tx3m=1.7f;
			bonus_tx4=260;
			time_bonus_tx4=1.8f;
			bonus_tx4m=300;
			time_bonus_tx4m=1.9f;
			bonus_tx5=350;
			time_bonus_tx5=2.1f;
			bonus_tx5m=550;
			time_bonus_tx5m=2.3f;
		}
		else if (nivelPorDificultad==29) {
			generarPrimeraSeta=0.65f; 
		    generarSegundaSeta=0.81f;
		    generarTerceraSeta=0.76f;
		    
			bonus_tx3=170;
			time_bonus_tx3=1.7f;
			bonus_tx3m=230;
			time_bonus_tx3m=1.8f;
			bonus_tx4=280;
			time_bonus_tx4=1.9f;
			bonus_tx4m=320;
			time_bonus_tx4m=2.0f;
			bonus_tx5=400;
			time_bonus_tx5=2.2f;
			bonus_tx5m=600;
			time_bonus_tx5m=2.4f;
		}
		else if (nivelPorDificultad==30) {
			generarPrimeraSeta=0.63f; 
		    generarSegundaSeta=0.8f;
		    generarTerceraSeta=0.76f;
		    
			bonus_tx3=200;
			time_bonus_tx3=1.8f;
			bonus_tx3m=260;
			time_bonus_tx3m=1.9f;
			bonus_tx4=300;
			time_bonus_tx4=2.0f;
			bonus_tx4m=340;
			time_bonus_tx4m=2.1f;
			bonus_tx5=450;
			time_bonus_tx5=2.3f;
			bonus_tx5m=650;
			time_bonus_tx5m=2.5f;
		}
		else if (nivelPorDificultad==31) {
			generarPrimeraSeta=0.63f; 
		    generarSegundaSeta=0.8f;
		    generarTerceraSeta=0.76f;
		    
			bonus_tx3=230;
			time_bonus_tx3=1.9f;
			bonus_tx3m=280;
			time_bonus_tx3m=2.0f;
			bonus_tx4=320;
			time_bonus_tx4=2.1f;
			bonus_tx4m=360;
			time_bonus_tx4m=2.2f;
			bonus_tx5=500;
			time_bonus_tx5=2.4f;
			bonus_tx5m=700;
			time_bonus_tx5m=2.6f;
		}
		else if (nivelPorDificultad>=32) {
			// Every level from 32 up repeats these values, so the bonus values stop growing at
			// bonus_tx5m 750 and time_bonus_tx5m 2.7.
			generarPrimeraSeta=0.60f; 
		    generarSegundaSeta=0.8f;
		    generarTerceraSeta=0.75f;
		    
			bonus_tx3=260;
			time_bonus_tx3=1.9f;
			bonus_tx3m=300;
			time_bonus_tx3m=2.0f;
			bonus_tx4=340;
			time_bonus_tx4=2.1f;
			bonus_tx4m=380;
			time_bonus_tx4m=2.2f;
			bonus_tx5=550;
			time_bonus_tx5=2.5f;
			bonus_tx5m=750;
			time_bonus_tx5m=2.7f;
		}
	}
	
	/**
	 * Overwrites only the ten bounds, with a table keyed by nivelReal in which the four good kinds
	 * and the bonus kind have empty bands. Caps, chances and bonus values are untouched. Nothing
	 * here restores the normal bounds; running cargarParametros again reloads them for the current
	 * level.
	 */
	public void cargarParametrosBonusB() {
		if (nivelReal==1) {
			// Level 1 puts the whole range on marron and, unlike the later rows, adds no
			// aumentoProbabilidad. The bounds are therefore 0 four times and then 1.0 six times,
			// whatever the ad status.
			setaAmarilla=0.0f;
			setaRosa=0.0f+setaAmarilla;
			setaNaranja=0.0f+setaRosa;
			setaRosaOscuro=0.0f+setaNaranja;
			setaMarron=1.0f+setaRosaOscuro;
			setaVerde=0.0f+setaMarron;
			setaAzul=0.0f+setaVerde;
			setaMorada=0.0f+setaAzul;
			setaDurmiente=0.0f+setaMorada;
			setaBonus=0.0f+setaDurmiente;
		}
		else if (nivelReal==2) {
			setaAmarilla=0.00f;
			setaRosa=0.00f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			// Level 2 has bad kinds only: marron reaches 0.75 and verde 1.0, with the ad shift
			// applied from setaMorada on.
			setaMarron=0.75f+setaRosaOscuro;
			setaVerde=0.25f+setaMarron;
			setaAzul=0.00f+setaVerde;
			setaMorada=0.00f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.00f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==3) {
			setaAmarilla=0.00f;
			setaRosa=0.00f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			// Level 3 bounds: 0.52, 0.82 and 1.0 for marron, verde and azul, with morada still
			// empty before the shift.
			setaMarron=0.52f+setaRosaOscuro;
			setaVerde=0.30f+setaMarron;
			setaAzul=0.18f+setaVerde;
			setaMorada=0.00f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.00f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==4) {
			setaAmarilla=0.00f;
			setaRosa=0.00f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			setaMarron=0.45f+setaRosaOscuro;
			setaVerde=0.35f+setaMarron;
			setaAzul=0.20f+setaVerde;
			setaMorada=0.00f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.00f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==5) {
			setaAmarilla=0.00f;
			setaRosa=0.00f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			setaMarron=0.34f+setaRosaOscuro;
			setaVerde=0.30f+setaMarron;
			setaAzul=0.25f+setaVerde;
			setaMorada=0.10f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.01f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==6) {
			setaAmarilla=0.00f;
			setaRosa=0.00f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			setaMarron=0.29f+setaRosaOscuro;
			setaVerde=0.28f+setaMarron;
			setaAzul=0.30f+setaVerde;
			setaMorada=0.12f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.01f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==7) {
			setaAmarilla=0.00f;
			setaRosa=0.00f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			// Level 7 bounds: 0.2625, 0.5325, 0.8125, 0.9925 and then 1.0 for the sleepy kind.
			// setaBonus adds 0 here as in every row of this table, so the bonus band is always
			// empty.
			setaMarron=0.2625f+setaRosaOscuro;
			setaVerde=0.27f+setaMarron;
			setaAzul=0.28f+setaVerde;
			setaMorada=0.18f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.0075f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==8) {
			setaAmarilla=0.00f;
			setaRosa=0.00f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			setaMarron=0.2025f+setaRosaOscuro;
			setaVerde=0.21f+setaMarron;
			setaAzul=0.36f+setaVerde;
			setaMorada=0.22f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.0075f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==9) {
			setaAmarilla=0.00f;
			setaRosa=0.00f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			// Level 9 bounds: 0.20, 0.40, 0.74, 0.995 for morada and 1.0 for the sleepy kind.
			setaMarron=0.20f+setaRosaOscuro;
			setaVerde=0.20f+setaMarron;
			setaAzul=0.34f+setaVerde;
			setaMorada=0.255f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.005f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==10) {
			setaAmarilla=0.00f;
			setaRosa=0.00f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			setaMarron=0.17f+setaRosaOscuro;
			setaVerde=0.185f+setaMarron;
			setaAzul=0.34f+setaVerde;
			setaMorada=0.30f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.005f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==11) {
			setaAmarilla=0.00f;
			setaRosa=0.00f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			setaMarron=0.145f+setaRosaOscuro;
			setaVerde=0.160f+setaMarron;
			setaAzul=0.370f+setaVerde;
			setaMorada=0.320f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.005f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==12) {
			setaAmarilla=0.00f;
			setaRosa=0.00f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			setaMarron=0.14f+setaRosaOscuro;
			setaVerde=0.14f+setaMarron;
			setaAzul=0.365f+setaVerde;
			setaMorada=0.35f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.005f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal==13) {
			setaAmarilla=0.00f;
			setaRosa=0.00f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			setaMarron=0.12f+setaRosaOscuro;
			setaVerde=0.135f+setaMarron;
			setaAzul=0.38f+setaVerde;
			setaMorada=0.36f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.005f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
		else if (nivelReal>=14) {
			setaAmarilla=0.00f;
			setaRosa=0.00f+setaAmarilla;
			setaNaranja=0.00f+setaRosa;
			setaRosaOscuro=0.00f+setaNaranja;
			// The catch-all row for level 14 and above has bounds 0.12, 0.245, 0.625, 0.995 and
			// 1.0.
			setaMarron=0.12f+setaRosaOscuro;
			setaVerde=0.125f+setaMarron;
			setaAzul=0.380f+setaVerde;
			setaMorada=0.370f+setaAzul+aumentoProbabilidad;
			setaDurmiente=0.005f+setaMorada;
			setaBonus=0.00f+setaDurmiente;
		}
	}
	
	/**
	 * Lowers all three chances by a fixed step, larger once nivelPorDificultad reaches 15, and
	 * applies no lower limit. It has to be undone by frecuenciaGeneracionNormal in the same level
	 * band. Calling it twice, crossing 15 or running cargarParametros in between leaves the
	 * chances away from the table values. At row 10 the chances go from 0.83, 0.88, 0.95 to 0.58,
	 * 0.78, 0.85.
	 */
	public void frecuenciaGeneracionAumentada() {
		if (nivelPorDificultad<15) {
			generarPrimeraSeta-=0.25f;
		    generarSegundaSeta-=0.1f;
			generarTerceraSeta-=0.1f;
		}
		else {
			generarPrimeraSeta-=0.30f;
		    generarSegundaSeta-=0.15f;
			generarTerceraSeta-=0.15f;
		}
	}
	
	/**
	 * Adds back the same steps, chosen by the same test on nivelPorDificultad. A lower and a
	 * restore at one level cancel out apart from float rounding; no upper limit is applied. At row
	 * 10, 0.58, 0.78, 0.85 return to 0.83, 0.88, 0.95.
	 */
	public void frecuenciaGeneracionNormal() {
		if (nivelPorDificultad<15) {
			generarPrimeraSeta+=0.25f;
		    generarSegundaSeta+=0.1f;
			generarTerceraSeta+=0.1f;
		}
		else {
			generarPrimeraSeta+=0.30f;
		    generarSegundaSeta+=0.15f;
			generarTerceraSeta+=0.15f;
		}
	}
	
	/**
	 * Picks every label in one language by this.language, then sets all eighteen Scoreloop fields
	 * to noDisponibleStr. The placeholder step must follow the language branch, or it would copy a
	 * null into every field.
	 */
	public void iniciarTextosEstadisticas() {
		if (this.language==SPANISH) {
			noDisponibleStr="No disponible";
			porcentajeAciertosStr="Porcentaje de aciertos";
			tiempoTotalJugadoStr="Tiempo total jugado";
			partidasJugadasStr="Partidas jugadas";
			setasMatadasPorSegundoStr="Setas matadas por segundo";
			setasMalasMatadasStr="Setas Malas matadas";
			setasBuenasMatadasStr="Setas Buenas matadas";
			setasJefeMatadasStr="Setas Jefe matadas";
			setasDurmientesMatadasStr="Setas Durmientes matadas";
			posicionScoreloopStr="Posición en Scoreloop";
			puntosScoreloopStr="Puntos en Scoreloop";
			siguientePuntuacionStr="Siguiente puntuación";
			puntuacionPrimeroStr="Puntuación del primero";
			puntosJugadorStr="Puntos de jugador";
			tagLogros="LOGROS";
			tagValoracion="VALORAR";
			textoValoracion="¡Valora Fungi Town en Play Store!";
		}
		else {
			noDisponibleStr="Not available";
			porcentajeAciertosStr="Hit average"; 
			tiempoTotalJugadoStr="Total time played";
			partidasJugadasStr="Games played";
			setasMatadasPorSegundoStr="Mushrooms per second";
			setasMalasMatadasStr="Bad mushrooms smashed";
			setasBuenasMatadasStr="Good mushrooms smashed";
			setasJefeMatadasStr="Boss mushrooms smashed";
			setasDurmientesMatadasStr="Sleepy mushrooms smashed";
			posicionScoreloopStr="Scoreloop ranking";
			puntosScoreloopStr="Scoreloop score";
			siguientePuntuacionStr="Above player's score ";
			puntuacionPrimeroStr="Top score";
			puntosJugadorStr="Player score";
			tagLogros="";
			tagValoracion="RATE";
			textoValoracion="Rate Fungi Town on Play Store!";
		}
		
		// All eighteen placeholders end up referring to the same String instance.
		posPrimeroFacil=noDisponibleStr;
		punPrimeroFacil=noDisponibleStr;
		posJugadorFacil=noDisponibleStr;
		punJugadorFacil=noDisponibleStr;
		posSiguienteFacil=noDisponibleStr;
		punSiguienteFacil=noDisponibleStr;
		
		posPrimeroNormal=noDisponibleStr;
		punPrimeroNormal=noDisponibleStr;
		posJugadorNormal=noDisponibleStr;
		punJugadorNormal=noDisponibleStr;
		posSiguienteNormal=noDisponibleStr;
		punSiguienteNormal=noDisponibleStr;
		
		posPrimeroDificil=noDisponibleStr;
		punPrimeroDificil=noDisponibleStr;
		posJugadorDificil=noDisponibleStr;
		punJugadorDificil=noDisponibleStr;
		posSiguienteDificil=noDisponibleStr;
		punSiguienteDificil=noDisponibleStr;
	}

	/**
	 * Writes hard-coded coordinates and sizes for every screen, choosing language-specific values
	 * where labels differ. The constructor does not call it, so the position fields read 0 until
	 * it runs. It also has to run again after a language change for the language-dependent values
	 * to follow.
	 */
	public void cargarPosiciones() {
		//X
		if (this.language==SPANISH) {
			posBPlayX = 107;
			posBHelpX = 107;
			posBCreditsX = 108;
			posBRankingX = 116;
			posExitTagX = 340; 
			posValorarX = 174; 
			posValorarTagX = 340;
		}
		else {
			posBPlayX = 134;
			posBHelpX = 137;
			posBCreditsX = 118;
			posBRankingX = 116;
			posExitTagX = 342; 
			posValorarX = 191; 
			posValorarTagX = 363;
		}
		
		//Y
		if (this.language==SPANISH) {
			posBPlayY = 328;
			posBHelpY = 258;
			posBCreditsY = 190;
			posBRankingY = 118;
			posExitTagY = 370; 
			posValorarY = 320; 
			posValorarTagY = 405;
		}
		else {
			posBPlayY = 330;
			posBHelpY = 255;
			posBCreditsY = 189;
			posBRankingY = 118;
			posExitTagY = 372;
			posValorarY = 320; 
			posValorarTagY = 405;
		}
		
		//RECTÁNGULOS
		posRecPlayX = 91;
		posRecPlayY = 306;
		wRecPlay = 120;
		hRecPlay = 60;
		
		posRecHelpX = 91;
		posRecHelpY = 244;
		wRecHelp = 120;
		hRecHelp = 60;
		
		posRecCreditsX = 91;
		posRecCreditsY = 177;
		wRecCredits = 120;
		hRecCredits = 60;
		
		posRecRankingX = 91; 
		posRecRankingY = 109; 
		wRecRanking = 120;
		hRecRanking = 60;
		
		//POSICIONES AUXILIARES BOTONES
		posBScoreloopX = 727;
		posBScoreloopY = 377;
		posBSonidoX = 150;
		posBSonidoY = 21;
		
		//POSICIONES MENÚ
		posNubeMenu1X = 50;
		posNubeMenu1Y = 400;

		posNubeMenu2X = 200;
		posNubeMenu2Y = 415;

		posNubeGrandeMenuX = 360;
		posNubeGrandeMenuY = 264;

		posFondoMenu1X = 0; 
		posFondoMenu1Y = 0; 

		posFondoMenu2X = 0;
		posFondoMenu2Y = 234;

		posCieloMenuX = -1;
		posCieloMenuY = 237;
		
		posSetaGrandeX = 405;
		posSetaGrandeY = 5;
		
		//Cortinilla Up
		posFondoExitX = -1; 
		posFondoExitY = -1; 

		//Imágenes para Exit tag
		posBYesExitX = 295;
		// The yes and no buttons sit 120 apart at x 295 and 415; the tutorial yes and no further
		// down reuse the same x values at y 185.
		posBYesExitY = 205;

		posBNoExitX = 415;
		posBNoExitY = 205;
		
		//SETA NARANJA Y MARRONA
		posSetaAmarillaMenuX=750;
		posSetaAmarillaMenuY=270;
		posSetaMarronMenuX=400;
		posSetaMarronMenuY=300;
		
		//POSICIONES DIFFICULTY ELECTION
		posEasyButtonX = 186;
		// Easy, medium and hard share y 250 at x 186, 338 and 488, while anti-stress and kids sit
		// on a second row at y 165.
		posEasyButtonY = 250;
		posMediumButtonX = 338;
		posMediumButtonY = 250;
		posHardButtonX = 488;
		posHardButtonY = 250;
		posAntiStressButtonX = 237;
		posAntiStressButtonY = 165;
		posKidsButtonX = 415;
		posKidsButtonY = 165;
		
		posDifficultyTagX = 336;
		posDifficultyTagY = 372;
		
		//DIFFICULTY ELECTION TUTORIAL OPTION
		posTutorialTagX = 336;
		posTutorialTagY = 372;
		
		posTutorialTextX = 186;
		posTutorialTextY = 125;
		
		posBYesTutorialX = 295;
		posBYesTutorialY = 185;
		
		posBNoTutorialX = 415;
		posBNoTutorialY = 185;
		
		//POSICIONES NOMBRES DIFICULTAD
		if (this.language==SPANISH) {
			posEasyTagX = 185;
			posEasyTagY = 251;
			
			posMediumTagX = 338;
			posMediumTagY = 252;
			
			posHardTagX = 488;
			posHardTagY = 252;
			
			posAntiStressTagX = 237;
			posAntiStressTagY = 161;
			
			posKidsTagX = 415;
			posKidsTagY = 162;
		}
		else {
			posEasyTagX = 186;
			posEasyTagY = 245;
			
			posMediumTagX = 338;
			posMediumTagY = 252;
			
			posHardTagX = 488;
			posHardTagY = 248;
			
			posAntiStressTagX = 237;
			posAntiStressTagY = 160;
			
			posKidsTagX = 415;
			posKidsTagY = 160;
		}
		
		//POSICIONES PUBLICIDAD
		posRaffleButtonX = 333;
		// A negative y places this button partly below the origin.
		posRaffleButtonY = -7;
		
		posRaffleTextX = 383;
		posRaffleTextY = 93;
		
		posRaffleSubtextX = 390;
		posRaffleSubtextY = 65;

		//POSICIONES PAUSA
		if (this.language==SPANISH) {
			posPauseTagX = 358;
			posPauseTagY = 375;
		}
		else {
			posPauseTagX = 358;
			posPauseTagY = 375;
		}

		//Cortinilla Down
		posFondoPauseX = -1;
		posFondoPauseY = -1;
		posBPauseX = 736;
		posBPauseY = 425;

		//Imágenes para Menu tag
		posBPlayPauseX = 256;
		// The three pause buttons share y 205 and sit about 105 apart, at x 256, 361 and 465.
		posBPlayPauseY = 205;
		
		posBTomenuPauseX = 361;
		posBTomenuPauseY = 205;
		
		posBRestartPauseX = 465;
		posBRestartPauseY = 205;

		//POSICIONES NUBES GAME
		posOvniGameX = 0;
		posOvniGameY = 365;
		
		posNubeGame1X = 200;
		posNubeGame1Y = 410;

		posNubeGame2X = 100;
		posNubeGame2Y = 415;

		//ALTAS-------------------------------
		posA1C2X = 45;
		// The four high monster rectangles share y 70 and widen from 60 to 210. The middle ones
		// sit at y 190 and 230, and the low and bonus rectangles are all 10 tall.
		posA1C2Y = 70;
		wA1C2 = 60;
		hA1C2 = 50;

		posA2C2X = 105;
		posA2C2Y = 70;
		wA2C2 = 100;
		hA2C2 = 60;

		posA3C2X = 215;
		posA3C2Y = 70;
		wA3C2 = 140;
		hA3C2 = 115;

		posA4C2X = 365;
		posA4C2Y = 70;
		wA4C2 = 210;
		hA4C2 = 150;

		//MEDIAS-------------------------------
		//Koku
		posA1C4X = 245;
		posA1C4Y = 230;
		wA1C4 = 150;
		hA1C4 = 55;

		posA2C4X = 40;
		posA2C4Y = 190;
		wA2C4 = 50;
		hA2C4 = 30;

		posA3C4X = 100;
		posA3C4Y = 190;
		wA3C4 = 140;
		hA3C4 = 60;

		//BAJAS--------------------------------
		posA1C6X = 530;
		posA1C6Y = 235;
		wA1C6 = 35;
		hA1C6 = 10;

		//BONUS----------------------------
		posA1C2hX = 335;
		posA1C2hY = 430;
		wA1Ch2 = 145;
		hA1Ch2 = 10;
		
		posA2C2hX = 500;
		posA2C2hY = 370;
		wA2Ch2 = 100;
		hA2Ch2 = 10;
		
		posA1C6hX = 0;
		posA1C6hY = 420;
		wA1Ch6 = 160;
		hA1Ch6 = 10;
		
		posA2C6hX = 160;
		posA2C6hY = 470;
		wA2Ch6 = 55;
		hA2Ch6 = 10;

		//FONDOS Y CAPAS GAME
		posCieloGameX = -1;
		posCieloGameY = 237;

		posFondoGame1X = 0;
		posFondoGame1Y = 256;

		posFondoGame2X = 0;
		posFondoGame2Y = -1;

		posCapaGame1_1X = -1;
		posCapaGame1_1Y = -360;

		posCapaGame1_2X = -1;
		posCapaGame1_2Y = -1;

		posCapaGame3_1X = -1;
		posCapaGame3_1Y = -128;

		posCapaGame3_2X = 0;
		posCapaGame3_2Y = -18;

		posCapaGame3_3X = 0;
		posCapaGame3_3Y = 162;

		posCapaGame5_1X = -1;
		posCapaGame5_1Y = 222;

		posCapaGame5_2X = 0;
		posCapaGame5_2Y = 95;

		posCapaGame5_3X = 0;
		posCapaGame5_3Y = 215;

		posMonticuloX = 0;
		posMonticuloY = 134;

		//TIEMPO TOTAL JUGADO
		posTiempoTotalX = 480;
		posTiempoTotalY = 428;

		//BARRA
		posBarraActualX = 488;
		posBarraActualY = 436;

		posBarraFrozenX = 465;
		posBarraFrozenY = 380;

		//AREAS----------------------------
		posSetaX = 567;
		posSetaY = 0;
		//Posiciones Setas Ayuda
		posSetaAmarillaX = 113;
		posSetaAmarillaY = 340;
		
		posSetaRosaX = 205;
		posSetaRosaY = 340;
		
		posSetaNaranjaX = 290;
		posSetaNaranjaY = 336;
		
		posSetaRosaOscuroX = 383;
		posSetaRosaOscuroY = 340;
		
		posSetaMarronX = 113;
		posSetaMarronY = 150;
		
		posSetaVerdeX = 205;
		posSetaVerdeY = 149;
		
		posSetaAzulX = 294;
		posSetaAzulY = 149;
		
		posSetaMoradaX = 382;
		posSetaMoradaY = 148;
		
		//Area Buenas
		posAreaBuenasX = 62;
		// The good and bad areas share x 62 and width 370. The good one spans 110 from y 270 and
		// the bad one 125 from y 70, so 75 units separate them vertically.
		posAreaBuenasY = 270;
		wAreaBuenas = 370;
		hAreaBuenas = 110;

		//Area Malas
		posAreaMalasX = 62;
		posAreaMalasY = 70;
		wAreaMalas = 370;
		hAreaMalas = 125;
		
		//ButtonHelp
		posButtonHelpX = 729;
		posButtonHelpY = 13;
		
		//Texto Ayuda
		posTextoAsteriscoX = 30;
		posTextoAsteriscoY = 15;
		
		// Reads the language through game.estado, so game.estado must already refer to an instance
		// when this runs.
		if (game.estado.language==SPANISH) {
			posAsterisco2X = 569;
			posAsterisco2Y = 221;
			posAsterisco1X = 535;
			posAsterisco1Y = 115;
		}
		else {
			posAsterisco1X = 516;
			posAsterisco1Y = 107;
			posAsterisco2X = 586;
			posAsterisco2Y = 223;
		}
		
		posTextoAyuda1X = 420;
		posTextoAyuda1Y = 94;
		
		posTextoAyuda2X = 453;
		posTextoAyuda2Y = 205;
		
		posTextoAyuda3X = 594;
		posTextoAyuda3Y = 332;
		
		posTextoAyuda4X = 190;
		posTextoAyuda4Y = 110;
		
		posTextoAyuda5X = 255;
		posTextoAyuda5Y = 297;
		
		//Tabla descripción de puntuación en juego
		posTextoBuenasX = 62;
		posTextoBuenasY = 407;
		
		posTextoMalasX = 68;
		posTextoMalasY = 10;
		
		posTextoEscala1X = 385;
		posTextoEscala1Y = 185;
		
		posTextoEscala2X = 17;
		posTextoEscala2Y = 193; 
		
		posTextoBonus1X = 610;
		posTextoBonus1Y = 290; 
		
		posTextoBonus2X = 611;
		posTextoBonus2Y = 65; 
		
		//POSICIONES RANKING
		//Icono Ranking Menu
		posBMenuRankingX = 600;
		posBMenuRankingY = 129;
		
		wBMenuRanking = 43;
		hBMenuRanking = 41;

		//Ovni Rankings
		posOvniRankingX = 25;
		posOvniRankingY = 315;

		//Capa 1
		posNubeRanking1X = 50;
		posNubeRanking1Y = 400;

		//Capa 2
		posNubeRanking2X = 200;
		posNubeRanking2Y = 415;

		//Fondo 1
		posFondoRanking1X = 0;
		posFondoRanking1Y = 0;

		//Fondo 2
		posFondoRanking2X = 0;
		posFondoRanking2Y = 224;

		//Puntuación
		posPrimeroX = 317;
		// The first ranking row is at (317, 325). The other four share x 326 and step down 43, 43
		// and 41 from y 274 to 147.
		posPrimeroY = 325;

		posSegundoX = 326;
		posSegundoY = 274;

		posTerceroX = 326;
		posTerceroY = 231;

		posCuartoX = 326;
		posCuartoY = 188;

		posQuintoX = 326;
		posQuintoY = 147;

		//CIELO
		posCieloRankingX = -1;
		posCieloRankingY = 237;
		
		// Tags EN PANTALLA
		if (this.language==SPANISH) {
			posRankingTagX = 339;
			posRankingTagY = 406;
		}
		else {
			posRankingTagX = 339;
			posRankingTagY = 406;
		}
		
		// Sello scoreloop
		posSelloRankingX = 160;
		posSelloRankingY = 290;

		//POSICIONES GAMEOVER
		//Icono Resetear Gameover
		posBResetGameOverX = 540;
		// Written here as (540, 130) and again in the statistics block as (540, 129); the later
		// write is the one that remains.
		posBResetGameOverY = 130;
		
		wBMenuGameOver = 43;
		hBMenuGameOver = 41;
		
		//Icono Ranking Game Over
		posBMenuGameOverX = 600;
		posBMenuGameOverY = 129;
		
		wBGameOver = 43;
		hBGameOver = 41;

		//TEXTO FINAL
		posGameOverTagX = 335;
		posGameOverTagY = 404;

		//Ovni GameOver
		posOvniGameOverX = 25;
		posOvniGameOverY = 315;

		//Capa 1
		posNubeGameOver1X = 50;
		posNubeGameOver1Y = 400;

		//Capa 2
		posNubeGameOver2X = 200;
		posNubeGameOver2Y = 415;

		//Fondo 1
		posFondoGameOver1X = 0;
		posFondoGameOver1Y = 0;

		//Fondo 2
		posFondoGameOver2X = 0;
		posFondoGameOver2Y = 224;

		//Bonus
		posBonusTx3X = 237;
		// The bonus values form a grid of three columns at x 237, 344 and 449 and two rows at y
		// 200 and 140. Each matching tag below is offset 21 to the right and 9 down.
		posBonusTx3Y = 200;
		posBonusTx3mX = 237;
		posBonusTx3mY = 140;
		posBonusTx4X = 344;
		posBonusTx4Y = 200;
		posBonusTx4mX = 344;
		posBonusTx4mY = 140;
		posBonusTx5X = 449;
		posBonusTx5Y = 200;
		posBonusTx5mX = 449;
		posBonusTx5mY = 140;

		posX3TagX = 258;
		posY3TagY = 191;
		posX3mTagX = 258;
		posY3mTagY = 131;
		posX4TagX = 365;
		posY4TagY = 191;
		posX4mTagX = 365;
		posY4mTagY = 131;
		posX5TagX = 470;
		posY5TagY = 191;
		posX5mTagX = 470;
		posY5mTagY = 131;

		//CIELO
		posCieloGameOverX = -1;
		posCieloGameOverY = 237;

		//Sello
		posSelloGameOverX = 164;
		posSelloGameOverY = 227;

		posSetaIzquierdaX = 100;
		posSetaIzquierdaY = 15;
		posSetaDerechaX = 700;
		posSetaDerechaY = 15;

		//Botones compartir
		posBScoreloopFbTX = 565;
		// The three share buttons sit inside the 74 by 83 rectangle that starts at (555, 272).
		posBScoreloopFbTY = 310;
		posBSFacebookTX = 563;
		posBSFacebookTY = 276;
		posBSFbTwitterX = 597;
		posBSFbTwitterY = 277;
		posRectangleSFbTX = 555;
		posRectangleSFbTY = 272;
		wRectangleSFb = 74;
		hRectangleSFb = 83;

		//Puntuación
		if (this.language==SPANISH) {
			posPuntTiempoBonusX = 234;
			posPuntTiempoBonusY = 259;
			
			posPuntosX = 416;
			posPuntosY = 322;
			
			posPuntJugadorX = 416;
			posPuntJugadorY = 289;
			
			posTiempoX = 416;
			posTiempoY = 258;
			
			//Logros
			posLogrosTagX = 345;
			posLogrosTagY = 376;
		}
		else {
			posPuntTiempoBonusX = 280;
			posPuntTiempoBonusY = 256;
			
			posPuntosX = 405;
			posPuntosY = 322;
			
			posPuntJugadorX = 405;
			posPuntJugadorY = 289;
			
			posTiempoX = 405;
			posTiempoY = 258;
			
			//Logros
			posLogrosTagX = 347;
			posLogrosTagY = 378;
		}
		
		posTextoLogrosX  = 220;
		posTextoLogrosY = 330;
		
		//POSICIONES CRÉDITOS
		//Icono Menu Credits
		posBMenuCreditsX = 600;
		posBMenuCreditsY = 129;
		
		wBMenuCredits = 43;
		hBMenuCredits = 41;

		//Ovni Credits
		posOvniCreditsX = 25;
		posOvniCreditsY = 315;

		//Capa 1
		posNubeCredits1X = 50;
		posNubeCredits1Y = 400;

		//Capa 2
		posNubeCredits2X = 200;
		posNubeCredits2Y = 415;

		//Fondo 1
		posFondoCredits1X = 0;
		posFondoCredits1Y = 0;

		//Fondo 2
		posFondoCredits2X = 0;
		posFondoCredits2Y = 224;

		//CIELO
		posCieloCreditsX = -1;
		posCieloCreditsY = 237;

		//Botones redes sociales
		posBFacebookX = 485;
		posBFacebookY = 5;
		// Both social buttons are given a width and height of 0.
		wBFacebook = 0;
		hBFacebook = 0;

		posBTwitterX = 232;
		posBTwitterY = 5;
		wBTwitter = 0;
		hBTwitter = 0;
		
		if (this.language==SPANISH) {
			posCreditsTagX = 336;
			posCreditsTagY = 403;
			
			posNombresX = 150;
			posNombresY = 185;
		}
		else {
			posCreditsTagX = 348;
			posCreditsTagY = 406;
			
			posNombresX = 150;
			posNombresY = 185;
		}
		
		posGatoX = 485;
		posGatoY = 93;
		
		posShurikenX = 49;
		posShurikenY = 155;

		//SCREEN
		if (this.language==SPANISH) {
			posScreenTagX = 332;
			posScreenTagY = 400;

			posBannerTextX = 450;
			posBannerTextY = 290;
		}
		else {
			posScreenTagX = 340;
			posScreenTagY = 396;
			
			posBannerTextX = 400;
			posBannerTextY = 290;
		}
		
		// The bar spans 387 by 35 from (206, 63).
		posBarraX = 206;
		posBarraY = 63;
		wBarra = 387;
		hBarra = 35;

		if (this.language==SPANISH) {
			posContinuarTagX = 595;
			posContinuarTagY = 437;
		}
		else {
			posContinuarTagX = 598;
			posContinuarTagY = 440;
		}
		
		// The continue button at (569, 418) uses the 160 by 75 size set in wBCortinilla and
		// hBCortinilla.
		posBContinuarCortinillaX = 569;
		posBContinuarCortinillaY = 418;

		wBCortinilla = 160;
		hBCortinilla = 75;
		
		//TUTORIAL
		posSaltarSpriteX = 0;
		if (this.language==SPANISH) {
			// The skip sprite sits below the origin, by 284 in Spanish and 288 in English.
			posSaltarSpriteY = -284;
		}
		else {
			posSaltarSpriteY = -288;
		}
		
		posBSaltarX = 640;
		posBSaltarY = 55;

		wBSaltar = 120;
		hBSaltar = 80;
		
		//ESTADISTICAS
		posSelloEstadisticasX = 564;
		posSelloEstadisticasY = 296;

		posStatisticsTagX = 328;
		posStatisticsTagY = 403;

		posTextoEstX = 185;
		// Six statistics rows at x 185, spaced 30 apart from y 370 down to 220.
		posTextoEst1Y = 370;
		posTextoEst2Y = 340;
		posTextoEst3Y = 310;
		posTextoEst4Y = 280;
		posTextoEst5Y = 250;
		posTextoEst6Y = 220;

		//LOGROS
		posLogro1izqX = 147;
		// Three achievement rows spaced 70 apart, with icons at y 328, 258 and 188. Each title
		// sits 54 or 55 above its icon, and the three sublines start 6 below the title and step
		// down by 19 or 20.
		posTextoLogro1IzqX = 201;
		posLogro1derX = 401;
		posTextoLogro1DerX = 455;
		posLogro1Y = 328;
		posTextoLogro1Y = 382;
		posSub1TextoLogro1Y = 376;
		posSub2TextoLogro1Y = 357;
		posSub3TextoLogro1Y = 338;
		posLogro2Y = 258;
		posTextoLogro2Y = 312;
		posSub1TextoLogro2Y = 306;
		posSub2TextoLogro2Y = 287;
		posSub3TextoLogro2Y = 268;
		posLogro3Y = 188;
		posTextoLogro3Y = 243;
		posSub1TextoLogro3Y = 237;
		posSub2TextoLogro3Y = 218;
		posSub3TextoLogro3Y = 198;

		posScoreloopEstX = 230;
		posScoreloopEstY = 128;

		// This second write overrides the earlier (540, 130), leaving the reset button at y 129.
		posBResetGameOverX = 540;
		posBResetGameOverY = 129;

		// Next and back share y 129, with back 62 to the left of next.
		posNextX = 536;
		posNextY = 129;
		posBackX = 474;
		posBackY = 129;
	}

}
