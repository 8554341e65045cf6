package com.velrozo.fungitown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector3;
import com.velrozo.fungitown.auxiliar.KeyResponse;
import com.velrozo.fungitown.auxiliar.TapResponse;
import com.velrozo.fungitown.objetos.Nube;
import com.velrozo.fungitown.objetos.Ovni;
import com.velrozo.fungitown.objetos.Seta;
import com.velrozo.fungitown.objetos.SetaDurmiente;
import com.velrozo.fungitown.auxiliar.TouchSprite;
import com.velrozo.fungitown.particulas.ParticleEffectControlledOnLayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Esta es la pantalla donde van a aparecer las estadísticas del jugador.
 */
public class StatisticsScreen implements Screen{


	//CONSTANTES
	
	//CONSTANTES USADAS PARA SELECCIONAR EL IDIOMA.
	private static final int SPANISH = 1;
	/**
	 * Any language value other than SPANISH gets the English sprites and texts.
	 */
	private static final int ENGLISH = 0;
	
	//VELOCIDAD DE LAS NUBES CUBRIENDO EL CIELO.
	private static final float NUBE_GRANDE_SPEED = 0.2f;
	private static final float NUBE1_SPEED = 1.0f;
	private static final float NUBE2_SPEED = 1.0f;
	
	//CONSTANTES USADAS PARA MOSTRAR UNA PÁGINA U OTRA DEL ÁLBUM DE RECOMPENSAS.
	private static final int PAGINA_1 = 1;
	private static final int PAGINA_2 = 2;
	private static final int PAGINA_3 = 3;
	private static final int PAGINA_4 = 4;
	private static final int PAGINA_5 = 5;
	private static final int PAGINA_6 = 6;
	private static final int PAGINA_7 = 7;
	private static final int PAGINA_8 = 8;
	private static final int PAGINA_9 = 9;
	private static final int PAGINA_10 = 10;
	/**
	 * Last album page. The arrow drawing in draw and the page changes in listener both use it as
	 * the upper bound. Adding a page needs a new constant, these bounds and a branch in
	 * mostrarPuntuaciones.
	 */
	private static final int PAGINA_11 = 11;

	
	//AJUSTE PARA EL LISTADO DE PUNTUACIONES
	private static final int AJUSTE_X = 185;
	
	//CONTADOR PARA EL NÚMERO DE SETAS QUE SE LLEVAN DESTRUIDAS EN ESTA PANTALLA. CUANDO SE SALE DE ELLA SE ENVÍA
	//A SCORELOOP PARA COMPROBAR SI CON ELLAS SE HA DESBLOQUEADO ALGÚN LOGRO O PREMIO.
	private int setasMenuDestruidas = 0;
	
	
	//ATRIBUTOS
	
	//VARIABLE BOOLEANA QUE SE ACTIVA CUANDO SE VA A CAMBIAR DE PANTALLA. SIRVE PARA QUE NO SE SIGAN PROCESANDO
	//LAS PULSACIONES MIENTRAS SE HACE EL EFECTO DE FADEIN Y FADEOUT.
	private boolean cambioPantalla = false;
	
	//VARIABLE BOOLEANA QUE SE ACTIVA CUANDO SE PIDE VOLVER AL MENÚ.
	private boolean menu = false;
	
	//ATRIBUTO QUE INDICA CUÁL DE LAS PÁGINAS DEL ÁLBUM DE RECOMPENSAS ESTÁ MOSTRANDOSE EN ESTE MOMENTO.
	private int estadisticaActual = PAGINA_1;
	
    //ATRIBUTO QUE ALMACENA EL SPRITE DEL BOTÓN PULSADO.
	private Sprite botonPulsado = null;
	
	//OBJETO RANDOM PARA EL REPRODUCTOR ALEATORIO DE ALARIDOS CUANDO SE TOCA LAS SETAS DE LA PANTALLA.
	private Random rdm = new Random();
	
	
	//LISTAS DE SPRITES USADAS PARA DIBUJAR EL FONDO DE ESTA PANTALLA.
	//LOS SPRITES QUE CONTIENEN ESTAS LISTAS SON CARGADOS EN EL CONSTRUCTOR DE ESTA CLASE.
	public List<Sprite> cielo;
	/**
	 * Drawn after the sky list every frame. The title tag and the Scoreloop link live here, so
	 * they show on every page.
	 */
	public List<Sprite> fondo;
	
	//OBJETO FUNGITOWN QUE NOS PERMITE ACCEDER A TODO EL NÚCLEO DEL JUEGO CENTRALIZADO EN ÉL.
	//SE RECIBE A TRAVÉS DE LOS PARÁMETROS DEL CONSTRUCTOR.
	private FungitownGame game;
	
	//COORDENADAS 3D DEL PUNTO DONDE SE HA TOCADO LA PANTALLA.
	private Vector3 touchPoint;
	
	//TEXTURE ATLAS DONDE SE ALMACENAN LAS IMÁGENES NECESARIAS PARA ESTA PANTALLA.
	private TextureAtlas auxAtlas;
	
	//SPRITES QUE REPRESENTAN LOS ELEMENTOS DEL DECORADO DE FONDO.
	private Sprite cieloSprite;                          
	private Sprite fondo1Sprite;
	private Sprite fondo2Sprite;
	public Sprite statisticsTag;
	
    //ATRIBUTOS QUE ALMACENAN LAS SETAS ESPECIALES QUE APARECEN EN ESTA PANTALLA.
	private Seta setaIzquierda;	
	private Seta setaDerecha;
	
	//PARTÍCULA DE LA SETA DURMIENTE.
	private ParticleEffectControlledOnLayer particle;
	
	//SPRITES QUE REPRESENTAN LOS BOTONES DEL MENÚ DE LA PANTALLA.
	public TouchSprite buttonMenuSprite;
	public Sprite buttonNextSprite;
	public Sprite buttonNextClickSprite;
	public Sprite buttonBackSprite;
	public Sprite buttonBackClickSprite;
	/**
	 * Drawn only on the three ranking pages, under the difficulty tag placed at the same position.
	 */
	private Sprite stampSprite;
	private Sprite easyTag;
	private Sprite normalTag;
	private Sprite hardTag;
	private Sprite scoreloopSprite;
	
	//SPRITES QUE REPRESENTAN LOS LOGROS Y RECOMPENSAS DEL JUGADOR.
	public Sprite hunterSprite;
	public Sprite crusherSprite;
	public Sprite killerSprite;
	public Sprite boyScoutSprite;
	public Sprite survivorSprite;
	public Sprite ultimateSurvivorSprite;
	public Sprite disloyalSprite;
	public Sprite deserterSprite;
	public Sprite traitorSprite;
	public Sprite chickSprite;
	public Sprite chickenSprite;
	public Sprite roosterSprite;
	public Sprite chieftainHunterSprite;
	public Sprite chieftainCrusherSprite;
	public Sprite chieftainKillerSprite;
	public Sprite x3BeginnerSprite;
	public Sprite x3CollectorSprite;
	public Sprite x3FanaticSprite;
	public Sprite x4BeginnerSprite;
	public Sprite x4CollectorSprite;
	public Sprite x4FanaticSprite;
	public Sprite x5BeginnerSprite;
	public Sprite x5CollectorSprite;
	public Sprite x5FanaticSprite;
	public Sprite x3SpecialBeginnerSprite;
	public Sprite x3SpecialCollectorSprite;
	public Sprite x3SpecialFanaticSprite;
	public Sprite x4SpecialBeginnerSprite;
	public Sprite x4SpecialCollectorSprite;
	public Sprite x4SpecialFanaticSprite;
	public Sprite x5SpecialBeginnerSprite;
	public Sprite x5SpecialCollectorSprite;
	public Sprite x5SpecialFanaticSprite;
	public Sprite puncherSprite;
	public Sprite bothersomeSprite;
	public Sprite stalkerSprite;
	/**
	 * The placeholder icon for achievements that are not unlocked. It is also used when
	 * achievements is null.
	 */
	public Sprite interroganteSprite;
	
	//ATRIBUTOS QUE ALMACENAN LAS NUBES QUE APARECEN EN LA ESCENA ASÍ COMO EL OVNI QUE SE MUEVE POR EL CIELO.
	public Nube nubeGrande;
	public Nube nube1;
	public Nube nube2;
	public Ovni ovni;
	
	//SPRITE DEL ICONO DEL LOGRO QUE SE ESTÁ DIBUJANDO.
	public Sprite iconoLogro;
	
	//SONIDOS QUE SERÁN REPRODUCIDOS EN ALGÚN MOMENTO EN ESTA ESCENA.
	private Sound bornSound;
	private Sound clickSound;
	private Sound grito1Sound;
	private Sound grito2Sound;
	private Sound grito3Sound;
	private Sound grito4Sound;
	private Sound grito5Sound;
	private Sound grito6Sound;
	private Sound grito7Sound;	
	
	//ATRIBUTOS USADOS PARA LA FUENTE Y TAMAÑO DEL TEXTO QUE SE MUESTRA EN PANTALLA.
	private BitmapFont fuente30;
	/**
	 * Font sizes used: 30 for the statistics lines, 26 for achievement titles and 20 for their
	 * descriptions.
	 */
	private BitmapFont fuente26;
	private BitmapFont fuente20;
	
	
	//CONSTRUCTOR
	/**
	 * Constructor de la pantalla de estadísticas.
	 * Debe recibir como parametro el juego, con el que podemos acceder a todos los atributos del juego
	 * tales como el área de juego, los sonidos, etc.
	 * @param game 
	 */
	public StatisticsScreen(final FungitownGame game) {
		// Builds every sprite, mushroom, sound and font once. Assets are read with manager.get, so
		// they must already be loaded in game.manager when this runs.
		this.game = game;
		touchPoint = new Vector3();
		cielo = new ArrayList<Sprite>();
		fondo = new ArrayList<Sprite>();
        
		//Damos valor al TextureAtlas a partir del gestor de recursos. Cargamos en él los gráficos del decorado de la pantalla.
		auxAtlas = game.manager.get("data/juego2048", TextureAtlas.class);   
		cieloSprite = auxAtlas.createSprite("cielo");
		cieloSprite.setPosition(game.estado.posCieloRankingX, game.estado.posCieloRankingY);
		cielo.add(cieloSprite);
		// Adds 19 more sky tiles to the first one, 20 in all. Each is placed 40 units right of the
		// previous one, so the last starts 760 units right of the first.
		for (int i = 0; i < 19 ; i++ ) {
			cieloSprite = auxAtlas.createSprite("cielo");
			// X comes from the last tile added, so the order of adds defines the row.
			cieloSprite.setPosition(cielo.get(cielo.size() - 1).getX() + 40.0f, game.estado.posCieloRankingY); 
			cielo.add(cieloSprite);
		}
		
		// auxAtlas is switched to the menu atlas here and back to the game atlas further down.
		// Every createSprite call uses whichever atlas was assigned last, so moving lines across
		// these switches changes where a sprite is looked up.
		auxAtlas = game.manager.get("data/menu2048", TextureAtlas.class);  
		fondo1Sprite = auxAtlas.createSprite("menu" , 2);     
		fondo1Sprite.setPosition(game.estado.posFondoRanking1X, game.estado.posFondoRanking1Y);  
		fondo.add(fondo1Sprite); 
        fondo2Sprite = auxAtlas.createSprite("menu" , 1); 
        fondo2Sprite.setPosition(game.estado.posFondoRanking2X, game.estado.posFondoRanking2Y); 
		fondo.add(fondo2Sprite);  
		
		if (game.language == SPANISH) {
			// Wraps the atlas sprite in a new Sprite before positioning it and adding it to the
			// background list.
			statisticsTag = new Sprite(auxAtlas.createSprite("tit-estadisticas"));
		} else {
			statisticsTag = new Sprite(auxAtlas.createSprite("tit-statistics"));
		}
		statisticsTag.setPosition(game.estado.posStatisticsTagX, game.estado.posStatisticsTagY); 
		fondo.add(statisticsTag);
				 
		
		//Obtención de los tipos de setas que van a aparecer en la pantalla.
		setaIzquierda = game.setasPregeneradas.getSetaBonus(1.2f, null, null, null);
		setaDerecha = game.setasPregeneradas.getSetaDurmiente(1.2f, null , null);
		// The cast holds because setaDerecha comes from getSetaDurmiente. The particle is kept so
		// draw can paint it after everything else.
		particle = ((SetaDurmiente)setaDerecha).getParticle();

		//Se coloca la seta de la derecha.
		setaDerecha.setPositionX(game.estado.posSetaDerechaX);
		// Both mushrooms get half their real height added to the base Y. Changing the 1.2f scale
		// passed to the pool also moves them vertically.
		setaDerecha.setPositionY(game.estado.posSetaDerechaY + (setaDerecha.getRealHeight()/2.0f));
		//Número de toques y ciclo de vida de la seta.
		setaDerecha.setToques(1);
		setaDerecha.setCicloVida();
		//La seta nace y su tipo de animación es la de nacer.
		setaDerecha.accionAlNacer();
		
		//Sucede lo mismo con la seta de la izquierda.
		setaIzquierda.setPosition(game.estado.posSetaIzquierdaX, game.estado.posSetaIzquierdaY + (setaIzquierda.getRealHeight()/2.0f));	
		setaIzquierda.setToques(1);
		setaIzquierda.setCicloVida();	
			 
		//Botón de volver al menú principal.
		buttonMenuSprite = new TouchSprite(auxAtlas.createSprite("botonmenuCLICK"), game.estado.posBMenuRankingX, game.estado.posBMenuRankingY);
		
		//Botón de avanzar una página de estadísticas.
		buttonNextSprite = auxAtlas.createSprite("AyudaPlayClick");
		buttonNextSprite.setPosition(game.estado.posNextX, game.estado.posNextY);
		
		//Botón de avanzar una página pulsado.
		buttonNextClickSprite = auxAtlas.createSprite("AyudaPlay");
		buttonNextClickSprite.setPosition(game.estado.posNextX, game.estado.posNextY);
		
		//Botón de retroceder una página. Se gira el sprite del de avanzar página.
		buttonBackSprite = auxAtlas.createSprite("AyudaPlayClick");
		buttonBackSprite.flip(false, true);
		buttonBackSprite.setPosition(game.estado.posBackX, game.estado.posBackY + 3);
		
		//Botón de retroceder una página pulsado. Se gira el sprite del de avanzar página.
		buttonBackClickSprite = auxAtlas.createSprite("AyudaPlay");
		buttonBackClickSprite.flip(true, false);
		buttonBackClickSprite.setPosition(game.estado.posBackX, game.estado.posBackY);
		
		//Sprite con el sello que aparecerá en las tablas de puntuaciones.
		stampSprite = auxAtlas.createSprite("RankingSello");
		stampSprite.setPosition(game.estado.posSelloEstadisticasX, game.estado.posSelloEstadisticasY);
		
		//Cartel indicando que se están mostrando estadísticas en nivel fácil.
		if (game.language == SPANISH) {
			easyTag = auxAtlas.createSprite("RankingFacil");
		} else {
			easyTag = auxAtlas.createSprite("RankingEasy");
		}
		easyTag.setPosition(game.estado.posSelloEstadisticasX, game.estado.posSelloEstadisticasY);
		
		//Cartel indicando que se están mostrando estadísticas en nivel normal.
		normalTag = auxAtlas.createSprite("RankingNormal");
		normalTag.setPosition(game.estado.posSelloEstadisticasX, game.estado.posSelloEstadisticasY);
		//Cartel indicando que se están mostrando estadísticas en nivel difícil.
		if (game.language == SPANISH) {
			hardTag = auxAtlas.createSprite("RankingDificil");
		} else {
			hardTag = auxAtlas.createSprite("RankingHard");
		}
		hardTag.setPosition(game.estado.posSelloEstadisticasX, game.estado.posSelloEstadisticasY);
		
		
		//Link a Scoreloop donde podremos acceder al leaderboard online.
		if (game.language == SPANISH) {
			scoreloopSprite = auxAtlas.createSprite("IrSL");
		} else {
			scoreloopSprite = auxAtlas.createSprite("GoToSL");
		}
		scoreloopSprite.setPosition(game.estado.posScoreloopEstX, game.estado.posScoreloopEstY);
		//Lo metemos en la lista para que se dibuje en el fondo.
		fondo.add(scoreloopSprite);   
		
		
		hunterSprite = auxAtlas.createSprite("hunter");
		crusherSprite = auxAtlas.createSprite("crusher");
		killerSprite = auxAtlas.createSprite("killer");
		boyScoutSprite = auxAtlas.createSprite("boyscout");
		survivorSprite = auxAtlas.createSprite("survivor");
		ultimateSurvivorSprite = auxAtlas.createSprite("ultimatesurvivor");
		disloyalSprite = auxAtlas.createSprite("disloyal");
		deserterSprite = auxAtlas.createSprite("deserter");
		traitorSprite = auxAtlas.createSprite("traitor");
		
		chickSprite = auxAtlas.createSprite("chick");
		chickenSprite = auxAtlas.createSprite("chicken");
		roosterSprite = auxAtlas.createSprite("rooster");
		
		chieftainHunterSprite = auxAtlas.createSprite("bronce-bonus");
		chieftainCrusherSprite = auxAtlas.createSprite("plata-bonus");
		chieftainKillerSprite = auxAtlas.createSprite("oro-bonus");
		
		x3BeginnerSprite = auxAtlas.createSprite("x3-picker");
		x3CollectorSprite = auxAtlas.createSprite("x3-collector");
		x3FanaticSprite = auxAtlas.createSprite("x3-fanatic");
		
		x4BeginnerSprite = auxAtlas.createSprite("picker");
		x4CollectorSprite = auxAtlas.createSprite("x4-collector");
		x4FanaticSprite = auxAtlas.createSprite("x4-fanatic");
		
		x5BeginnerSprite = auxAtlas.createSprite("x5-picker");
		x5CollectorSprite = auxAtlas.createSprite("x5-collector");
		x5FanaticSprite = auxAtlas.createSprite("x5-fanatic");
		
		x3SpecialBeginnerSprite = auxAtlas.createSprite("x3Special-picker");
		x3SpecialCollectorSprite = auxAtlas.createSprite("x3Special-collector");
		x3SpecialFanaticSprite = auxAtlas.createSprite("x3Special-fanatic");
		
		x4SpecialBeginnerSprite = auxAtlas.createSprite("x4Special-picker");
		x4SpecialCollectorSprite = auxAtlas.createSprite("x4Special-collector");
		x4SpecialFanaticSprite = auxAtlas.createSprite("x4Special-fanatic");
		
		x5SpecialBeginnerSprite = auxAtlas.createSprite("x5Special-picker");
		x5SpecialCollectorSprite = auxAtlas.createSprite("x5Special-collector");
		x5SpecialFanaticSprite = auxAtlas.createSprite("x5Special-fanatic");
		
		puncherSprite = auxAtlas.createSprite("menu-bronce");
		bothersomeSprite = auxAtlas.createSprite("menu-plata");
		stalkerSprite = auxAtlas.createSprite("menu-oro");
		interroganteSprite = auxAtlas.createSprite("interrogante");
		
		//Hay tres nubes, dos pequeñas y una grande que van cubriendo el cielo.
		nubeGrande = new Nube(auxAtlas.createSprite("menu-nubegrande") , "", 1.0f, NUBE_GRANDE_SPEED);
		//Se les da a las nubes la localización inicial desde la cual empezarán a moverse por la pantalla.
		nubeGrande.setPositionX(game.estado.posNubeGrandeMenuX);
		nubeGrande.setPositionY(game.estado.posNubeGrandeMenuY);
		nubeGrande.setLimiteXini(0);
		nubeGrande.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
		// The list holds the cloud's own sprite object, not a copy. Clouds are added after the sky
		// tiles, so they are drawn over the sky and under the fondo list.
		cielo.add(nubeGrande.sprite);
		//Nube pequeña 1.    
		auxAtlas = game.manager.get("data/juego2048", TextureAtlas.class);
		nube1 = new Nube(auxAtlas.createSprite("nube", 1) , "", 1.0f, NUBE1_SPEED);
		nube1.setPositionX(game.estado.posNubeGameOver1X);
		nube1.setPositionY(game.estado.posNubeGameOver1Y);
		nube1.setLimiteXini(0);
		nube1.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
		cielo.add(nube1.sprite);
		//Nube pequeña 2.
		nube2 = new Nube(auxAtlas.createSprite("nube", 2), "", 1.0f, NUBE2_SPEED);
		nube2.setPositionX(game.estado.posNubeGameOver2X);
		nube2.setPositionY(game.estado.posNubeGameOver2Y);
		nube2.setLimiteXini(0);
		nube2.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
		cielo.add(nube2.sprite);
		//Por último el ovni.
		ovni = new Ovni(auxAtlas.createSprite("ovni"), "");
		ovni.setPositionX(game.estado.posOvniGameOverX);
		ovni.setPositionY(game.estado.posOvniGameOverY);
		ovni.setLimiteXini(0);
		ovni.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH);
		cielo.add(ovni.sprite);
		
		
        //Opacidad inicial para el efecto de fundido.
        game.setOpacity(1f);
        cambioPantalla = false;
               
        
        // TapResponse and KeyResponse are used as static state shared between screens. This resets
        // the touch state before the first listener call on this screen.
        TapResponse.Initialice();

		
		bornSound = game.manager.get("data/setasquenacen.mp3", Sound.class);			//Sonido al renacer una seta.
		clickSound = game.manager.get("data/click.mp3", Sound.class);               			//Sonido al pulsar algún botón
		grito1Sound = game.manager.get(game.estado.grito1Sound , Sound.class);
		grito2Sound = game.manager.get(game.estado.grito2Sound, Sound.class);
		grito3Sound = game.manager.get(game.estado.grito3Sound, Sound.class);
		grito4Sound = game.manager.get(game.estado.grito4Sound, Sound.class);
		grito5Sound = game.manager.get(game.estado.grito5Sound, Sound.class);
		grito6Sound = game.manager.get(game.estado.grito6Sound, Sound.class);
		grito7Sound = game.manager.get(game.estado.grito7Sound, Sound.class);
		
		fuente30 = game.manager.get("data/CandyRound30.fnt", BitmapFont.class);   		//Cargamos Fuente de 30 píxeles.   
		// The font comes from the asset manager, so the color set here stays on that same font
		// object for any other screen that draws with it.
		fuente30.setColor(Color.BLACK); 
		
		fuente26 = game.manager.get("data/CandyRound26.fnt", BitmapFont.class);			//Cargamos Fuente de 26 píxeles.
		fuente26.setColor(Color.BLACK);
		
		fuente20 = game.manager.get("data/CandyRound20.fnt", BitmapFont.class);			//Cargamos Fuente de 20 píxeles.
		fuente20.setColor(Color.BLACK);
		
	}            
    
	
	
	//Método que mueve las nubes y el ovni de la pantalla en función del tiempo transcurrido.
	public void updateMovimientos(float delta) {
	    // All four movers get the same delta. render passes the bounded delta through update.
	    nubeGrande.mover(delta);
	    nube1.mover(delta);
	    nube2.mover(delta);
        ovni.mover(delta);	    
	}
	

	

		
	@Override
	public void render(float delta) {                                                             
		game.estado.calcularDeltaAcotado(delta);												  //Calculo delta_acotado en el modelo.
		if (!cambioPantalla) { 
		   // Cleared every frame before listener runs, so a button only stays highlighted while
		   // listener sets it again on the current frame.
		   botonPulsado = null;
		   // Input is only read while no screen change is pending. Once the fade-out to the menu
		   // starts, taps and the back key are ignored.
		   listener();
		}
		            
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		game.batch.setProjectionMatrix(game.camera.combined);                                         //Para que la imagen aparezca a tamaño completo.

		game.batch.begin();		
        draw(delta);	
        // Runs inside begin/end because it may change the screen mid-frame. The rest of render,
        // including update, still runs on this screen in the same call after setScreen.
        switchScreenManager();
		
		game.batch.end();

		// Uses the bounded delta computed at the start of render. Drawing and particles use the
		// raw delta passed to draw.
		update(game.estado.delta_acotado);
	}
	
  //----------------------------------- MÉTODO UPDATE() -----------------------------------//
	/**
	 * Método en el que se actualizan todas las variables de la pantalla.
	 * @param delta
	 */
	private void update(float delta) {
				
		// Order per frame: move clouds, handle mushroom taps, advance their sprites, then replace
		// eliminated mushrooms.
		updateMovimientos(delta); 				                                //Calcula la posición de las nubes y el ovni.
		

		//TOUCH
        //-----
        //Si se ha tocado la setas de la izquierda o derecha se "matan".
        if(TapResponse.isTouchStart()) {                             
            // TapResponse is only refreshed in listener. While a screen change is pending, these
            // checks see whatever state listener last recorded. touchPoint also keeps the last
            // unprojected position.
            if(setaIzquierda.isTouched(touchPoint.x, touchPoint.y)) {
                setaIzquierda.tocada();
                if (game.estado.sound) {
                	reproducirGritoAleatorio();
                }                
            }
            if(setaDerecha.isTouched(touchPoint.x, touchPoint.y)) {
                setaDerecha.tocada();
                if (game.estado.sound) {
                	reproducirGritoAleatorio();
                }
            }         
        }               
		
		setaIzquierda.updateSprite(delta);                                        //El sprite se actualiza.  
		// The counter is reset after every updateSprite call, so it never builds up across frames
		// on this screen.
		setaIzquierda.cont_sprites_vida = 0;
		setaDerecha.updateSprite(delta);
		setaDerecha.cont_sprites_vida = 0;
		
		//Se comprueba si la seta ha sido eliminada.
		if (setaIzquierda.eliminar()) {
		    // Each elimination of either mushroom adds one to the count sent to achievements when
		    // leaving. reset() runs first so the same mushroom is not counted twice on the next
		    // frame.
		    setaIzquierda.reset();            
			setasMenuDestruidas++;
            if (game.estado.sound) {
            	bornSound.play();
            }          
        }		
		// Only the right mushroom gets accionAlNacer after reset. The left one keeps whatever
		// state reset() gives it.
		if (setaDerecha.eliminar()) {
		    setaDerecha.reset();            
			setasMenuDestruidas++;
            if (game.estado.sound) {
            	bornSound.play();
            }
 		    //La seta vuelve a nacer.
		    setaDerecha.accionAlNacer();
        }	
	}
	
	
	
	
//----------------------------------- MÉTODO DRAW() -----------------------------------//
/**
 * Método que muestra todos los elementos en pantalla, tanto secundarios como protagonistas.
 */
private void draw(float delta) {
	//Dibujamos el fondo.
	for (Sprite s : cielo) {
		  // Draw order is the layer order: sky and clouds first, then the background list, then
		  // buttons, page content, mushrooms, the highlight and the particle on top.
		  s.draw(game.batch);
	}
	for (Sprite s : fondo) {
		  s.draw(game.batch);
	}  
	
	//Se dibuja el botón para retroceder de página.
    if (estadisticaActual > PAGINA_1) {
    	// The back arrow is only drawn from page 2 on, and the next arrow only before the last
    	// page. listener uses the same bounds.
    	buttonBackSprite.draw(game.batch);
    }
    //Se dibuja el botón para avanzar de página.
    if (estadisticaActual < PAGINA_11) {
    	buttonNextSprite.draw(game.batch);
    }

    // Draws only the branch for estadisticaActual. A value outside 1..11 draws no page content.
    mostrarPuntuaciones();    

    //Dibujamos la partícula.
    game.pec.draw(game.batch, delta);

    //Se muestran las dos setas especiales de la pantalla.
    setaIzquierda.draw(game.batch);
    setaDerecha.draw(game.batch);
    
    //Se resalta con un sprite de color intenso el botón que esté siendo pulsado.
    if (botonPulsado != null) {
    	// The pressed sprite is drawn after the normal button at the same position, covering it.
    	botonPulsado.draw(game.batch);
    }
    
    // The sleeping mushroom's particle is drawn last, above the mushrooms and the button
    // highlight.
    particle.draw(game.batch, delta);

}





//----------------------------------- MÉTODO SWITCHSCREENMANAGER() -----------------------------------//
/**
 * Si se ha pedido volver al menú se aplica la secuencia de desvanecimiento y cuando ya
 * se ha llegado a la oscuridad total la siguiente pantalla a la de estadísticas es el menú.
 */
private void switchScreenManager() {
    // Once cambioPantalla is set, nothing in this class clears it. Every frame from then on pushes
    // the fade further until isDark holds.
    if(cambioPantalla) {
        game.fadeIn(0.1f);

        // Both mushrooms go back to the pregenerated pool before the next screen is built. They
        // were taken from the same pool in the constructor.
        if(game.isDark()) {
        	game.setasPregeneradas.liberarSeta(setaDerecha);                  
        	game.setasPregeneradas.liberarSeta(setaIzquierda);
			//Si el usuario ha aceptado los TOS de scoreloop y se ha logeado satisfactoriamente se envía al servidor
			//el número de setas eliminadas en el menú del juego.
        	if (game.achievements != null) {
        		// The count is only sent when the terms are accepted and achievements are loaded.
        		// Otherwise the mushrooms destroyed on this screen are dropped when the screen
        		// changes.
        		if (game.achievements.usersTermsAccepted() && game.achievements.hasLoadedAchievements()) {		
        			game.achievements.submitMushroomMenu(setasMenuDestruidas);
        		}
        	}
        	// A new MenuScreen is created on every return, not reused.
        	game.setScreen(new MenuScreen(game)); 
        }
    } else {
        // While no change is pending, fadeOut is called every frame. Together with the opacity of
        // 1 set in the constructor, this drives the entry fade.
        game.fadeOut(0.1f);
    }
}


//-------------------------- MÉTODO LISTENER() --------------------------
/**
 * Método al que se invoca en cada vuelta del juego y en el que se comprueba la entrada del usuario.
 * Se usa este método para detectar la pulsación del Touch y de la tecla back.  
 */
private void listener() {
	//Ahora pongo en TapResponse si se ha producido un touch:
    TapResponse.UpdateTouch(Gdx.input.isTouched());

    //Ahora pongo en KeyPressResponse si se ha producido un key press:
    KeyResponse.UpdatePress(Gdx.input.isKeyPressed(Input.Keys.BACK));

    //Si se ha pulsado back en el terminal Android entonces se vuelve al menú.
    if (KeyResponse.isPressStart()) {
    	// The back key starts the same fade-out and return to the menu as the menu button,
    	// skipping the button checks below.
    	cambioPantalla = true;
    	menu = true;
    }
    
    if(TapResponse.isTouched()) {
    	// Converts raw screen coordinates to the virtual camera space, using the viewport offset
    	// and size. The button rectangles are compared in that space. The result is stored in
    	// touchPoint, which update reuses for the mushroom hit tests.
    	game.camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),0), game.viewport.x, game.viewport.y, game.viewport.width, game.viewport.height);
    	//Si se toca la pantalla coloreo el botón.
    	TapResponse.isTouchStart();
    	// While the finger is held down, only the highlight is chosen here. The page is not
    	// changed until the touch ends.
    	if(TapResponse.isTouchDrag()) {
    	    if(buttonMenuSprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
    	    	botonPulsado = buttonMenuSprite;
    	    } else
    	    if(buttonNextSprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
    	    	// At the last page the next button is not drawn and gives no highlight. Its area
    	    	// is still tested first, so a touch there never reaches the back button check.
    	    	if (estadisticaActual < PAGINA_11) {
    	    		botonPulsado = buttonNextClickSprite;
    	    	}
    	    } else 
    	    if(buttonBackSprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
    	    	if (estadisticaActual > PAGINA_1) {
    	    		botonPulsado = buttonBackClickSprite; 
    	    	}
    	    }    	    
    	}
        // Actions fire only on release, using the last unprojected position. A press that ends
        // outside every button does nothing.
        if(TapResponse.isTouchEnd()) {

        	
        	//Retorno al menú.
            if(buttonMenuSprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
            	botonPulsado = buttonMenuSprite;
        		menu = true;
        		cambioPantalla = true; 
    		//Ir a la siguiente página de estadísticas.
            } else if(buttonNextSprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)) {
				// Bounds the page to PAGINA_11. Repeated taps past the end leave estadisticaActual
				// unchanged and play no click, because botonPulsado stays null.
				if (estadisticaActual < PAGINA_11 ) {
					botonPulsado = buttonNextClickSprite;
				    estadisticaActual++;
				} 
    		//Ir a la página de estadísticas anterior.
            } else if(buttonBackSprite.getBoundingRectangle().contains(touchPoint.x,touchPoint.y)) {
				// Bounds the page to PAGINA_1, the same way as the next button.
				if (estadisticaActual > PAGINA_1) {
					botonPulsado = buttonBackClickSprite;
				    estadisticaActual--;
				} 
    		//Se accede al ranking online de Scoreloop.
            } else if(scoreloopSprite.getBoundingRectangle().contains(touchPoint.x, touchPoint.y) && game.actionResolver != null) {                		            		               		
                //Si el usuario ha aceptado los TOS de scoreloop y se ha logeado satisfactoriamente se envía al servidor
                //el número de setas eliminadas en el menú del juego.
                if (game.achievements.usersTermsAccepted() && game.achievements.hasLoadedAchievements()) {		
            		// The counter is reset after sending here, so the same mushrooms are not sent
            		// again when the screen is left.
            		game.achievements.submitMushroomMenu(setasMenuDestruidas);
            		setasMenuDestruidas = 0;
            	}
                
        		
        		// Permission to ask for the terms of service is enabled only around showScoreloop
        		// and disabled right after. Other calls never get that permission from this
        		// screen.
        		if (game.actionResolver.isConnected()) {
        			game.actionResolver.setAllowToAskUserToAcceptTermsOfService(true);
        			game.actionResolver.showScoreloop(); 
        			game.actionResolver.setAllowToAskUserToAcceptTermsOfService(false);  
        		} 
            	if (game.estado.sound) {
            		clickSound.play();
            	}            	
            }
            // The click only plays when a button was actually highlighted on release. Taps at a
            // page limit stay silent.
            if (game.estado.sound) {
            	//Sonido de click al soltar uno de los botones.
            	if (botonPulsado != null) {
            		clickSound.play();
            	}            	           	            	
            }
        } 
    }    
}



//----------------------------------- MÉTODO APORCENTAJE() -----------------------------------//
/**
 * Este método convierte un número float decimal en un porcentaje.
 * Por ejemplo pasa: 0,3912 a 39,12%
 * @param valor number float decimal a convertir
 * @return el porcentaje con dos decimales
 */
private float aPorcentaje(float valor) {
	
	// Converts a fraction to a percentage with two decimals by splitting it into integer and
	// decimal parts. Worked example: 0.3912 * 100 = 39.12, whose integer part is 39, so aux holds
	// the remainder 0.12 (up to float error). Float error can make the printed value end in long
	// digits like 39.119998. Callers must catch the -1 "not available" value first.
	float aux = (valor * 100) - (int)(valor * 100);
	// Keeps two decimals of the remainder by truncating, not rounding. For example 0.12 * 100 =
	// 12, cast to 12, and 12 / 100 = 0.12. A remainder of 0.129 also gives 0.12. The (float)
	// divisor prevents integer division, which would always yield 0.
	aux = ((int)(aux * 100)) / (float)100;
	
	// Adds the truncated remainder back to the integer part, so 39 + 0.12 gives 39.12. A negative
	// input truncates toward zero in both parts.
	return ((int)(valor * 100) + aux);
}


//Trunca un valor float a dos decimales.
private float aDosDecimales(float valor) {
	
	// Truncates toward zero, not rounds. For example 2.3456 * 100 = 234.56, cast to 234, then 234
	// / 100f = 2.34. -1 is checked by the caller before this is reached.
	return ((int)(valor * 100)) / (float)100;
}
	
/**
 * Draws the text and icons for the current page. It must run between batch.begin and batch.end,
 * since every call draws through game.batch.
 */
private void mostrarPuntuaciones() {
       	
	
	//DATOS DE LAS ESTADÍSTICAS ACUMULADAS
	
	if (PAGINA_1 == estadisticaActual) {
		
		// -1 is the "not available" value. It is shown as noDisponibleStr instead of being turned
		// into -100%.
		if (game.gestorDatos.getRatioAciertos() == -1) {
			fuente30.draw(game.batch, game.estado.porcentajeAciertosStr + ": " + game.estado.noDisponibleStr, game.estado.posTextoEstX, game.estado.posTextoEst1Y); 
		} else {
			fuente30.draw(game.batch, game.estado.porcentajeAciertosStr + ": " + aPorcentaje(game.gestorDatos.getRatioAciertos()) + "%", game.estado.posTextoEstX, game.estado.posTextoEst1Y); 
		}
		
		//Calculamos el tiempo total jugado en un string del estilo: 5 d. 4 h. 3 m. 2 s. 
		int [] arrayTiempo = game.gestorDatos.getSegundosMinutosHorasDiasJugados();
		// arrayTiempo is read as [seconds, minutes, hours, days] and needs at least four entries.
		// Zero days, hours or minutes are left out, but seconds are always shown. Example: {2, 0,
		// 4, 1} gives "1 d. 4 h. 2 s.".
		String stringTiempo = "";
		if (arrayTiempo[3] != 0) stringTiempo = stringTiempo + arrayTiempo[3] + " d. ";
		if (arrayTiempo[2] != 0) stringTiempo = stringTiempo + arrayTiempo[2] + " h. ";
		if (arrayTiempo[1] != 0) stringTiempo = stringTiempo + arrayTiempo[1] + " m. ";
		stringTiempo = stringTiempo + arrayTiempo[0] + " s.";
		
		fuente30.draw(game.batch, game.estado.tiempoTotalJugadoStr + ": " + stringTiempo, game.estado.posTextoEstX, game.estado.posTextoEst2Y); 
		
		fuente30.draw(game.batch, game.estado.partidasJugadasStr + ": " + game.gestorDatos.getPartidasJugadasTotal(), game.estado.posTextoEstX, game.estado.posTextoEst3Y);  
		
		// Same -1 "not available" rule as the hit ratio, but the value is only cut to two
		// decimals, not scaled to a percentage.
		if (game.gestorDatos.getSetasMatadasPorSegundo() == -1) {
			fuente30.draw(game.batch, game.estado.setasMatadasPorSegundoStr + ": " + game.estado.noDisponibleStr, game.estado.posTextoEstX, game.estado.posTextoEst4Y); 
		} else {
			fuente30.draw(game.batch, game.estado.setasMatadasPorSegundoStr + ": " + aDosDecimales(game.gestorDatos.getSetasMatadasPorSegundo()), game.estado.posTextoEstX, game.estado.posTextoEst4Y); 
		}
		
		fuente30.draw(game.batch, game.estado.setasMalasMatadasStr + ": " + game.perfilJugador.getSetasMalasMatadas(), game.estado.posTextoEstX, game.estado.posTextoEst5Y); 
		
		fuente30.draw(game.batch, game.estado.setasBuenasMatadasStr + ": " + game.perfilJugador.getSetasBuenasMatadas(), game.estado.posTextoEstX, game.estado.posTextoEst6Y); 

		
	//DATOS DE LAS ESTADÍSTICAS ACUMULADAS DEL USUARIO
	
	} else if (PAGINA_2 == estadisticaActual) {  
		
		fuente30.draw(game.batch, game.estado.setasJefeMatadasStr + ": " + game.perfilJugador.getSetasBonusNormales(), game.estado.posTextoEstX, game.estado.posTextoEst1Y); 
		
		fuente30.draw(game.batch, game.estado.setasDurmientesMatadasStr + ": " + game.perfilJugador.getSetasBonusDurmientes(), game.estado.posTextoEstX, game.estado.posTextoEst2Y); 

		fuente30.draw(game.batch, game.estado.puntosJugadorStr + ": " + game.perfilJugador.getPuntosJugador(), game.estado.posTextoEstX, game.estado.posTextoEst3Y); 
		
	//DATOS DE LAS ESTADÍSTICAS DE SCORELOOP EN NIVEL FÁCIL.
	
	} else if (PAGINA_3 == estadisticaActual) { 
		
		//Se dibuja el sello y el cartel con el texto "Easy".
		stampSprite.draw(game.batch);
		easyTag.draw(game.batch);
	    
		fuente30.draw(game.batch, game.estado.posicionScoreloopStr + ": " + game.estado.posJugadorFacil, game.estado.posTextoEstX, game.estado.posTextoEst1Y); 
			
		fuente30.draw(game.batch, game.estado.puntosScoreloopStr + ": " + game.estado.punJugadorFacil, game.estado.posTextoEstX, game.estado.posTextoEst2Y); 
		
		// The string "-1" means there is no higher score to reach.
		if (game.estado.punSiguienteFacil.equals("-1")) {
			if (game.estado.language == SPANISH) {
				fuente30.draw(game.batch, game.estado.siguientePuntuacionStr + ": ¡Eres el primero!", game.estado.posTextoEstX, game.estado.posTextoEst3Y); 
			} else {
				fuente30.draw(game.batch, game.estado.siguientePuntuacionStr + ": You are on top!", game.estado.posTextoEstX, game.estado.posTextoEst3Y); 
			}
		} else {
			fuente30.draw(game.batch, game.estado.siguientePuntuacionStr + ": " + game.estado.punSiguienteFacil, game.estado.posTextoEstX, game.estado.posTextoEst3Y); 
		}
		fuente30.draw(game.batch, game.estado.puntuacionPrimeroStr + ": " + game.estado.punPrimeroFacil, game.estado.posTextoEstX, game.estado.posTextoEst4Y);
		
		//Calculamos el tiempo total jugado en un string del estilo: 5 d. 4 h. 3 m. 2 s. 
		int [] arrayTiempo = game.gestorDatos.getSegundosMinutosHorasDiasJugadosFacil();
		String stringTiempo = "";
		if (arrayTiempo[3] != 0) stringTiempo = stringTiempo + arrayTiempo[3] + " d. ";
		if (arrayTiempo[2] != 0) stringTiempo = stringTiempo + arrayTiempo[2] + " h. ";
		if (arrayTiempo[1] != 0) stringTiempo = stringTiempo + arrayTiempo[1] + " m. ";
		stringTiempo = stringTiempo + arrayTiempo[0] + " s.";
		
		fuente30.draw(game.batch, game.estado.tiempoTotalJugadoStr + ": " + stringTiempo, game.estado.posTextoEstX, game.estado.posTextoEst5Y); 
		
		fuente30.draw(game.batch, game.estado.partidasJugadasStr + ": " + game.perfilJugador.getPartidasJugadasFacil(), game.estado.posTextoEstX, game.estado.posTextoEst6Y); 
		
		
		
	//DATOS DE LAS ESTADÍSTICAS DE SCORELOOP EN NIVEL NORMAL.
	
	} else if (PAGINA_4 == estadisticaActual) {  
           
		//Se dibuja el sello y el cartel con el texto "Normal".
		stampSprite.draw(game.batch);
		normalTag.draw(game.batch);
		
		fuente30.draw(game.batch, game.estado.posicionScoreloopStr + ": " + game.estado.posJugadorNormal, game.estado.posTextoEstX, game.estado.posTextoEst1Y); 
		
		fuente30.draw(game.batch, game.estado.puntosScoreloopStr + ": " + game.estado.punJugadorNormal, AJUSTE_X, game.estado.posTextoEst2Y); 
		
		if (game.estado.punSiguienteNormal.equals("-1")) {
			if (game.estado.language == SPANISH) {
				fuente30.draw(game.batch, game.estado.siguientePuntuacionStr + ": ¡Eres el primero!", game.estado.posTextoEstX, game.estado.posTextoEst3Y); 
			} else {
				fuente30.draw(game.batch, game.estado.siguientePuntuacionStr + ": You are on top!", game.estado.posTextoEstX, game.estado.posTextoEst3Y); 
			}
		} else {
			fuente30.draw(game.batch, game.estado.siguientePuntuacionStr + ": " + game.estado.punSiguienteNormal, game.estado.posTextoEstX, game.estado.posTextoEst3Y); 
		}
		fuente30.draw(game.batch, game.estado.puntuacionPrimeroStr + ": " + game.estado.punPrimeroNormal, game.estado.posTextoEstX, game.estado.posTextoEst4Y);
		
		//Calculamos el tiempo total jugado en un string del estilo: 5 d. 4 h. 3 m. 2 s. 
		int [] arrayTiempo = game.gestorDatos.getSegundosMinutosHorasDiasJugadosNormal();
		String stringTiempo = "";
		if (arrayTiempo[3] != 0) stringTiempo = stringTiempo + arrayTiempo[3] + " d. ";
		if (arrayTiempo[2] != 0) stringTiempo = stringTiempo + arrayTiempo[2] + " h. ";
		if (arrayTiempo[1] != 0) stringTiempo = stringTiempo + arrayTiempo[1] + " m. ";
		stringTiempo = stringTiempo + arrayTiempo[0] + " s.";
		
		fuente30.draw(game.batch, game.estado.tiempoTotalJugadoStr + ": " + stringTiempo, game.estado.posTextoEstX, game.estado.posTextoEst5Y); 
		
		fuente30.draw(game.batch, game.estado.partidasJugadasStr + ": " + game.perfilJugador.getPartidasJugadasNormal(), game.estado.posTextoEstX, game.estado.posTextoEst6Y); 
		

	//DATOS DE LAS ESTADÍSTICAS DE SCORELOOP EN NIVEL DIFÍCIL.
	
	} else if (PAGINA_5 == estadisticaActual) { 
		
		//Se dibuja el sello y el cartel con el texto "Hard".
		stampSprite.draw(game.batch);
		hardTag.draw(game.batch);
		
        //Posición del jugador en el ranking.
		fuente30.draw(game.batch, game.estado.posicionScoreloopStr + ": " + game.estado.posJugadorDificil, game.estado.posTextoEstX, game.estado.posTextoEst1Y); 
		
		fuente30.draw(game.batch, game.estado.puntosScoreloopStr + ": " + game.estado.punJugadorDificil, game.estado.posTextoEstX, game.estado.posTextoEst2Y); 
		
		if (game.estado.punSiguienteDificil.equals("-1")) {
			if (game.estado.language == SPANISH) {
				fuente30.draw(game.batch, game.estado.siguientePuntuacionStr + ": ¡Eres el primero!", game.estado.posTextoEstX, game.estado.posTextoEst3Y); 
			} else {
				fuente30.draw(game.batch, game.estado.siguientePuntuacionStr + ": You are on top!", game.estado.posTextoEstX, game.estado.posTextoEst3Y); 
			}
		} else {
			fuente30.draw(game.batch, game.estado.siguientePuntuacionStr +  ": " + game.estado.punSiguienteDificil, game.estado.posTextoEstX, game.estado.posTextoEst3Y); 
		}
		fuente30.draw(game.batch, game.estado.puntuacionPrimeroStr + ": " + game.estado.punPrimeroDificil, game.estado.posTextoEstX, game.estado.posTextoEst4Y);
		
		//Calculamos el tiempo total jugado en un string del estilo: 5 d. 4 h. 3 m. 2 s. 
		int [] arrayTiempo = game.gestorDatos.getSegundosMinutosHorasDiasJugadosDificil();
		String stringTiempo = "";
		if (arrayTiempo[3] != 0) stringTiempo = stringTiempo + arrayTiempo[3] + " d. ";
		if (arrayTiempo[2] != 0) stringTiempo = stringTiempo + arrayTiempo[2] + " h. ";
		if (arrayTiempo[1] != 0) stringTiempo = stringTiempo + arrayTiempo[1] + " m. ";
		stringTiempo = stringTiempo + arrayTiempo[0] + " s.";
		
		fuente30.draw(game.batch, game.estado.tiempoTotalJugadoStr + ": " + stringTiempo, game.estado.posTextoEstX, game.estado.posTextoEst5Y); 
		
		fuente30.draw(game.batch, game.estado.partidasJugadasStr + ": " + game.perfilJugador.getPartidasJugadasDificil(), game.estado.posTextoEstX, game.estado.posTextoEst6Y); 
		
		
	//DATOS DE LOS LOGROS ASOCIADOS A LAS SETAS (PARTE 1).
	
	} else if (PAGINA_6 == estadisticaActual) { 
		
		//LOGRO 1 SETA NORMALES
		fuente26.draw(game.batch, "Hunter: ", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro1Y); 	
		
		if (game.language == SPANISH) {
			// The X shift of the first sub-line is tuned by hand for each entry and repeated in
			// both languages. Changing a title means changing its shift too.
			fuente20.draw(game.batch, "Elimina 3000", game.estado.posTextoLogro1IzqX + 66, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "setas infectadas.", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro1Y);
		} else {
			fuente20.draw(game.batch, "3000 infected", game.estado.posTextoLogro1IzqX + 66, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "mushrooms eliminated.", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro1Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.hunter()) {
			iconoLogro = hunterSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		// iconoLogro and interroganteSprite are shared between all entries. Each one repositions
		// the same sprite right before drawing it, so the draw must stay directly after
		// setPosition.
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro1Y);
		iconoLogro.draw(game.batch);
		
		//LOGRO 2 SETA NORMALES
		fuente26.draw(game.batch, "Crusher:", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro2Y); 	
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "Elimina 7000", game.estado.posTextoLogro1IzqX + 79, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "setas infectadas.", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro2Y);
		} else {
			fuente20.draw(game.batch, "7000 infected", game.estado.posTextoLogro1IzqX + 79, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "mushrooms eliminated.", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro2Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.crusher()) {
			iconoLogro = crusherSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro2Y);
		iconoLogro.draw(game.batch);
		
		//LOGRO 3 SETA NORMALES
		fuente26.draw(game.batch, "Killer:", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro3Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "Elimina 15000", game.estado.posTextoLogro1IzqX + 50, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "setas infectadas.", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro3Y);
		} else {
			fuente20.draw(game.batch, "15000 infected", game.estado.posTextoLogro1IzqX + 50, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "mushrooms eliminated.", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro3Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.killer()) {
			iconoLogro = killerSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro3Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 1 SETA SANA
		fuente26.draw(game.batch, "Disloyal: ", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro1Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "Elimina 100", game.estado.posTextoLogro1DerX + 72, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "setas sanas.", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro1Y);
		} else {
			fuente20.draw(game.batch, "100 healthy", game.estado.posTextoLogro1DerX + 72, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "mushrooms eliminated.", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro1Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.disloyal()) {
			iconoLogro = disloyalSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro1Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 2 SETA SANA
		fuente26.draw(game.batch, "Deserter:", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro2Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "Elimina 200", game.estado.posTextoLogro1DerX + 83, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "setas sanas.", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro2Y);
		} else {
			fuente20.draw(game.batch, "200 healthy", game.estado.posTextoLogro1DerX + 83, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "mushrooms eliminated.", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro2Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.deserter()) {
			iconoLogro = deserterSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro2Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 3 SETA SANA
		fuente26.draw(game.batch, "Traitor:", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro3Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "Elimina 500", game.estado.posTextoLogro1DerX + 67, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "setas sanas.", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro3Y);
		} else {
			fuente20.draw(game.batch, "500 healthy", game.estado.posTextoLogro1DerX + 67, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "mushrooms eliminated.", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro3Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.traitor()) {
			iconoLogro = traitorSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro3Y);
		iconoLogro.draw(game.batch);
		
       
		//DATOS DE LOS LOGROS ASOCIADOS A LAS SETAS (PARTE 2).
	} else if (PAGINA_7 == estadisticaActual) {
		
		//LOGRO 1 SETA JEFE.
		fuente26.draw(game.batch, "Bonus Hunter: ", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro1Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 72, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "Elimina 20 setas bonus.",  game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro1Y);
		} else {
			fuente20.draw(game.batch, "",  game.estado.posTextoLogro1IzqX + 72, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "20 bonus mushrooms",  game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro1Y);
			fuente20.draw(game.batch, "eliminated.",  game.estado.posTextoLogro1IzqX, game.estado.posSub3TextoLogro1Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.chieftainHunter()) {
			iconoLogro = chieftainHunterSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro1Y);
		iconoLogro.draw(game.batch);
		
		//LOGRO 2 SETA JEFE.
		fuente26.draw(game.batch, "Bonus Crusher:", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro2Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 83, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "Elimina 50 setas bonus.", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro2Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 83, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "50 bonus mushrooms", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro2Y);
			fuente20.draw(game.batch, "eliminated.", game.estado.posTextoLogro1IzqX, game.estado.posSub3TextoLogro2Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.chieftainCrusher()) {
			iconoLogro = chieftainCrusherSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro2Y);
		iconoLogro.draw(game.batch);
		
		//LOGRO 3 SETA JEFE
		fuente26.draw(game.batch, "Bonus Killer:", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro3Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 67, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "Elimina 100 setas bonus.", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro3Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 67, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "100 bonus mushrooms", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro3Y);
			fuente20.draw(game.batch, "eliminated.", game.estado.posTextoLogro1IzqX, game.estado.posSub3TextoLogro3Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.chieftainKiller()) {
			iconoLogro = chieftainKillerSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro3Y);
		iconoLogro.draw(game.batch);
		
		//LOGRO 1 SETA DURMIENTE.
		fuente26.draw(game.batch, "Chick:", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro1Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "Despierta a 20", game.estado.posTextoLogro1DerX + 54, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "setas dormidas.", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro1Y);
		} else {
			fuente20.draw(game.batch, "20 sleepy", game.estado.posTextoLogro1DerX + 54, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "mushrooms eliminated.", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro1Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.chick()) {
			iconoLogro = chickSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro1Y);
		iconoLogro.draw(game.batch);
	
		
		//LOGRO 2 SETA DURMIENTE.
		fuente26.draw(game.batch, "Chicken: ", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro2Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "Despierta a 50", game.estado.posTextoLogro1DerX + 74, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "setas dormidas.", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro2Y);
		} else {
			fuente20.draw(game.batch, "50 sleepy", game.estado.posTextoLogro1DerX + 74, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "mushrooms eliminated.", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro2Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.chicken()) {
			iconoLogro = chickenSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro2Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 3 SETA DURMIENTE.
		fuente26.draw(game.batch, "Rooster: ", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro3Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "Despierta a 100", game.estado.posTextoLogro1DerX + 73, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "setas dormidas.", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro3Y);
		} else {
			fuente20.draw(game.batch, "100 sleepy", game.estado.posTextoLogro1DerX + 73, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "mushrooms eliminated.", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro3Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.rooster()) {
			iconoLogro = roosterSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro3Y);
		iconoLogro.draw(game.batch);
		
		
		//DATOS DE LOS LOGROS ASOCIADOS A LOS BONUS x3 Y x4 (PARTE 3).
	} else if (PAGINA_8 == estadisticaActual) {
		
		//LOGRO 1 BONUS x3.
		fuente26.draw(game.batch, "x3 Bonus Picker:", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro1Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 54, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "Consigue 200 Bonus x3.",  game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro1Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 54, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "200 'x3' bonus obtained.",  game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro1Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x3BonusBeginner()) {
			iconoLogro = x3BeginnerSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro1Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 2 BONUS x3
		fuente26.draw(game.batch, "x3 Bonus Collector: ", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro2Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 74, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "Consigue 500 Bonus x3.",  game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro2Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 74, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "500 'x3' bonus obtained.",  game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro2Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x3BonusCollector()) {
			iconoLogro = x3CollectorSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro2Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 3 BONUS x3
		fuente26.draw(game.batch, "x3 Bonus Fanatic: ", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro3Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 73, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "Consigue 1000 Bonus x3.",  game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro3Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 73, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "1000 'x3' bonus obtained.",  game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro3Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x3BonusFanatic()) {
			iconoLogro = x3FanaticSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro3Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 1 BONUS x4.
		fuente26.draw(game.batch, "x4 Bonus Picker:", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro1Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 72, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "Consigue 100 Bonus x4.",  game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro1Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 72, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "100 'x4' bonus obtained.",  game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro1Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x4BonusBeginner()) {
			iconoLogro = x4BeginnerSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro1Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 2 BONUS x4
		fuente26.draw(game.batch, "x4 Bonus Collector:", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro2Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 83, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "Consigue 250 Bonus x4.",  game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro2Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 83, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "250 'x4' bonus obtained.",  game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro2Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x4BonusCollector()) {
			iconoLogro = x4CollectorSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro2Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 3 BONUS x4
		fuente26.draw(game.batch, "x4 Bonus Fanatic:", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro3Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 67, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "Consigue 500 Bonus x4.",  game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro3Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 67, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "500 'x4' bonus obtained.",  game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro3Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x4BonusFanatic()) {
			iconoLogro = x4FanaticSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro3Y);
		iconoLogro.draw(game.batch);
		
		
		//DATOS DE LOS LOGROS ASOCIADOS A LOS BONUS x5 Y x3 ESPECIALES.
	} else if (PAGINA_9 == estadisticaActual) {
		
		//LOGRO 1 BONUS x5.
		fuente26.draw(game.batch, "x5 Bonus Picker:", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro1Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 54, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "Consigue 80 Bonus x5.",  game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro1Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 54, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "80 'x5' bonus obtained.",  game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro1Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x5BonusBeginner()) {
			iconoLogro = x5BeginnerSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro1Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 2 BONUS x5
		fuente26.draw(game.batch, "x5 Bonus Collector: ", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro2Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 74, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "Consigue 208 Bonus x5.",  game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro2Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 74, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "208 'x5' bonus obtained.",  game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro2Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x5BonusCollector()) {
			iconoLogro = x5CollectorSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro2Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 3 BONUS x5
		fuente26.draw(game.batch, "x5 Bonus Fanatic:", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro3Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 73, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "Consigue 400 Bonus x5.",  game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro3Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 73, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "400 'x5' bonus obtained.",  game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro3Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x5BonusFanatic()) {
			iconoLogro = x5FanaticSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro3Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 1 BONUS x3 Special.
		fuente26.draw(game.batch, "x3 Sp. Bonus Picker:", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro1Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 72, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "Consigue 50 Bonus", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro1Y);
			fuente20.draw(game.batch, "especiales x3.", game.estado.posTextoLogro1DerX, game.estado.posSub3TextoLogro1Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 72, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "50 'x3' special bonus ", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro1Y);
			fuente20.draw(game.batch, "obtained.", game.estado.posTextoLogro1DerX, game.estado.posSub3TextoLogro1Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x3SpecialBonusBeginner()) {
			iconoLogro = x3SpecialBeginnerSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro1Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 2 BONUS x3 Special
		fuente26.draw(game.batch, "x3 Sp. Bonus Collector:", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro2Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 83, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "Consigue 150 Bonus", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro2Y);
			fuente20.draw(game.batch, "especiales x3.", game.estado.posTextoLogro1DerX, game.estado.posSub3TextoLogro2Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 83, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "150 'x3' special bonus ", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro2Y);
			fuente20.draw(game.batch, "obtained.", game.estado.posTextoLogro1DerX, game.estado.posSub3TextoLogro2Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x3SpecialBonusCollector()) {
			iconoLogro = x3SpecialCollectorSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro2Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 3 BONUS x3 Special
		fuente26.draw(game.batch, "x3 Sp. Bonus Fanatic:", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro3Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 67, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "Consigue 300 Bonus", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro3Y);
			fuente20.draw(game.batch, "especiales x3.", game.estado.posTextoLogro1DerX, game.estado.posSub3TextoLogro3Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 67, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "300 'x3' special bonus ", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro3Y);
			fuente20.draw(game.batch, "obtained.", game.estado.posTextoLogro1DerX, game.estado.posSub3TextoLogro3Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x3SpecialBonusFanatic()) {
			iconoLogro = x3SpecialFanaticSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro3Y);
		iconoLogro.draw(game.batch);
		
		
		//DATOS DE LOS LOGROS ASOCIADOS A LOS BONUS ESPECIALES x4 Y x5.
	} else if (PAGINA_10 == estadisticaActual) {
		
		//LOGRO 1 BONUS x4 Special.
		fuente26.draw(game.batch, "x4 Sp. Bonus Picker:", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro1Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 54, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "Consigue 40 Bonus", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro1Y);
			fuente20.draw(game.batch, "especiales x4.", game.estado.posTextoLogro1IzqX, game.estado.posSub3TextoLogro1Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 54, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "40 'x4' special bonus", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro1Y);
			fuente20.draw(game.batch, "obtained.", game.estado.posTextoLogro1IzqX, game.estado.posSub3TextoLogro1Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x4SpecialBonusBeginner()) {
			iconoLogro = x4SpecialBeginnerSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro1Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 2 BONUS x4 Special
		fuente26.draw(game.batch, "x4 Sp. Bonus Collector: ", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro2Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 74, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "Consigue 100 Bonus", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro2Y);
			fuente20.draw(game.batch, "especiales x4.", game.estado.posTextoLogro1IzqX, game.estado.posSub3TextoLogro2Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 74, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "100 'x4' bonus special ", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro2Y);
			fuente20.draw(game.batch, "obtained.", game.estado.posTextoLogro1IzqX, game.estado.posSub3TextoLogro2Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x4SpecialBonusCollector()) {
			iconoLogro = x4SpecialCollectorSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro2Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 3 BONUS x4 Special
		fuente26.draw(game.batch, "x4 Sp. Bonus Fanatic:", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro3Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 73, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "Consigue 200 Bonus", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro3Y);
			fuente20.draw(game.batch, "especiales x4.", game.estado.posTextoLogro1IzqX, game.estado.posSub3TextoLogro3Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 73, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "200 'x4' bonus special ", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro3Y);
			fuente20.draw(game.batch, "obtained.", game.estado.posTextoLogro1IzqX, game.estado.posSub3TextoLogro3Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x4SpecialBonusFanatic()) {
			iconoLogro = x4SpecialFanaticSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro3Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 1 BONUS x5 Special
		fuente26.draw(game.batch, "x5 Sp. Bonus Picker:", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro1Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 54, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "Consigue 20 Bonus", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro1Y);
			fuente20.draw(game.batch, "especiales x5.", game.estado.posTextoLogro1DerX, game.estado.posSub3TextoLogro1Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 54, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "20 'x5' bonus special ", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro1Y);
			fuente20.draw(game.batch, "obtained.", game.estado.posTextoLogro1DerX, game.estado.posSub3TextoLogro1Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x5SpecialBonusBeginner()) {
			iconoLogro = x5SpecialBeginnerSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro1Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 2 BONUS x5 Special
		fuente26.draw(game.batch, "x5 Sp. Bonus Collector: ", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro2Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 74, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "Consigue 50 Bonus", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro2Y);
			fuente20.draw(game.batch, "especiales x5.", game.estado.posTextoLogro1DerX, game.estado.posSub3TextoLogro2Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 74, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "50 'x5' special bonus ", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro2Y);
			fuente20.draw(game.batch, "obtained.", game.estado.posTextoLogro1DerX, game.estado.posSub3TextoLogro2Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x5SpecialBonusCollector()) {
			iconoLogro = x5SpecialCollectorSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro2Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 3 BONUS x5 Special
		fuente26.draw(game.batch, "x5 Sp. Bonus Fanatic:", game.estado.posTextoLogro1DerX, game.estado.posTextoLogro3Y); 
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 73, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "Consigue 100 Bonus", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro3Y);
			fuente20.draw(game.batch, "especiales x5.", game.estado.posTextoLogro1DerX, game.estado.posSub3TextoLogro3Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1DerX + 73, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "100 'x5' special bonus", game.estado.posTextoLogro1DerX, game.estado.posSub2TextoLogro3Y);
			fuente20.draw(game.batch, "obtained.", game.estado.posTextoLogro1DerX, game.estado.posSub3TextoLogro3Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.x5SpecialBonusFanatic()) {
			iconoLogro = x5SpecialFanaticSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1derX, game.estado.posLogro3Y);
		iconoLogro.draw(game.batch);
		
		
	//DATOS DE LOS LOGROS ASOCIADOS A LAS SETAS DE LOS MENÚS.
	
	} else if (PAGINA_11 == estadisticaActual) {
		
		
		//LOGRO 1 SETA MENÚS
		fuente26.draw(game.batch, "Puncher:", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro1Y); 			
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "Elimina 500", game.estado.posTextoLogro1IzqX + 80, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "setas de los menús.", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro1Y);
		} else {
			fuente20.draw(game.batch, "500 menu", game.estado.posTextoLogro1IzqX + 82, game.estado.posSub1TextoLogro1Y);
			fuente20.draw(game.batch, "mushrooms eliminated.", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro1Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.puncher()) {
			iconoLogro = puncherSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro1Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 2 SETA MENÚS
		fuente26.draw(game.batch, "Bothersome: ", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro2Y); 	
		
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 74, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "Elimina 1000 setas", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro2Y);
			fuente20.draw(game.batch, "de los menús.", game.estado.posTextoLogro1IzqX, game.estado.posSub3TextoLogro2Y);
		} else {
			fuente20.draw(game.batch, "" , game.estado.posTextoLogro1IzqX + 74, game.estado.posSub1TextoLogro2Y);
			fuente20.draw(game.batch, "1000 menu mushrooms", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro2Y);
			fuente20.draw(game.batch, "eliminated.", game.estado.posTextoLogro1IzqX, game.estado.posSub3TextoLogro2Y);
		}
		
		//Icono del logro
		if (game.achievements != null && game.achievements.bothersome()) {
			iconoLogro = bothersomeSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro2Y);
		iconoLogro.draw(game.batch);
		
		
		//LOGRO 3 SETA MENÚS 
		fuente26.draw(game.batch, "Stalker:", game.estado.posTextoLogro1IzqX, game.estado.posTextoLogro3Y); 
			
		if (game.language == SPANISH) {
			fuente20.draw(game.batch, "Elimina 2500", game.estado.posTextoLogro1IzqX + 70, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, "setas de los menús.", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro3Y);
		} else {
			fuente20.draw(game.batch, "2500 menu", game.estado.posTextoLogro1IzqX + 73, game.estado.posSub1TextoLogro3Y);
			fuente20.draw(game.batch, " mushrooms eliminated.", game.estado.posTextoLogro1IzqX, game.estado.posSub2TextoLogro3Y);
		}
			
		//Icono del logro
		if (game.achievements != null && game.achievements.stalker()) {
			iconoLogro = stalkerSprite;
		} else {
			iconoLogro = interroganteSprite;
		}
		iconoLogro.setPosition(game.estado.posLogro1izqX, game.estado.posLogro3Y);
		iconoLogro.draw(game.batch);
			
		
		
	}
	
	
}


//----------------------------------- MÉTODO REPRODUCIRGRITOALEATORIO() -----------------------------------//
/**
 * Método que reproduce un grito aleatorio de los 7 con que cuenta el juego.
 */
public void reproducirGritoAleatorio() {	
	
	// nextFloat returns a value in [0, 1). Each of the seven branches covers an interval of width
	// 1/7, so every scream has the same chance.
	float x = rdm.nextFloat();
	
	// The (float) cast is needed. In integer arithmetic 1/7 is 0, and only x == 0 would play the
	// first sound.
	if (x <= (1/(float)7)) {
		grito1Sound.play();
	} else if (x <= (2/(float)7)) {
		grito2Sound.play();
	} else if (x <= (3/(float)7)) {
		grito3Sound.play();
	} else if (x <= (4/(float)7)) {
		grito4Sound.play();
	} else if (x <= (5/(float)7)) {
		grito5Sound.play();
	}  else if (x <= (6/(float)7)) {
		grito6Sound.play();
	}  else if (x <= (7/(float)7)) {
		// 7/7 is 1 and x is always below 1, so this last test always passes when reached. Every
		// call plays exactly one sound.
		grito7Sound.play();
	}
	
	
}


 	/**
 	 * The width and height arguments are not used. The GL viewport is taken from game.viewport,
 	 * which keeps the virtual aspect ratio.
 	 */
 	@Override
 	public void resize(int width, int height) {
 	//Redimensionar el juego sin causar distorsiones.  
	Gdx.gl.glViewport((int)game.viewport.x, (int)game.viewport.y, (int)game.viewport.width, (int)game.viewport.height);   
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

    /**
     * Ranking positions are only requested when achievements exist, after the terms are accepted
     * and when an actionResolver exists.
     */
    @Override
    public void resume() {
    	//Si el usuario ha aceptado los términos del servicio se pide la posición que este jugador
    	//tiene en el ranking de Scoreloop en sus distintos niveles.
    	if (game.achievements != null && game.achievements.usersTermsAccepted()) {
    		if (game.actionResolver != null) {
    	    	game.actionResolver.getRankingPosition();
    		}
    	}
    }

    @Override
    public void dispose() {
    }


}
