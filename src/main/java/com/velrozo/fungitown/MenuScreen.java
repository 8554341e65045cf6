package com.velrozo.fungitown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.velrozo.fungitown.auxiliar.AnimatedSprite;
import com.velrozo.fungitown.auxiliar.Estado;
import com.velrozo.fungitown.auxiliar.KeyResponse;
import com.velrozo.fungitown.auxiliar.OffsettedSprite;
import com.velrozo.fungitown.auxiliar.TapResponse;
import com.velrozo.fungitown.objetos.Nube;
import com.velrozo.fungitown.objetos.Ovni;
import com.velrozo.fungitown.objetos.Seta;
import com.velrozo.fungitown.particulas.ParticleEffectControlled;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Main menu screen. It draws the sky, background, buttons and dancing mushrooms, and runs the
 * exit, difficulty, tutorial and rating dialogs as overlay layers on the same screen. It uses
 * boolean flags to decide which one receives input.
 */
public class MenuScreen implements Screen {

	/*CONSTANTES*/
	private static final int ENGLISH = 0;
	private static final float NUBE1_SPEED = 1.0f;
	private static final float NUBE2_SPEED = 1.0f;
	private static final float NUBE_GRANDE_SPEED = 0.2f;
	private static final int SPANISH = 1;

	/*INSTACIAS DE CLASES USADAS*/
	private FungitownGame game;

	//Vector de las coordenadas del toque en la pantalla
	private Vector3 touchPoint;

	/*LISTAS DE SPRITES*/
	//Lista con los sprites del cielo del menu
	public List<Sprite> capaCielo;
	
	//Lista con los sprites del fondo del menu
	public List<Sprite> capaFondo;


	
	
	
	/*TEXTURAS PRINCIPALES*/
	//Texturas de los sprites usadas en el menu principal de la aplicación(ATLAS)
	private TextureAtlas auxAtlasMenu;
	
	//Texturas de los sprites usadas por el juego(ATLAS)
	private TextureAtlas auxAtlasJuego;
	
	//Textura del fondo
	private Sprite fondo1Sprite;
	
	//Textura del segundo fondo
	private Sprite fondo2Sprite;
	
	//Textura del cielo
	private Sprite cieloSprite;
	
	//Seta bailona
	private AnimatedSprite seta;
	
	//Texto del boton play
	private Sprite playTag;

	//Texto del boton play presionado
	private Sprite playTagClick;
	
	//Rectangulo del boton play
	private Rectangle playButton;

	//Texto del boton help
	private Sprite helpTag;

	//Texto del boton help presionado
	private Sprite helpTagClick;
	
	//Rectangulo del boton help
	private Rectangle helpButton;

	//Texto del boton credits
	private Sprite creditsTag;

	//Texto del boton credits presionado
	private Sprite creditsTagClick;
	
	//Rectangulo del boton credits
	private Rectangle creditsButton;
	
	//Texto del boton ranking
	private Sprite rankingTag;

	//Texto del boton ranking presionado
	private Sprite rankingTagClick;
	
	//Rectangulo del boton ranking
	private Rectangle rankingButton;

	//Textura del boton sonido
	private Sprite sonidoTexture;

	//Boton comprar version full
	private Sprite buyButton;
	//Carrito de comprar
	private Sprite cartSprite;
	//Carrito de comprar seleccionado
	private Sprite cartSpriteClick;
	//Texto del boton comprar
	private Sprite buyTextSprite;
	//Texto del boton comprar click
	private Sprite buyTextSpriteClick;


	//Fondo del cartel exit en el menu
	public OffsettedSprite fondoExitSprite;
	//Texto del cartel exit en el menu
	public Sprite exitTag;

	//Texto del cartel yes en el menu
	public Sprite yesExitButton;

	//Texto del cartel yes pulsado en el menu
	public Sprite yesExitClickButton;

	//Texto del cartel no en el menu
	public Sprite noExitButton;

	//Texto del cartel no pulsado en el menu
	public Sprite noExitClickButton;
	
	//Capa de sprites del cartel exit en el menu
	public List<Sprite> capaExit = new ArrayList<Sprite>();

	/*Seta bailarina*/
	
	//Setas de la pantalla de menu
	private List<Seta> setas;
	
	//Seta amarilla bailarina en el menu
	private Seta setaAmarilla;
	
	//Seta marron bailarina en el menu
	private Seta setaMarron;

	//Capa de sprites del boton de compra
	public List<Sprite> capaBuy;

	public List<Sprite> capaRaffle;

	//Nube grande del menu
	public Nube nubeGrande;

	//Nube 2
	public Nube nube2;

	//Nube 1
	public Nube nube1;

	//OVNI
	public Ovni ovni;

	//Boton que lleva a la pantalla de estadisticas
	private Sprite scoreloopSprite;

	


	/*CAPAS DE DIFICULTAD, TUTORIAL Y VALORACION*/

	public List<Sprite> capaDificultad = new ArrayList<Sprite>();
	public List<Sprite> capaDificultadEtiquetas = new ArrayList<Sprite>();
	public List<Sprite> capaTutorial = new ArrayList<Sprite>();
	public List<Sprite> capaValorar = new ArrayList<Sprite>();

	private Sprite difficultyTag;
	
	private Sprite easyButton;
	
	private Sprite mediumButton;

	private Sprite hardButton;

	private Sprite antiStressButton;

	private Sprite kidsButton;
	
	private Sprite smallButtonClick;

	private Sprite bigButtonClick;

	private Sprite easyTag;

	private Sprite mediumTag;

	private Sprite hardTag;

	private Sprite antiStressTag;

	private Sprite kidsTag;

	private Sprite tutorialTag;

	private OffsettedSprite tutorialText;

	/*VARIABLES*/
	//Booleano que nos indica que se cambia de pantalla
	private boolean cambioPantalla;

	/**------------------------------------------
	 * 					SONIDOS
	 * ------------------------------------------
	 * */
	//sonido nacimiento
	private Sound bornSound;

	//sonido click
	private Sound clickSound;

	//sonido de los diferentes gritos
	private Sound grito1Sound;
	private Sound grito2Sound;
	private Sound grito3Sound;
	private Sound grito4Sound;
	private Sound grito5Sound;
	private Sound grito6Sound;
	private Sound grito7Sound;


	//Cantidad de setas detruidas en el menu, para enviarlo a los logros
	private int setasMenuDestruidas = 0;

	//Generador aleatorio para elegir el grito
	private Random rdm = new Random();

	//Booleano que indica sie está o no en la pantalla de ranking
	private boolean ranking = false;

	//Booleano que indica sie está o no en la pantalla de créditos
	private boolean creditos = false;

	//Booleano que indica sie está o no en la pantalla de ayuda
	private boolean ayuda = false;

	//Booleano que indica sie está o no en la pantalla de juego
	private boolean juego = false;

	//Booleano que indica sie está o no en la pantalla de estadisticas
	private boolean estadisticas = false;

	//Booleano que indica si se muestra la ventana de ayuda o no
	private boolean mostrarVentanaAyuda = false;

	//Booleano que indica si se debe mostrar o no el selector de dificultad
	private boolean mostrarSeleccionDificultad = false;

	//Si se ha visto el tutorial.
	private boolean ayudaVista = false;

	//Valoración de la aplicación pendiente y no vista
	private boolean mostrarValorarAplicacion = false;

	
	//Boton de dificultad seleccionado y que se muestra
	private Sprite botonPulsadoDificultad = null;

	//Texto seleccionado y que se muestra
	private Sprite botonPulsado = null;

	//Segundo texto seleccionado y que se muestra
	private Sprite botonSecundarioPulsado = null;


	//Control de la emision de partículas
	private ParticleEffectControlled particleEffectControlled;
	/** ---------------------------------------
	 * 					Fuentes
	 * ---------------------------------------
	 */
	//Texto de valoracion de la aplicación
	private BitmapFont fuente34bold;
	private BitmapFont fuente30;
	private BitmapFont fuente20;
	//Constructor del MenuScreen, por el cual se le pasa la aplicacion
	public MenuScreen(FungitownGame game) {
		this.game = game;

		//Escucha el botón atras del movil
		Gdx.input.setCatchBackKey(true);
		
		touchPoint = new Vector3();

		//Inicializamos las capas de sprites del menu
		capaCielo = new ArrayList<Sprite>();
		capaFondo = new ArrayList<Sprite>();
		capaBuy = new ArrayList<Sprite>();
		capaRaffle = new ArrayList<Sprite>();

		// Both atlases must already be loaded in the asset manager. get fails if they are not.
		auxAtlasMenu = game.manager.get("data/menu2048", TextureAtlas.class);
		auxAtlasJuego = game.manager.get("data/juego2048", TextureAtlas.class);

		// The help atlases are released when the menu is built, since the menu does not use them.
		if (game.manager.isLoaded("data/Ayuda01.txt")) {
			game.manager.unload("data/Ayuda01.txt");
		}

		if (game.manager.isLoaded("data/Ayuda02.txt")) {
			game.manager.unload("data/Ayuda02.txt");
		}
		
		//Sprite del fondo del menu
		fondo1Sprite = auxAtlasMenu.createSprite("main", 2);
		fondo1Sprite.setPosition(game.estado.posFondoMenu1X,game.estado.posFondoMenu1Y);
		capaFondo.add(fondo1Sprite);

		//Sprite del segundo fondo del menu
		fondo2Sprite = auxAtlasMenu.createSprite("main", 1);
		fondo2Sprite.setPosition(game.estado.posFondoMenu2X,game.estado.posFondoMenu2Y);
		capaFondo.add(fondo2Sprite);

		//Sprite del cielo del menu
		cieloSprite = auxAtlasJuego.createSprite("cielo");
		cieloSprite.setPosition(game.estado.posCieloMenuX,game.estado.posCieloMenuY);
		capaCielo.add(cieloSprite);

		//Creamos el resto del cielo, cada tramo 40 pixeles a la derecha del anterior
		for (int i = 0; i < 19; i++) {
			cieloSprite = auxAtlasJuego.createSprite("cielo");
			// Each sky tile is placed 40 pixels to the right of the previous one. With the first
			// tile, 20 tiles are made, and the last starts 760 pixels right of posCieloMenuX.
			cieloSprite.setPosition(capaCielo.get(capaCielo.size()-1).getX() + 40, game.estado.posCieloMenuY);
			capaCielo.add(cieloSprite);
		}
		//Creamos una seta bailando con el total de sprites de una animacion bailando
		seta = new AnimatedSprite(
				game.estado.posSetaGrandeX, game.estado.posSetaGrandeY,
				auxAtlasMenu.createSprites("SetarosaO"), 20);

		//Si el lenguaje es castellano
		if (game.language == SPANISH) {
			//Sprite del tag de play en español
			playTag = auxAtlasMenu.createSprite("menu-jugar");
		} else {
			//Sprite del tag de play en ingles
			playTag = auxAtlasMenu.createSprite("menu-play");
		}
		playTag.setPosition(game.estado.posBPlayX, game.estado.posBPlayY);
		capaFondo.add(playTag);


		//Si el lenguage del juego es español
		if (game.language == SPANISH) {
			//Sprite del tag de play presionado en español
			playTagClick = auxAtlasMenu.createSprite("menu-jugarclick");
		} else {
			//Sprite del tag de play presionado en ingles
			playTagClick = auxAtlasMenu.createSprite("menu-playclick");
		}
		playTagClick.setPosition(game.estado.posBPlayX, game.estado.posBPlayY);

		//Instanciamos el boton play como un rectangulo
		playButton = new Rectangle(game.estado.posRecPlayX, game.estado.posRecPlayY, game.estado.wRecPlay, game.estado.hRecPlay);

		//Si el lenguaje es castellano
		if (game.language == SPANISH) {
			//Sprite del tag de help en español
			helpTag = auxAtlasMenu.createSprite("menu-ayuda");
		} else {
			//Sprite del tag de help en ingles
			helpTag = auxAtlasMenu.createSprite("menu-help");
		}
		helpTag.setPosition(game.estado.posBHelpX, game.estado.posBHelpY);
		capaFondo.add(helpTag);

		//Si el lenguage del juego es español
		if (game.language == SPANISH) {
			//Sprite del tag de help presionado en español
			helpTagClick = auxAtlasMenu.createSprite("menu-ayudaclick");
		} else {
			//Sprite del tag de help presionado en ingles
			helpTagClick = auxAtlasMenu.createSprite("menu-helpclick");
		}
		helpTagClick.setPosition(game.estado.posBHelpX, game.estado.posBHelpY);

		//Instanciamos el boton help como un rectangulo
		helpButton = new Rectangle(game.estado.posRecHelpX, game.estado.posRecHelpY, game.estado.wRecHelp, game.estado.hRecHelp);




		//Si el lenguaje es castellano
		if (game.language == SPANISH) {
			//Sprite del tag de credits en español
			creditsTag = auxAtlasMenu.createSprite("menu-creditos");
		} else {
			//Sprite del tag de credits en ingles
			creditsTag = auxAtlasMenu.createSprite("menu-credits");
		}
		creditsTag.setPosition(game.estado.posBCreditsX, game.estado.posBCreditsY);
		capaFondo.add(creditsTag);

		//Si el lenguage del juego es español
		if (game.language == SPANISH) {
			//Sprite del tag de credits presionado en español
			creditsTagClick = auxAtlasMenu.createSprite("menu-creditosclick");
		} else {
			//Sprite del tag de credits presionado en ingles
			creditsTagClick = auxAtlasMenu.createSprite("menu-creditsclick");
		}
		creditsTagClick.setPosition(game.estado.posBCreditsX, game.estado.posBCreditsY);

		//Instanciamos el boton credits como un rectangulo
		creditsButton = new Rectangle(game.estado.posRecCreditsX, game.estado.posRecCreditsY, game.estado.wRecCredits, game.estado.hRecCredits);


		//Sprite del tag de ranking (igual en ingles y en español).
		rankingTag = auxAtlasMenu.createSprite("menu-ranking");
		rankingTag.setPosition(game.estado.posBRankingX, game.estado.posBRankingY);
		capaFondo.add(rankingTag);

		//Sprite del tag de ranking presionado.
		rankingTagClick = auxAtlasMenu.createSprite("menu-rankingclick");
		rankingTagClick.setPosition(game.estado.posBRankingX, game.estado.posBRankingY);

		//Instanciamos el boton ranking o puntuacion como un rectangulo
		rankingButton = new Rectangle(game.estado.posRecRankingX, game.estado.posRecRankingY, game.estado.wRecRanking, game.estado.hRecRanking);


		//Instanciamos el boton sonido y su tag.
		sonidoTexture = auxAtlasMenu.createSprite("Xsound");
		sonidoTexture.setPosition(game.estado.posBSonidoX, game.estado.posBSonidoY);


		//Instanciamos el botón de compra Full y su tag.
		buyButton = auxAtlasMenu.createSprite("CartelComprar");
		buyButton.setPosition(610, 5);
		capaBuy.add(buyButton);

		cartSprite = auxAtlasMenu.createSprite("Carro");
		cartSprite.setPosition(677, 70);
		capaBuy.add(cartSprite);
		cartSpriteClick = auxAtlasMenu.createSprite("CarroClick");
		cartSpriteClick.setPosition(677, 70);

		// The Spanish and English text sprites differ in width, so they use different x offsets
		// under the cart.
		if (game.language == SPANISH) {
			buyTextSprite = auxAtlasMenu.createSprite("TextoCarroEsp");
			buyTextSprite.setPosition(643, 50);
		}
		else {
			buyTextSprite = auxAtlasMenu.createSprite("TextoCarroIng");
			buyTextSprite.setPosition(660, 50);
		}
		capaBuy.add(buyTextSprite);

		if (game.language == SPANISH) {
			buyTextSpriteClick = auxAtlasMenu.createSprite("TextoCarroEspClick");
			buyTextSpriteClick.setPosition(643, 50);
		}
		else {
			buyTextSpriteClick = auxAtlasMenu.createSprite("TextoCarroIngClick");
			buyTextSpriteClick.setPosition(660, 50);
		}

		//SPRITE MENU CARTEL EXIT
		fondoExitSprite = new OffsettedSprite(auxAtlasJuego.createSprite("pause-exit"));
		fondoExitSprite.setPosition(game.estado.posFondoExitX, game.estado.posFondoExitY);

		//Añadimos el fondo a todas las capas de pantallas.
		capaExit.add(fondoExitSprite);
		// One background sprite is shared by all four dialog layers. Moving or changing it affects
		// every dialog.
		capaTutorial.add(fondoExitSprite);
		capaDificultad.add(fondoExitSprite);
		capaValorar.add(fondoExitSprite);

		//Si el lenguaje es castellano
		if (game.language == SPANISH) {
			//Sprite del tag de exit en español
			exitTag = auxAtlasMenu.createSprite("tit-salir");
		} else {
			//Sprite del tag de exit en ingles
			exitTag = auxAtlasMenu.createSprite("tit-exit");
		}
		exitTag.setPosition(game.estado.posExitTagX, game.estado.posExitTagY);
		capaExit.add(exitTag);

		//Textura del yes de salir
		//Si el lenguage del juego es español
		if (game.language == SPANISH) {
			//Sprite del tag de yes en español
			yesExitButton = auxAtlasMenu.createSprite("salir-si");

		} else {
			//Sprite del tag de yes en ingles
			yesExitButton = auxAtlasMenu.createSprite("exit-yes");
		}
		yesExitButton.setPosition(game.estado.posBYesExitX, game.estado.posBYesExitY);
		capaExit.add(yesExitButton);
		// The yes and no sprites are shared by the exit, tutorial and rating layers. Each dialog
		// moves them to its own spot before it is shown, so any new dialog that uses them must set
		// their position too.
		capaTutorial.add(yesExitButton);
		capaValorar.add(yesExitButton);


		//Si el lenguaje es castellano
		if (game.language == SPANISH) {
			//Sprite del tag de yesClick en español
			yesExitClickButton = auxAtlasMenu.createSprite("salir-siCLICK");

		} else {
			//Sprite del tag de yesClick en ingles
			yesExitClickButton = auxAtlasMenu.createSprite("exit-yesCLICK");
		}
		yesExitClickButton.setPosition(game.estado.posBYesExitX, game.estado.posBYesExitY);


		//Textura del no de salir
		noExitButton = auxAtlasMenu.createSprite("exit-no");

		noExitButton.setPosition(game.estado.posBNoExitX, game.estado.posBNoExitY);

		capaExit.add(noExitButton);
		capaTutorial.add(noExitButton);
		capaValorar.add(noExitButton);

		noExitClickButton = auxAtlasMenu.createSprite("exit-noCLICK");
		noExitClickButton.setPosition(game.estado.posBNoExitX, game.estado.posBNoExitY);

		
		//Reiniciamos las setas pre-generadas
		game.setasPregeneradas.reiniciarSetas();

		//Reiniciamos la lista de setas
		setas = new ArrayList<Seta>();

		setaAmarilla = game.setasPregeneradas.getSetaAmarilla(1, null,null);
		setaAmarilla.setPosition(game.estado.posSetaAmarillaMenuX, game.estado.posSetaAmarillaMenuY);
		setaAmarilla.setCicloVida();
		setas.add(setaAmarilla);
		
		setaMarron = game.setasPregeneradas.getSetaMarron(0.6f, null,null);
		setaMarron.setPosition(game.estado.posSetaMarronMenuX, game.estado.posSetaMarronMenuY);
		setaMarron.setCicloVida();
		setas.add(setaMarron);

		//Cargamos el sprite de la nube grande
		nubeGrande = new Nube(auxAtlasMenu.createSprite("menu-nubegrande"), "", 1.0f, NUBE_GRANDE_SPEED);
		nubeGrande.setPositionX(game.estado.posNubeGrandeMenuX);
		nubeGrande.setPositionY(game.estado.posNubeGrandeMenuY);
		nubeGrande.setLimiteXini(0);
		nubeGrande.setLimiteXfin(game.VIRTUAL_WIDTH);

		capaCielo.add(nubeGrande.sprite);


		//Cargamos el sprite de la nube 2
		nube2 = new Nube(auxAtlasJuego.createSprite("nube", 2), "",1.0f,NUBE2_SPEED);
		nube2.setPositionX(game.estado.posNubeMenu2X);
		nube2.setPositionY(game.estado.posNubeMenu2Y);
		nube2.setLimiteXini(0);
		nube2.setLimiteXfin(game.VIRTUAL_WIDTH);

		capaCielo.add(nube2.sprite);

		//Cargamos el sprite de la nube 1
		nube1 = new Nube(auxAtlasJuego.createSprite("nube", 1), "",1.0f,NUBE1_SPEED);
		nube1.setPositionX(game.estado.posNubeMenu1X);
		nube1.setPositionY(game.estado.posNubeMenu1Y);
		nube1.setLimiteXini(0);
		nube1.setLimiteXfin(game.VIRTUAL_WIDTH);

		capaCielo.add(nube1.sprite);

		//Cargamos el sprite del ovni
		ovni = new Ovni(auxAtlasJuego.createSprite("ovni"), "");
		ovni.setPositionX(game.estado.posOvniGameOverX);
		ovni.setPositionY(game.estado.posOvniGameOverY);
		ovni.setLimiteXini(0);
		ovni.setLimiteXfin(game.VIRTUAL_WIDTH);

		capaCielo.add(ovni.sprite);
		//Textura para el boton de estadisticas
		scoreloopSprite = auxAtlasMenu.createSprite("sclpmenu");
		scoreloopSprite.setPosition(game.estado.posBScoreloopX, game.estado.posBScoreloopY);
		capaFondo.add(scoreloopSprite);


		
		game.setOpacity(1);

		//Miramos si ha visto el tutorial o no.
		ayudaVista = game.perfilJugador.isTutorialVisto();

		// A game started from the menu begins in normal play. Only accepting the tutorial sets
		// jugarAyuda.
		game.estado.jugarAyuda = false;

		if(game.language == SPANISH) {
			difficultyTag = auxAtlasMenu.createSprite("tit-dificultad");
		}
		else {
			difficultyTag = auxAtlasMenu.createSprite("tit-difficulty");
		}
		difficultyTag.setPosition(game.estado.posDifficultyTagX, game.estado.posDifficultyTagY);
		capaDificultad.add(difficultyTag);

		easyButton = auxAtlasMenu.createSprite("BotonFacil");
		easyButton.setPosition(game.estado.posEasyButtonX, game.estado.posEasyButtonY);
		capaDificultad.add(easyButton);


		mediumButton = auxAtlasMenu.createSprite("BotonNormal");
		mediumButton.setPosition(game.estado.posMediumButtonX, game.estado.posMediumButtonY);
		capaDificultad.add(mediumButton);

		hardButton = auxAtlasMenu.createSprite("BotonDificil");
		hardButton.setPosition(game.estado.posHardButtonX, game.estado.posHardButtonY);
		capaDificultad.add(hardButton);

		antiStressButton = auxAtlasMenu.createSprite("BotonAntiestres");
		antiStressButton.setPosition(game.estado.posAntiStressButtonX, game.estado.posAntiStressButtonY);
		capaDificultad.add(antiStressButton);


		kidsButton = auxAtlasMenu.createSprite("BotonNinios");
		kidsButton.setPosition(game.estado.posKidsButtonX, game.estado.posKidsButtonY);
		capaDificultad.add(kidsButton);


		smallButtonClick = auxAtlasMenu.createSprite("DifBotPulsado");
		bigButtonClick = auxAtlasMenu.createSprite("DifBotPulsadoLargo");

		if(game.language == SPANISH) {
			easyTag = auxAtlasMenu.createSprite("Facil");
		}
		else {
			easyTag = auxAtlasMenu.createSprite("Easy");
		}
		easyTag.setPosition(game.estado.posEasyTagX, game.estado.posEasyTagY);
		capaDificultadEtiquetas.add(easyTag);

		if(game.language == SPANISH) {
			mediumTag = auxAtlasMenu.createSprite("Normal");
		}
		else {
			mediumTag = auxAtlasMenu.createSprite("Normal");
		}
		mediumTag.setPosition(game.estado.posMediumTagX, game.estado.posMediumTagY);
		capaDificultadEtiquetas.add(mediumTag);

		if(game.language == SPANISH) {
			hardTag = auxAtlasMenu.createSprite("Dificil");
		}
		else {
			hardTag = auxAtlasMenu.createSprite("Hard");
		}
		hardTag.setPosition(game.estado.posHardTagX, game.estado.posHardTagY);
		capaDificultadEtiquetas.add(hardTag);

		if(game.language == SPANISH) {
			antiStressTag = auxAtlasMenu.createSprite("Antiestres");
		}
		else {
			antiStressTag = auxAtlasMenu.createSprite("Antistress");
		}
		antiStressTag.setPosition(game.estado.posAntiStressTagX, game.estado.posAntiStressTagY);
		capaDificultadEtiquetas.add(antiStressTag);


		if(game.language == SPANISH) {
			kidsTag = auxAtlasMenu.createSprite("Ninios");
		}
		else {
			kidsTag = auxAtlasMenu.createSprite("Kids");
		}
		kidsTag.setPosition(game.estado.posKidsTagX, game.estado.posKidsTagY);
		capaDificultadEtiquetas.add(kidsTag);


		tutorialTag = auxAtlasMenu.createSprite("tit-tutorial");
		tutorialTag.setPosition(game.estado.posTutorialTagX, game.estado.posTutorialTagY);
		capaTutorial.add(tutorialTag);

		if(game.language == SPANISH) {
			tutorialText = new OffsettedSprite(auxAtlasMenu.createSprite("TextoVerTutorial"));
		}
		else {
			tutorialText = new OffsettedSprite(auxAtlasMenu.createSprite("TextoGoTutorial"));
		}
		tutorialText.setPosition(0, game.estado.posTutorialTextY);
		capaTutorial.add(tutorialText);

		//El cambio de pantalla al inicio no se produce	
		cambioPantalla = false;

		//Inicializamos el control de toques
		TapResponse.Initialice();

		//Inicializamos el control de teclas
		KeyResponse.Initialice();

		//reproducir musica
		if (game.estado.fromGameScreen){
			// Coming from the game screen, the music starts silent and is raised by the fade-out
			// in switchScreenManager.
			game.menuMusic.setVolume(0);
		} else {
			game.menuMusic.setVolume(1);
		}
		// Music plays only when sound is enabled. Its volume is still set first, so a later play
		// starts at the right level.
		if (game.estado.sound)
			game.menuMusic.play();

		//sonido del nacimiento de setas
		bornSound = game.manager.get("data/setasquenacen.mp3", Sound.class);

		//sonido del click
		clickSound = game.manager.get("data/click.mp3", Sound.class);

		//-----cargamos los sonidos de los gritos-----//
		grito1Sound = game.manager.get(game.estado.grito1Sound, Sound.class);
		grito2Sound = game.manager.get(game.estado.grito2Sound, Sound.class);
		grito3Sound = game.manager.get(game.estado.grito3Sound, Sound.class);
		grito4Sound = game.manager.get(game.estado.grito4Sound, Sound.class);
		grito5Sound = game.manager.get(game.estado.grito5Sound, Sound.class);
		grito6Sound = game.manager.get(game.estado.grito6Sound, Sound.class);
		grito7Sound = game.manager.get(game.estado.grito7Sound, Sound.class);

		particleEffectControlled = new ParticleEffectControlled();
		particleEffectControlled.addParticleEmitter("data/z", auxAtlasJuego);
		particleEffectControlled.setPosition(400, 240);

		//Si la aplicación no ha sido valorada, se va a mostrar una invitación a las valoración, una sola vez.
		//Si el perfil no está valorado, no se ha mostrado en esta sesión y no somos premium entonces
		//se muestra una vez como invitación.
		if(!game.perfilJugador.isValorada() && (!game.estado.valoracionVista) && game.billingManager != null && !game.billingManager.isPremium()) {
			// The invitation is shown at most once per session, because valoracionVista is set
			// here. It also needs a billing manager that reports no premium purchase.
			mostrarValorarAplicacion = true;
			game.estado.valoracionVista = true;

			// The rating invitation reuses the yes and no buttons in the tutorial positions. They
			// are moved back to the exit positions when the invitation is answered or the back key
			// opens the exit dialog.
			yesExitButton.setPosition(game.estado.posBYesTutorialX, game.estado.posBYesTutorialY);
			yesExitClickButton.setPosition(game.estado.posBYesTutorialX, game.estado.posBYesTutorialY);
			noExitButton.setPosition(game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);
			noExitClickButton.setPosition(game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);

		}



		//CARGAMOS LAS FUENTES
		fuente34bold = game.manager.get("data/CandyRound34bold.fnt", BitmapFont.class);
		fuente30 = game.manager.get("data/CandyRound30.fnt", BitmapFont.class);
		fuente20 = game.manager.get("data/CandyRound20.fnt", BitmapFont.class);


	}


	/**
	 * Movemos las nubes y el ovni
	 * */
	public void updateMovimientos(float delta) {

		nube1.mover(delta);
		nube2.mover(delta);
		nubeGrande.mover(delta);
		ovni.mover(delta);

	}

	@Override
	public void render(float delta) {

		//Descargamos los recursos que no se usan en el menu
		if (game.manager.isLoaded("data/Ayuda01.txt")) {
			game.manager.unload("data/Ayuda01.txt");
		}

		if (game.manager.isLoaded("data/Ayuda02.txt")) {
			game.manager.unload("data/Ayuda02.txt");
		}


		if (game.manager.isLoaded("data/pruebaritmoingame3.mp3")) {
			game.manager.unload("data/pruebaritmoingame3.mp3");
		}

		//BONUS
		if (game.manager.isLoaded(game.estado.bonusx3Sound)) {
			game.manager.unload(game.estado.bonusx3Sound);
		}


		if (game.manager.isLoaded(game.estado.bonusx3Sound)) {
			game.manager.unload(game.estado.bonusx3Sound);
		}

		if (game.manager.isLoaded(game.estado.bonusx4Sound)) {
			game.manager.unload(game.estado.bonusx4Sound);
		}

		if (game.manager.isLoaded(game.estado.bonusx5Sound)) {
			game.manager.unload(game.estado.bonusx5Sound);
		}

		if (game.manager.isLoaded(game.estado.bonusx3sSound)) {
			game.manager.unload(game.estado.bonusx3sSound);
		}

		if (game.manager.isLoaded(game.estado.bonusx4sSound)) {
			game.manager.unload(game.estado.bonusx4sSound);
		}

		if (game.manager.isLoaded(game.estado.bonusx5sSound)) {
			game.manager.unload(game.estado.bonusx5sSound);
		}

		/**---------------------------------------------
		 * Calculamos el delta acotado
		 * --------------------------------------------
		 */
		game.estado.calcularDeltaAcotado(delta);

		//Llamamos al metodo updateMovimientos para actualizar las nubes y el ovni
		updateMovimientos(game.estado.delta_acotado);

		//Iniciamos el listener
		if (!cambioPantalla)
			listener();

		//Limpiamos la pantalla y renderizamos el juego
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		//Proyectamos la camara
		game.batch.setProjectionMatrix(game.camera.combined);

		//Empezamos el batch
		game.batch.begin();

		draw();

		//Finalizamos el batch
		game.batch.end();



		// Runs after the batch ends. It uses the touchPoint that listener computed this frame to
		// test taps on the mushrooms.
		update(game.estado.delta_acotado);

		//Hacemos el update del sprite de la seta y lo hacemos bailar
		seta.updateSprite(game.estado.delta_acotado);
		
		
	}

	private void draw() {
		//Renderizamos los diferentes sprites del mundo del menu principal
		for (Sprite s : capaCielo) {
			s.draw(game.batch);
		}
		
		for (Sprite s : capaFondo) {
			s.draw(game.batch);
		}

		drawNotPremiumSprites();

		// The sound sprite is drawn only while sound is off. Its bounds are still tapped to turn
		// sound back on.
		if (!game.estado.sound)
			sonidoTexture.draw(game.batch);

		for (Seta s : setas) {
			s.draw(game.batch);
		}

		//Dibujamos cada frame de la animacion de la seta bailarina
		seta.draw(game.batch);
		
		//Efectos de particulas del juego
		game.pec.draw(game.batch, Gdx.graphics.getDeltaTime());

		//Si estamos a falta de un paso para salir
		if (game.estado.exit) {

			//DIBUJAMOS LOS SPRITES DEL EXIT
			for (Sprite s : capaExit) {
				s.draw(game.batch);
			}
		}

		/** ---------------------------------
		 * 			CAPA SELECCION DIFICULTAD
		 * ---------------------------------
		 */
		if(mostrarSeleccionDificultad) {
			for(Sprite s : capaDificultad) {
				s.draw(game.batch);
			}
		}

		/** ---------------------------------
		 * 			CAPA VALORACION APLICACION
		 * ---------------------------------
		 */
		if(mostrarValorarAplicacion) {
			for(Sprite s : capaValorar) {
				s.draw(game.batch);
			}

			fuente34bold.draw(game.batch, game.estado.tagValoracion, game.estado.posValorarTagX, game.estado.posValorarTagY);
			fuente34bold.draw(game.batch, game.estado.textoValoracion, game.estado.posValorarX, game.estado.posValorarY);
		}

		if(botonPulsadoDificultad != null || mostrarVentanaAyuda) {
			botonPulsadoDificultad.draw(game.batch);
		}

		if(mostrarSeleccionDificultad) {
			for(Sprite s : capaDificultadEtiquetas) {
				s.draw(game.batch);
			}
		}

		/** ---------------------------------
		 * 			CAPA TUTORIAL
		 * ---------------------------------
		 */
		if(mostrarVentanaAyuda) {
			for(Sprite s : capaTutorial) {
				s.draw(game.batch);
			}
		}


		
		//Dibujamos el boton pulsado cuando tocas en la pantalla
		if (botonPulsado != null) {
			botonPulsado.draw(game.batch);
		}

		if (botonSecundarioPulsado != null) {
			botonSecundarioPulsado.draw(game.batch);
		}

		particleEffectControlled.draw(game.batch, Gdx.graphics.getDeltaTime());
		
		// Called inside the batch after every layer, so the fade is drawn on top of the whole
		// menu.
		switchScreenManager();
	}

	public void drawNotPremiumSprites() {
		// The purchase layer is drawn only when a billing manager exists and reports no premium
		// purchase.
		if(game.billingManager != null && !game.billingManager.isPremium()) {
			for (Sprite s : capaBuy) {
				s.draw(game.batch);
			}
		}
	}

	/**
	 * Runs every frame for the menu mushrooms: tap handling, animation, and reuse once a mushroom
	 * is removed.
	 */
	public void update(float delta) {
		for (Seta s : setas) {
			/** -------------------------------------
			 * 			Seta clickada -> hacemos las comprobaciones y si ha sido tocada, cambiamos el
			 * 							 estado y reseteamos la seta.
			 * -------------------------------------
			 */
			if (TapResponse.isTouchStart() && (!game.estado.exit) && !mostrarVentanaAyuda && !mostrarSeleccionDificultad
					&& s.isTouched(touchPoint.x, touchPoint.y)) {
				s.tocada();

				//grito al tocar la seta en el menu
				if (game.estado.sound)
					reproducirGritoAleatorio();

			}

			/** -------------------------------------
			 * 			Movimiento de las setas
			 * -------------------------------------
			 */
			s.updateSprite(delta);
			// Reiniciamos el contador de sprites de vida
			s.cont_sprites_vida = 0; 
			
			/** -------------------------------------
			 * 			Se vuelve a crear la seta cuando se elimina
			 * -------------------------------------
			 */
			if (s.eliminar()) {
				// A removed mushroom is reused in place instead of replaced. The counter feeds the
				// menu mushroom achievement when leaving the screen.
				s.reset();
				//incrementamos el numero de setas destruidas, para utilizar los logros absolutos
				setasMenuDestruidas ++;

				//sonido
				if(game.estado.sound)
                    bornSound.play();

			}

		}

	}

	/**
	 * Este método es muy similar al update, pero se encarga
	 * de controlarse la pantalla después del draw produciendo
	 * que se pinten también los FADES
	 */
	private void switchScreenManager() {

		//En caso de que se haya cambiado la pantalla
		//instanciamos la pantalla correspondiente
		if (cambioPantalla) {

			//Se reinicia el fromGamescreen, ya se ha usado, volvemos al menu y se pretende jugar.
			game.estado.fromGameScreen = false;
			//Cambiamos a la pantalla correspondiente
			if (juego) {


				//Cargamos el atlas de la intro para cuando entramos en el juego
				game.manager.load("data/intro.txt", TextureAtlas.class);

				//Hacemos el fadein
				game.fadeIn(0.1f);

					// The switch only happens once the fade has reached dark and the asset manager
					// has finished its queue. update is called every frame, so loading continues
					// while the fade runs.
					if (game.isDark() && game.manager.update()) {

						if(game.achievements != null && game.achievements.usersTermsAccepted() && game.achievements.hasLoadedAchievements()) {
							game.achievements.submitMushroomMenu(setasMenuDestruidas);
							game.achievements.initializeAchievements();
						}


						//Pedimos los puntos del jugador si está conectado
						if(game.actionResolver != null && game.achievements.usersTermsAccepted() && game.actionResolver.isConnected()) {
							game.actionResolver.getPlayerPoints();
						}

						//Liberamos las setas pre-generadas
						for (Seta s : setas) {
							// The mushrooms taken from the pre-generated pool are returned before
							// leaving the screen. Every branch that switches screens does this
							// first.
							game.setasPregeneradas.liberarSeta(s);
						}

						game.setScreen(new LoadingGameScreen(game));

					}

			} else if (ranking) {

				//Hacemos el fadein
				game.fadeIn(0.1f);


					if (game.isDark()) {

						if(game.achievements != null && game.achievements.usersTermsAccepted() && game.achievements.hasLoadedAchievements()) {
							game.achievements.submitMushroomMenu(setasMenuDestruidas);
						}

						//Liberamos las setas pre-generadas
						for (Seta s : setas) {
							game.setasPregeneradas.liberarSeta(s);
						}
						game.setScreen(new RankingScreen(game));

					}

			} else if (ayuda) {

				//Hacemos el fadein
				game.fadeIn(0.1f);

				//Cargamos los atlas de la ayuda
				game.manager.load("data/Ayuda01.txt", TextureAtlas.class);
				game.manager.load("data/Ayuda02.txt", TextureAtlas.class);

					if (game.isDark() && game.manager.update()) {

						if(game.achievements != null && game.achievements.usersTermsAccepted() && game.achievements.hasLoadedAchievements()) {
							game.achievements.submitMushroomMenu(setasMenuDestruidas);
						}

						for (Seta s : setas) {
							game.setasPregeneradas.liberarSeta(s);
						}
						game.setScreen(new HelpScreen(game));

					}

			} else if (creditos) {

				//Hacemos el fadein
				game.fadeIn(0.1f);

					if (game.isDark()) {

						if(game.achievements != null && game.achievements.usersTermsAccepted() && game.achievements.hasLoadedAchievements()) {
							game.achievements.submitMushroomMenu(setasMenuDestruidas);
						}

						for (Seta s : setas) {
							game.setasPregeneradas.liberarSeta(s);
						}
						game.setScreen(new CreditsScreen(game));

					}

			} else if (estadisticas) {

				//Hacemos el fadein
				game.fadeIn(0.1f);


					if (game.isDark()) {

						// Before opening statistics, the ranking position is refreshed when
						// connected, and the achievements are submitted, reinitialised and loaded
						// again.
						if(game.achievements != null && game.achievements.usersTermsAccepted() && game.achievements.hasLoadedAchievements()) {
							//actualizar ranking
							if(game.actionResolver.isConnected()) {
								game.actionResolver.getRankingPosition();
							}

							game.achievements.submitMushroomMenu(setasMenuDestruidas);
							// Cleared once sent, so the same mushrooms are not sent again.
							setasMenuDestruidas = 0;
							game.achievements.initializeAchievements();
							game.achievements.loadAchievements();
						}

						for (Seta s : setas) {
							game.setasPregeneradas.liberarSeta(s);
						}
						game.setScreen(new StatisticsScreen(game));

					}


			}
			
		} else {
			//Hacemos el fadeout
			if (game.estado.fromGameScreen && game.fadeInOut_opacity > 0) {
				//Fade out sound
				game.menuMusic.setVolume(1 - game.fadeInOut_opacity);
			}
			game.fadeOut(0.1f);
		}

	}

	/**
	 * Reads touch and back-key state once per frame. While the touch is dragging, it only sets
	 * highlight sprites. When the touch ends, it acts on whichever button is under touchPoint,
	 * giving the main buttons priority, then rating, then exit, then difficulty, then tutorial.
	 */
	private void listener() {

		//Detectamos el estado del touchpad
		TapResponse.UpdateTouch(Gdx.input.isTouched());

		//Detectamos el estado del botón atras
		KeyResponse.UpdatePress(Gdx.input.isKeyPressed(Input.Keys.BACK));

		//Si deseamos volver al menu principal, activamos el boton exit menu
		if(KeyResponse.isPressStart()) {
			// The back key only toggles the exit dialog when no other window is open. Otherwise it
			// closes the tutorial first, then the difficulty selector. With only the rating
			// invitation open, it raises the exit flag and leaves the invitation showing.
			if(!mostrarVentanaAyuda && !mostrarSeleccionDificultad && !mostrarValorarAplicacion) {
				if(!game.estado.exit) {
					game.estado.exit = true;

					// The exit dialog may appear after the tutorial or rating window has moved the
					// shared yes and no buttons, so they are put back here.
					yesExitButton.setPosition(game.estado.posBYesExitX, game.estado.posBYesExitY);
					yesExitClickButton.setPosition(game.estado.posBYesExitX, game.estado.posBYesExitY);
					noExitButton.setPosition(game.estado.posBNoExitX, game.estado.posBNoExitY);
					noExitClickButton.setPosition(game.estado.posBNoExitX, game.estado.posBNoExitY);


				}
				else {
					game.estado.exit = false;
				}

			}
			else {
				if(mostrarVentanaAyuda) {
					mostrarVentanaAyuda = false;
				}
				else if(mostrarSeleccionDificultad) {
					mostrarSeleccionDificultad = false;
				}
				else {
					game.estado.exit = true;
				}


			}

		}

		//Reseteamos los botones pulsados en cada frame
		botonPulsado = null;
		botonSecundarioPulsado = null;

		// The difficulty highlight is kept while the tutorial window is open, so the chosen
		// difficulty stays marked behind it.
		if(!mostrarVentanaAyuda) {
			botonPulsadoDificultad = null;
		}
		//Si se esta tocando el touchpad
		if (TapResponse.isTouched()) {
			// Converts screen pixels to the camera's virtual coordinates using the letterboxed
			// viewport, so the button rectangles can be tested directly.
			game.camera.unproject(touchPoint.set(Gdx.input.getX(),
					Gdx.input.getY(), 0), game.viewport.x, game.viewport.y, game.viewport.width, game.viewport.height);

			//Si el botón se acaba de iniciar el toque
			if (TapResponse.isTouchStart()) {

			}
			
			//Si continuamos tocando
			if (TapResponse.isTouchDrag()) {

				// The main buttons respond only when no overlay is open. While an overlay is open,
				// only one overlay branch runs per frame.
				if (!game.estado.exit && !mostrarVentanaAyuda && !mostrarSeleccionDificultad && !mostrarValorarAplicacion)  {
					
					//Miramos el boton del play
					if (playButton.contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = playTagClick;

					}
					
					
					else if (helpButton.contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = helpTagClick;
						
					}
					
					else if (creditsButton.contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = creditsTagClick;
						
					}
					
					else if (rankingButton.contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = rankingTagClick;
						
					}
					else if(game.billingManager != null && !game.billingManager.isPremium() && buyButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = cartSpriteClick;
						botonSecundarioPulsado = buyTextSpriteClick;
					}
				}
				//Si los botones del exit están visibles
				else if (game.estado.exit) {
					//Miramos el boton del yes
					if (yesExitButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = yesExitClickButton;
						
					}
					
					//Miramos el boton del no
					else if (noExitButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = noExitClickButton;
						
					}
				}

				else if(mostrarSeleccionDificultad && !mostrarVentanaAyuda) {
					if (easyButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsadoDificultad = smallButtonClick;
						botonPulsadoDificultad.setPosition(game.estado.posEasyButtonX, game.estado.posEasyButtonY);

					}


					else if (mediumButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsadoDificultad = smallButtonClick;
						botonPulsadoDificultad.setPosition(game.estado.posMediumButtonX, game.estado.posMediumButtonY);

					}

					else if (hardButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsadoDificultad = smallButtonClick;
						botonPulsadoDificultad.setPosition(game.estado.posHardButtonX, game.estado.posHardButtonY);

					}

					else if (antiStressButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsadoDificultad = bigButtonClick;
						botonPulsadoDificultad.setPosition(game.estado.posAntiStressButtonX, game.estado.posAntiStressButtonY);

					}

					else if (kidsButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsadoDificultad = bigButtonClick;
						botonPulsadoDificultad.setPosition(game.estado.posKidsButtonX, game.estado.posKidsButtonY);

					}
				}

				else if(mostrarValorarAplicacion) {
					//Miramos el boton del yes
					if (yesExitButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = yesExitClickButton;

					}

					//Miramos el boton del no
					else if (noExitButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = noExitClickButton;

					}
				}

				else if(mostrarVentanaAyuda) {
					//Miramos el boton del yes
					if (yesExitButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = yesExitClickButton;

					}

					//Miramos el boton del no
					else if (noExitButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = noExitClickButton;

					}
				}


			}
			
			if (TapResponse.isTouchEnd()) {
				//Si no estamos en el exit y no estmos en la ayuda
				if (!game.estado.exit && !mostrarVentanaAyuda && !mostrarSeleccionDificultad && !mostrarValorarAplicacion) {

					//Si el START es presionado.
					if (playButton.contains(touchPoint.x, touchPoint.y)) {
					    botonPulsado = playTagClick;

						if(game.estado.sound)
							clickSound.play();

						// Play does not switch screens. It opens the difficulty selector, and the
						// game starts from there.
						mostrarSeleccionDificultad = true;

					}

					else if (helpButton.contains(touchPoint.x, touchPoint.y)) {
						// Opacity is set to 0 so that the fade-in toward the next screen starts
						// from fully clear.
						botonPulsado = helpTagClick;
						ayuda = true;
						cambioPantalla = true;
						// Set opacity to zero
						game.setOpacity(0);
					} else if (creditsButton.contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = creditsTagClick;
						creditos = true;
						cambioPantalla = true;
						// Set opacity to zero
						game.setOpacity(0);

					} else if (rankingButton.contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = rankingTagClick;
						ranking = true;
						cambioPantalla = true;
						// Set opacity to zero
						game.setOpacity(0);

					} else if (scoreloopSprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						estadisticas = true;
						cambioPantalla = true;

						if(game.estado.sound)
							clickSound.play();


					} else if(game.billingManager != null && !game.billingManager.isPremium() && buyButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = cartSpriteClick;
						botonSecundarioPulsado = buyTextSpriteClick;
						// The buy button is tested only under the same billing condition that
						// draws it, so it cannot be tapped while hidden.
						game.billingManager.purchasePremiumUpgrade();
					} else if (sonidoTexture.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {

						if (game.estado.sound) {
							game.estado.sound = false;
							game.perfilJugador.setSonidoOFF();

							// Any exception from store is discarded, so the sound toggle still
							// takes effect in memory even if saving fails.
							try {
								game.gestorDatos.store();
							} catch (Exception e) {
							}

							//Pausamos la musica
							game.menuMusic.pause();
						} else {
							game.estado.sound = true;
							game.perfilJugador.setSonidoON();

							try {
								game.gestorDatos.store();
							} catch (Exception e) {
							}

							//Reproducimos la musica
							game.menuMusic.play();
						}
					}

				}
				//Si estamos en la ventana de valoración
				else if(mostrarValorarAplicacion) {
					//Miramos el boton del yes
					if (yesExitButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {

						// The profile is marked rated before opening the rating page, so the
						// invitation will not appear in later sessions.
						game.perfilJugador.setValorada();
						try {
							game.gestorDatos.store();
						} catch (Exception e) {
						}

						mostrarValorarAplicacion = false;

						if(game.actionResolver != null) {
							game.actionResolver.goToRateApp();
						}

						yesExitButton.setPosition(game.estado.posBYesExitX, game.estado.posBYesExitY);
						yesExitClickButton.setPosition(game.estado.posBYesExitX, game.estado.posBYesExitY);
						noExitButton.setPosition(game.estado.posBNoExitX, game.estado.posBNoExitY);
						noExitClickButton.setPosition(game.estado.posBNoExitX, game.estado.posBNoExitY);

					}

					//Miramos el boton del no
					else if (noExitButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {

						mostrarValorarAplicacion = false;
						yesExitButton.setPosition(game.estado.posBYesExitX, game.estado.posBYesExitY);
						// Declining only hides the invitation for this session. The profile stays
						// not rated, but valoracionVista prevents it from being shown again until
						// the next session.
						yesExitClickButton.setPosition(game.estado.posBYesExitX, game.estado.posBYesExitY);
						noExitButton.setPosition(game.estado.posBNoExitX, game.estado.posBNoExitY);
						noExitClickButton.setPosition(game.estado.posBNoExitX, game.estado.posBNoExitY);


					}
				}

				//Si el exit está desplegado en la pantalla del menu y se aprieta el touchpad
				else if (game.estado.exit) {
					//Miramos el boton del yes
					if (yesExitButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = yesExitClickButton;

						// Confirming exit ends the application at once, without a fade.
						Gdx.app.exit();
						
					}
					
					//Miramos el boton del no
					else if (noExitButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						
						botonPulsado = noExitClickButton;
						game.estado.exit = false;
					}
				}

				else if(mostrarSeleccionDificultad && !mostrarVentanaAyuda) {
					if (easyButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						if(ayudaVista) {
							juego = true;
							cambioPantalla = true;
						}
						else {
							//Mostramos la ventana de tutorial
							mostrarVentanaAyuda = true;

							yesExitButton.setPosition(game.estado.posBYesTutorialX, game.estado.posBYesTutorialY);
							yesExitClickButton.setPosition(game.estado.posBYesTutorialX, game.estado.posBYesTutorialY);
							noExitButton.setPosition(game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);
							noExitClickButton.setPosition(game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);
						}

						botonPulsadoDificultad = smallButtonClick;
						botonPulsadoDificultad.setPosition(game.estado.posEasyButtonX, game.estado.posEasyButtonY);

						// Difficulty codes are not in button order: easy 0, medium 1, hard 2, kids
						// 3, antistress 4.
						game.estado.dificultad = Estado.FACIL;
					}


					else if (mediumButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						if(ayudaVista) {
							juego = true;
							cambioPantalla = true;
						}
						else {
							//Mostramos la ventana de tutorial
							mostrarVentanaAyuda = true;

							yesExitButton.setPosition(game.estado.posBYesTutorialX, game.estado.posBYesTutorialY);
							yesExitClickButton.setPosition(game.estado.posBYesTutorialX, game.estado.posBYesTutorialY);
							noExitButton.setPosition(game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);
							noExitClickButton.setPosition(game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);

						}

						botonPulsadoDificultad = smallButtonClick;
						botonPulsadoDificultad.setPosition(game.estado.posMediumButtonX, game.estado.posMediumButtonY);

						game.estado.dificultad = Estado.MEDIO;
					}

					else if (hardButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						if(ayudaVista) {
							juego = true;
							cambioPantalla = true;
						}
						else {
							//Mostramos la ventana de tutorial
							mostrarVentanaAyuda = true;

							yesExitButton.setPosition(game.estado.posBYesTutorialX, game.estado.posBYesTutorialY);
							yesExitClickButton.setPosition(game.estado.posBYesTutorialX, game.estado.posBYesTutorialY);
							noExitButton.setPosition(game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);
							noExitClickButton.setPosition(game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);

						}

						botonPulsadoDificultad = smallButtonClick;
						botonPulsadoDificultad.setPosition(game.estado.posHardButtonX, game.estado.posHardButtonY);

						game.estado.dificultad = Estado.DIFICIL;
					}

					else if (antiStressButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						if(ayudaVista) {
							juego = true;
							cambioPantalla = true;
						}
						else {
							//Mostramos la ventana de tutorial
							mostrarVentanaAyuda = true;

							yesExitButton.setPosition(game.estado.posBYesTutorialX, game.estado.posBYesTutorialY);
							yesExitClickButton.setPosition(game.estado.posBYesTutorialX, game.estado.posBYesTutorialY);
							noExitButton.setPosition(game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);
							noExitClickButton.setPosition(game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);

						}

						botonPulsadoDificultad = bigButtonClick;
						botonPulsadoDificultad.setPosition(game.estado.posAntiStressButtonX, game.estado.posAntiStressButtonY);

						game.estado.dificultad = Estado.ANTIESTRES;
					}

					else if (kidsButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						if(ayudaVista) {
							juego = true;
							cambioPantalla = true;
						}
						else {
							//Mostramos la ventana de tutorial
							mostrarVentanaAyuda = true;

							yesExitButton.setPosition(game.estado.posBYesTutorialX, game.estado.posBYesTutorialY);
							yesExitClickButton.setPosition(game.estado.posBYesTutorialX, game.estado.posBYesTutorialY);
							noExitButton.setPosition(game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);
							noExitClickButton.setPosition(game.estado.posBNoTutorialX, game.estado.posBNoTutorialY);

						}

						botonPulsadoDificultad = bigButtonClick;
						botonPulsadoDificultad.setPosition(game.estado.posKidsButtonX, game.estado.posKidsButtonY);

						game.estado.dificultad = Estado.KIDS;
					}

					// The click for the selector plays only when a difficulty was actually hit.
					// botonPulsado stays null in this branch, so the general click below does not
					// play a second time.
					if(game.estado.sound && (juego || mostrarVentanaAyuda))
						clickSound.play();


				} else if(mostrarVentanaAyuda) {
					//Miramos el boton del yes
					if (yesExitButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						// Accepting the tutorial opens the help screen in play mode and marks the
						// tutorial as seen in the profile. Refusing goes straight to the game with
						// the difficulty already chosen.
						botonPulsado = yesExitClickButton;
						ayuda = true;
						cambioPantalla = true;

						game.estado.jugarAyuda = true;
						ayudaVista = true;

						game.perfilJugador.setTutorialVisto();

						try {
							game.gestorDatos.store();
						} catch (Exception e) {
						}

					}

					//Miramos el boton del no
					else if (noExitButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
						botonPulsado = noExitClickButton;
						juego = true;
						cambioPantalla = true;
					}
				}

				//Sonido de click si se ha pulsado alguno de los botones
				if(game.estado.sound && (botonPulsado != null)) {
					clickSound.play();
				}
			}
		}
	}

	//Reproducir un sonido aleatorio de grito
	public void reproducirGritoAleatorio() {
		float x = rdm.nextFloat();

		// Picks one of the seven screams with equal odds: nextFloat is in [0, 1), and each branch
		// takes a band 1/7 wide. For example, x = 0.5 is above 3/7 (about 0.43) and at most 4/7
		// (about 0.57), so grito4 plays. Because x is always below 1, the last branch always
		// matches when the others fail.
		if ( x <= 1/7f) {
			grito1Sound.play();

		} else if ( x <= 2/7f) {
			grito2Sound.play();

		} else if ( x <= 3/7f) {
			grito3Sound.play();

		} else if ( x <= 4/7f) {
			grito4Sound.play();

		} else if ( x <= 5/7f) {
			grito5Sound.play();

		} else if ( x <= 6/7f) {
			grito6Sound.play();

		} else if (x <= 7/7f) {
			grito7Sound.play();
		}
	}

	/**
	 * The width and height are ignored. The GL viewport is always taken from game.viewport.
	 */
	@Override
	public void resize(int width, int height) {
		//Actualizamos el viewport
        Gdx.gl.glViewport( (int)game.viewport.x, (int)game.viewport.y, (int)game.viewport.width, (int)game.viewport.height );
	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		
	}

}
