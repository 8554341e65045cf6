/*
 * Runs one round of the game: it builds the layered scenery, spawns Setas into fixed rectangular
 * areas on three depth lists, turns taps into hits and score, and fades to the next screen when
 * the round ends or a pause-menu button is chosen. Each frame, render first polls input through
 * listener, then calls draw (which ends by calling switchScreenManager), and only when
 * game.isTransparent() holds does it advance the timer, spawn and update. Spawning goes through
 * generarSeta, which picks an area, takes a Seta from game.setasPregeneradas, places it, inserts
 * it depth-sorted and registers it in its area list. Expired Setas are queued in updateSetas and
 * removed afterwards by eliminarSetas. The live counters and the flags in game.estado are shared
 * by these methods and must stay in step with the per-area and per-capa lists.
 */
package com.velrozo.fungitown;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.velrozo.fungitown.auxiliar.Estado;
import com.velrozo.fungitown.auxiliar.KeyResponse;
import com.velrozo.fungitown.auxiliar.TapResponse;
import com.velrozo.fungitown.cadenas.Numeros;
import com.velrozo.fungitown.cadenas.NumerosJuego;
import com.velrozo.fungitown.objetos.Nube;
import com.velrozo.fungitown.objetos.Ovni;
import com.velrozo.fungitown.objetos.Seta;
import com.velrozo.fungitown.objetos.SetaDurmiente;
import com.velrozo.fungitown.particulas.ParticleEffectControlledOnLayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GameScreen implements Screen {

    /**
     * Motion and scale settings for the two Nube objects and the Ovni built in the constructor;
     * the speeds go to their constructors and the scales to their sprites.
     */
    private static final float OVNI_SPEED_X = 60.0f;
    private static final float OVNI_SPEED_Y = 40.0f;
    private static final float NUBE1_SPEED = 5.0f;
    private static final float NUBE2_SPEED = 5.0f;
    private static final float CLOUDS_SCALE = 0.8f;
    private static final float OVNI_SCALE = 0.6f;

    static Array<Sprite> explosion;

    private FungitownGame game;
    private Vector3 touchPoint;

    private ShapeRenderer cargaShapeRenderer;

    private TextureAtlas auxAtlas;

    /**
     * Sum of per-frame 1/delta values and the frame count; switchScreenManager divides one by the
     * other into game.estado.fps_medio when the round ends, and the count is at least 1 by then
     * because render increments it before draw runs.
     */
    private double fps = 0;
    private int cont_vueltas_fps = 0;

    /**
     * Set together by the pause-menu buttons in listener: cambioPantalla starts a fade-out, and
     * menu or juego tells switchScreenManager whether the fade ends on MenuScreen or on a fresh
     * GameScreen.
     */
    private boolean cambioPantalla = false;
    private boolean juego = false;
    private boolean menu = false;

    private Sprite cieloSprite;
    private Sprite fondo1Sprite;
    private Sprite fondo2Sprite;
    private Sprite capa1_1Sprite;
    private Sprite capa1_2Sprite;
    private Sprite capa3_1Sprite;
    private Sprite capa3_2Sprite;
    private Sprite capa3_3Sprite;
    private Sprite capa5_1Sprite;
    private Sprite capa5_2Sprite;
    private Sprite capa5_3Sprite;
    private Sprite capa6Sprite;

    /**
     * Spawn rectangles for the Setas on capa2, capa4 and capa6; the four "hojas" rectangles are
     * where the falling-leaf effects are placed instead.
     */
    public Rectangle area1Capa2;
    public Rectangle area2Capa2;
    public Rectangle area3Capa2;
    public Rectangle area4Capa2;
    public Rectangle area1Capa4;
    public Rectangle area2Capa4;
    public Rectangle area3Capa4;
    public Rectangle area1Capa6;
    public Rectangle area1Capa2hojas;
    public Rectangle area2Capa2hojas;
    public Rectangle area1Capa6hojas;
    public Rectangle area2Capa6hojas;

    private Sprite tiempoTotalSprite;
    private Sprite barraVerdeSprite;
    private Sprite barraRojaSprite;
    private Sprite barraFrozenSprite;
    /**
     * Points at either the green or the red time bar; ajustarTamanoBarraTiempo swaps it and
     * rescales it every frame before draw renders it.
     */
    private Sprite barraActual;

    public Sprite fondoPauseSprite;
    public Sprite pauseTag;
    public Sprite pauseButton;
    public Sprite playPauseButton;
    public Sprite playPauseClickButton;
    public Sprite tomenuPauseButton;
    public Sprite tomenuPauseClickButton;
    public Sprite restartPauseButton;
    public Sprite restartPauseClickButton;

    public Sprite bannerNinja;

    public Nube nube1, nube2;
    public Ovni ovni;

    /**
     * Draw lists, painted back to front in the order draw walks them; Seta lists capa6, capa4 and
     * capa2 sit between the static sprite lists so nearer scenery covers farther Setas.
     */
    public List<Sprite> cielo = new ArrayList<Sprite>();
    public List<Sprite> fondo = new ArrayList<Sprite>();
    public List<ParticleEffectControlledOnLayer> particleLayer6b = new ArrayList<ParticleEffectControlledOnLayer>();
    public List<Seta> capa6 = new ArrayList<Seta>();
    public List<ParticleEffectControlledOnLayer> particleLayer6 = new ArrayList<ParticleEffectControlledOnLayer>();
    public List<Sprite> capa5 = new ArrayList<Sprite>();
    public List<Seta> capa4 = new ArrayList<Seta>();
    public List<ParticleEffectControlledOnLayer> particleLayer4 = new ArrayList<ParticleEffectControlledOnLayer>();
    public List<Sprite> capa3 = new ArrayList<Sprite>();
    public List<Seta> capa2 = new ArrayList<Seta>();
    public List<ParticleEffectControlledOnLayer> particleLayer2 = new ArrayList<ParticleEffectControlledOnLayer>();
    public List<Sprite> capa1 = new ArrayList<Sprite>();
    public List<Sprite> barraTiempoCapa = new ArrayList<Sprite>();

    public List<Sprite> botones = new ArrayList<Sprite>();
    public List<Sprite> pausa = new ArrayList<Sprite>();
    /**
     * Holds capa2, capa4 and capa6 in that order; it is handed to getSetaBonus when a bonus Seta
     * is created.
     */
    public List<List<Seta>> capasSeta = new ArrayList<List<Seta>>();
    /**
     * Queue of Setas whose eliminar() returned true during updateSetas; removal is deferred
     * because taking them out of capa lists inside the for-each loops would throw
     * ConcurrentModificationException.
     */
    List<Seta> listaAuxiliar = new ArrayList<Seta>();
    private Seta setaNueva = null;

    /**
     * Setas currently placed in each spawn area; generarSeta reads their sizes as capacity checks
     * (1, 2, 3 and 5 for the capa2 areas, 2, 1 and 2 for capa4, 1 for capa6).
     */
    public List<Seta> setasArea1Capa2 = new ArrayList<Seta>();
    public List<Seta> setasArea2Capa2 = new ArrayList<Seta>();
    public List<Seta> setasArea3Capa2 = new ArrayList<Seta>();
    public List<Seta> setasArea4Capa2 = new ArrayList<Seta>();
    public List<Seta> setasArea1Capa4 = new ArrayList<Seta>();
    public List<Seta> setasArea2Capa4 = new ArrayList<Seta>();
    public List<Seta> setasArea3Capa4 = new ArrayList<Seta>();
    public List<Seta> setasArea1Capa6 = new ArrayList<Seta>();

    /**
     * For each area, the lists of the other areas a newly placed Seta there is checked against for
     * overlap, in addition to its own area; the constructor wires them.
     */
    public List<List<Seta>> setasAdyacentesArea1Capa2 = new ArrayList<List<Seta>>();
    public List<List<Seta>> setasAdyacentesArea2Capa2 = new ArrayList<List<Seta>>();
    public List<List<Seta>> setasAdyacentesArea3Capa2 = new ArrayList<List<Seta>>();
    public List<List<Seta>> setasAdyacentesArea4Capa2 = new ArrayList<List<Seta>>();
    public List<List<Seta>> setasAdyacentesArea1Capa4 = new ArrayList<List<Seta>>();
    public List<List<Seta>> setasAdyacentesArea2Capa4 = new ArrayList<List<Seta>>();
    public List<List<Seta>> setasAdyacentesArea3Capa4 = new ArrayList<List<Seta>>();
    public List<List<Seta>> setasAdyacentesArea1Capa6 = new ArrayList<List<Seta>>();

    public int totalSetas = 0;

    /**
     * Pressed-state sprite drawn over a pause-menu button; listener clears it at the start of
     * every polled frame, so the highlight only lasts while the finger stays on the button.
     */
    private Sprite botonPulsado = null;

    Random rdm = new Random();

    /**
     * Alpha of the frozen overlay on the time bar, stepped by 0.05 per drawn frame in
     * dibujarBarraHielo and kept within 0 to 1.
     */
    private float freeze_opacity = 0;

    /**
     * Seconds spent with too few bad Setas alive; once it passes RETARDO_DEFICIT_MALAS,
     * ajustarFrecuenciaGeneracion switches to the faster spawn rate.
     */
    private float cont_min_malas = 0;

    /**
     * Round statistics: the Destruidas and Totales counts are copied into game.estado at game
     * over, while the Vivas counts steer spawning and go down again in updateSetas.
     */
    public int setasMalasDestruidas = 0;
    public int setasBuenasDestruidas = 0;
    public int setasDurmientesDestruidas = 0;
    public int setasBonusDestruidas = 0;
    public int setasMalasTotales = 0;
    public int setasBuenasTotales = 0;
    public int setasDurmientesTotales = 0;
    public int setasBonusTotales = 0;
    public int setasMalasVivas = 0;
    public int setasBuenasVivas = 0;
    public int setasVivas = 0;

    /**
     * Pool of four falling-leaf effects used round robin: generarHojaCayendo always takes the head
     * and moves it to the tail.
     */
    public List<ParticleEffectControlledOnLayer> particulasHojas = new ArrayList<ParticleEffectControlledOnLayer>();

    /**
     * mUpdates and mActualFPS feed the frame-rate throttles below; mChangeCounter is shared by
     * both of them.
     */
    private int mUpdates;
    private float mActualFPS;
    private int mChangeCounter;

    /**
     * Seconds of raw frame time gathered toward the next spawn tick; render subtracts
     * Estado.FRECUENCIA_GENERACION when it fires so the remainder carries over.
     */
    private float cont_generacion;

    private Sound clickSound, bornSound;
    private Sound grito1Sound, grito2Sound, grito3Sound, grito4Sound, grito5Sound, grito6Sound, grito7Sound;
    private Sound bonusx3Sound, bonusx4Sound, bonusx5Sound;
    private Sound bonusx3sSound, bonusx4sSound, bonusx5sSound;
    private Numeros puntuacion_partida, tiempo_partida;

    /**
     * Builds everything from the already loaded "data/juego2048" atlas and the asset manager, so
     * those assets must be loaded before this screen is created.
     */
    public GameScreen(FungitownGame game) {
        this.game = game;
        game.batch.setProjectionMatrix(game.camera.combined);

        touchPoint = new Vector3();
        fondo = new ArrayList<Sprite>();
        cargaShapeRenderer = new ShapeRenderer();
        cargaShapeRenderer.setProjectionMatrix(game.camera.combined);

        auxAtlas = game.manager.get("data/juego2048",TextureAtlas.class);

        cieloSprite = auxAtlas.createSprite("cielo");
        cieloSprite.setPosition(game.estado.posCieloGameX, game.estado.posCieloGameY);
        cielo.add(cieloSprite);

        // Tiles the sky: the first sprite plus 19 copies, each placed 40 units right of the
        // previous one, giving 20 sprites in the cielo list.
        for(int i=0;i<19;i++){
            cieloSprite = auxAtlas.createSprite("cielo");
            cieloSprite.setPosition(cielo.get(cielo.size()-1).getX()+40, game.estado.posCieloGameY);
            cielo.add(cieloSprite);
        }

        fondo1Sprite = auxAtlas.createSprite("fondo",1);
        fondo1Sprite.setPosition(game.estado.posFondoGame1X, game.estado.posFondoGame1Y);
        fondo.add(fondo1Sprite);

        fondo2Sprite = auxAtlas.createSprite("fondo",2);
        fondo2Sprite.setPosition(game.estado.posFondoGame2X,game.estado.posFondoGame2Y);
        fondo.add(fondo2Sprite);

        capa1_1Sprite = auxAtlas.createSprite("capa01-",1);
        capa1_1Sprite.setPosition(game.estado.posCapaGame1_1X,game.estado.posCapaGame1_1Y);
        capa1.add(capa1_1Sprite);

        capa1_2Sprite = auxAtlas.createSprite("capa01-",2);
        capa1_2Sprite.setPosition(game.estado.posCapaGame1_2X,game.estado.posCapaGame1_2Y);
        capa1.add(capa1_2Sprite);

        capa3_1Sprite = auxAtlas.createSprite("capa03-",1);
        capa3_1Sprite.setPosition(game.estado.posCapaGame3_1X,game.estado.posCapaGame3_1Y);
        capa3.add(capa3_1Sprite);

        capa3_2Sprite = auxAtlas.createSprite("capa03-",2);
        capa3_2Sprite.setPosition(game.estado.posCapaGame3_2X,game.estado.posCapaGame3_2Y);
        capa3.add(capa3_2Sprite);

        capa3_3Sprite = auxAtlas.createSprite("capa03-",3);
        capa3_3Sprite.setPosition(game.estado.posCapaGame3_3X,game.estado.posCapaGame3_3Y);
        capa3.add(capa3_3Sprite);

        capa5_1Sprite = auxAtlas.createSprite("capa05-",1);
        capa5_1Sprite.setPosition(game.estado.posCapaGame5_1X,game.estado.posCapaGame5_1Y);
        capa5.add(capa5_1Sprite);

        capa5_2Sprite = auxAtlas.createSprite("capa05-",2);
        capa5_2Sprite.setPosition(game.estado.posCapaGame5_2X,game.estado.posCapaGame5_2Y);
        capa5.add(capa5_2Sprite);

        capa5_3Sprite = auxAtlas.createSprite("capa05-",3);
        capa5_3Sprite.setPosition(game.estado.posCapaGame5_3X,game.estado.posCapaGame5_3Y);
        capa5.add(capa5_3Sprite);

        // The mound sprite goes into the fondo list, so it is painted with the background and
        // behind every Seta list.
        capa6Sprite = auxAtlas.createSprite("capa");
        capa6Sprite.setPosition(game.estado.posMonticuloX,game.estado.posMonticuloY);
        fondo.add(capa6Sprite);

        area1Capa2 = new Rectangle(game.estado.posA1C2X, game.estado.posA1C2Y,game.estado.wA1C2,game.estado.hA1C2);
        area2Capa2 = new Rectangle(game.estado.posA2C2X, game.estado.posA2C2Y,game.estado.wA2C2,game.estado.hA2C2);
        area3Capa2 = new Rectangle(game.estado.posA3C2X, game.estado.posA3C2Y,game.estado.wA3C2,game.estado.hA3C2);
        area4Capa2 = new Rectangle(game.estado.posA4C2X, game.estado.posA4C2Y,game.estado.wA4C2,game.estado.hA4C2);
        area1Capa4 = new Rectangle(game.estado.posA1C4X, game.estado.posA1C4Y,game.estado.wA1C4,game.estado.hA1C4);
        area2Capa4 = new Rectangle(game.estado.posA2C4X, game.estado.posA2C4Y,game.estado.wA2C4,game.estado.hA2C4);
        area3Capa4 = new Rectangle(game.estado.posA3C4X, game.estado.posA3C4Y,game.estado.wA3C4,game.estado.hA3C4);
        area1Capa6 = new Rectangle(game.estado.posA1C6X, game.estado.posA1C6Y,game.estado.wA1C6,game.estado.hA1C6);

        area1Capa2hojas = new Rectangle(game.estado.posA1C2hX, game.estado.posA1C2hY,game.estado.wA1Ch2,game.estado.hA1Ch2);
        area2Capa2hojas = new Rectangle(game.estado.posA2C2hX, game.estado.posA2C2hY,game.estado.wA2Ch2,game.estado.hA2Ch2);
        area1Capa6hojas = new Rectangle(game.estado.posA1C6hX, game.estado.posA1C6hY,game.estado.wA1Ch6,game.estado.hA1Ch6);
        area2Capa6hojas = new Rectangle(game.estado.posA2C6hX, game.estado.posA2C6hY,game.estado.wA2Ch6,game.estado.hA2Ch6);

        // Neighbour links between areas that share edges; colocarSetaAreaAleatorio tests a new
        // Seta's espacioVital against every Seta in its own area and in these neighbours.
        setasAdyacentesArea1Capa2.add(setasArea2Capa2);
        setasAdyacentesArea2Capa2.add(setasArea1Capa2);
        setasAdyacentesArea2Capa2.add(setasArea3Capa2);
        setasAdyacentesArea3Capa2.add(setasArea2Capa2);
        setasAdyacentesArea3Capa2.add(setasArea1Capa4);
        setasAdyacentesArea3Capa2.add(setasArea4Capa2);
        setasAdyacentesArea4Capa2.add(setasArea3Capa2);
        setasAdyacentesArea4Capa2.add(setasArea3Capa4);
        setasAdyacentesArea4Capa2.add(setasArea1Capa6);
        setasAdyacentesArea1Capa4.add(setasArea3Capa2);
        setasAdyacentesArea1Capa4.add(setasArea3Capa4);
        setasAdyacentesArea2Capa4.add(setasArea1Capa4);
        setasAdyacentesArea3Capa4.add(setasArea1Capa4);
        setasAdyacentesArea3Capa4.add(setasArea4Capa2);
        setasAdyacentesArea1Capa6.add(setasArea4Capa2);

        // The order here matches getSetaBonus's capasSeta argument; draw does not use this list.
        capasSeta.add(capa2);
        capasSeta.add(capa4);
        capasSeta.add(capa6);

        tiempoTotalSprite = auxAtlas.createSprite("tiempo");
        tiempoTotalSprite.setPosition(game.estado.posTiempoTotalX,game.estado.posTiempoTotalY);
        barraTiempoCapa.add(tiempoTotalSprite);

        barraVerdeSprite = auxAtlas.createSprite("barra");
        barraVerdeSprite.setPosition(game.estado.posBarraActualX,game.estado.posBarraActualY);
        // Putting the origin at the right edge makes the horizontal scale applied in
        // ajustarTamanoBarraTiempo shrink each bar toward its right end rather than its left.
        barraVerdeSprite.setOrigin(barraVerdeSprite.getWidth(), 0);

        barraRojaSprite = auxAtlas.createSprite("barra-roja");
        barraRojaSprite.setPosition(game.estado.posBarraActualX,game.estado.posBarraActualY);
        barraRojaSprite.setOrigin(barraRojaSprite.getWidth(), 0);

        barraFrozenSprite = auxAtlas.createSprite("BarraHelada");
        barraFrozenSprite.setPosition(game.estado.posBarraFrozenX,game.estado.posBarraFrozenY);
        barraFrozenSprite.setOrigin(barraFrozenSprite.getWidth(), 0);

        // A round starts with the green bar; ajustarTamanoBarraTiempo switches to red when time
        // runs short.
        barraActual = barraVerdeSprite;

        fondoPauseSprite = auxAtlas.createSprite("pause-exit");
        fondoPauseSprite.setPosition(game.estado.posFondoPauseX,game.estado.posFondoPauseY);
        pausa.add(fondoPauseSprite);

        pauseTag = auxAtlas.createSprite("tit-pause");
        pauseTag.setPosition(game.estado.posPauseTagX,game.estado.posPauseTagY);
        pausa.add(pauseTag);

        pauseButton = auxAtlas.createSprite("btnpause");
        pauseButton.setPosition(game.estado.posBPauseX,game.estado.posBPauseY);
        botones.add(pauseButton);

        playPauseButton = auxAtlas.createSprite("pause-play");
        playPauseButton.setPosition(game.estado.posBPlayPauseX,game.estado.posBPlayPauseY);
        pausa.add(playPauseButton);

        // The CLICK variants stay out of the pausa list; they are drawn only through botonPulsado
        // while a button is pressed.
        playPauseClickButton = auxAtlas.createSprite("pause-playCLICK");
        playPauseClickButton.setPosition(game.estado.posBPlayPauseX,game.estado.posBPlayPauseY);

        tomenuPauseButton = auxAtlas.createSprite("pause-menu");
        tomenuPauseButton.setPosition(game.estado.posBTomenuPauseX,game.estado.posBTomenuPauseY);
        pausa.add(tomenuPauseButton);

        tomenuPauseClickButton = auxAtlas.createSprite("pause-menuCLICK");
        tomenuPauseClickButton.setPosition(game.estado.posBTomenuPauseX,game.estado.posBTomenuPauseY);

        restartPauseButton = auxAtlas.createSprite("pause-restart");
        restartPauseButton.setPosition(game.estado.posBRestartPauseX,game.estado.posBRestartPauseY);
        pausa.add(restartPauseButton);

        restartPauseClickButton = auxAtlas.createSprite("pause-restartCLICK");
        restartPauseClickButton.setPosition(game.estado.posBRestartPauseX,game.estado.posBRestartPauseY);

        bannerNinja = auxAtlas.createSprite("banerninja");
        bannerNinja.setPosition(-1,-1);

        // The screen starts fully covered; switchScreenManager's fadeOut branch lowers the opacity
        // each frame, and render only runs gameplay once game.isTransparent() is true.
        game.setOpacity(1.0f);
        cambioPantalla = false;

        // Resets the shared input, timer and bonus state and restarts game.estado before the Seta
        // pool reloads its parameters, so a restarted round does not inherit anything from the
        // previous one.
        TapResponse.Initialice();
        game.controlTiempo.reset();
        game.bonus.reset();
        game.estado.iniciarJuego(game.estado.dificultad);
        game.setasPregeneradas.reiniciarSetas();
        game.setasPregeneradas.cargarParametros();
        game.setasPregeneradas.actualizarParametros();

        if (game.achievements != null) {
            if (game.achievements.usersTermsAccepted()) {
                game.achievements.initializeAchievements();
            }
        }

        // Each Nube is centred on its configured x by subtracting half its width and is limited to
        // the span from an eighth to half of the virtual width; its sprite is added to cielo so it
        // is painted over the sky tiles.
        nube1 = new Nube(auxAtlas.createSprite("nube", 1), game.resolucion, 1.0f, NUBE1_SPEED);
        nube1.setPositionX(game.estado.posNubeGame1X - nube1.width() / 2.0f);
        nube1.setPositionY(game.estado.posNubeGame1Y);
        nube1.setLimiteXini(FungitownGame.VIRTUAL_WIDTH / 8.0f);
        nube1.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH / 2.0f);
        nube1.sprite().setScale(CLOUDS_SCALE);
        cielo.add(nube1.sprite);

        nube2 = new Nube(auxAtlas.createSprite("nube", 2), game.resolucion, 1.0f, NUBE2_SPEED);
        nube2.setPositionX(game.estado.posNubeGame2X - nube2.width() / 2.0f);
        nube2.setPositionY(game.estado.posNubeGame2Y);
        nube2.setLimiteXini(FungitownGame.VIRTUAL_WIDTH / 8.0f);
        nube2.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH / 2.0f);
        nube2.sprite().setScale(CLOUDS_SCALE);
        cielo.add(nube2.sprite);

        ovni = new Ovni(auxAtlas.createSprite("ovni"), game.resolucion, OVNI_SPEED_X, OVNI_SPEED_Y);
        ovni.setPositionX(game.estado.posOvniGameX - ovni.width() / 2.0f);
        ovni.setPositionY(game.estado.posOvniGameY);
        ovni.setLimiteXini(0.0f);
        ovni.setLimiteXfin(FungitownGame.VIRTUAL_WIDTH / 2.0f);
        ovni.sprite().setScale(OVNI_SCALE);
        cielo.add(ovni.sprite);

        // Runs twice (i = 0 and 2), creating four effects that alternate between the hojas_fungi2
        // and hojas_fungi4 emitters.
        for(int i=0;i<4;i=i+2){
            particulasHojas.add(new ParticleEffectControlledOnLayer());
            particulasHojas.get(i).addParticleEmitter("data/hojas_fungi2",auxAtlas);
            particulasHojas.add(new ParticleEffectControlledOnLayer());
            particulasHojas.get(i+1).addParticleEmitter("data/hojas_fungi4",auxAtlas);
        }

        game.puntuacion = 0;
        setasMalasDestruidas = 0;
        setasBuenasDestruidas = 0;
        setasDurmientesDestruidas = 0;
        setasBonusDestruidas = 0;

        mUpdates = 1;
        mActualFPS = 0;
        mChangeCounter = 0;

        cont_generacion = 0;

        if(game.actionResolver != null){
            game.estado.conectado =  game.actionResolver.isConnected();
        }

        // The music starts at volume 0 and is faded up by switchScreenManager, which sets the
        // volume to 1 minus the fade opacity.
        game.gameMusic = game.manager.get("data/pruebaritmoingame3.mp3",Music.class);
        game.gameMusic.setLooping(true);
        game.gameMusic.setVolume(0.0f);
        if(game.estado.sound){
            game.gameMusic.play();
        }

        clickSound = game.manager.get("data/click.mp3",Sound.class);
        bornSound = game.manager.get("data/setasquenacen.mp3",Sound.class);

        grito1Sound = game.manager.get(game.estado.grito1Sound,Sound.class);
        grito2Sound = game.manager.get(game.estado.grito2Sound,Sound.class);
        grito3Sound = game.manager.get(game.estado.grito3Sound,Sound.class);
        grito4Sound = game.manager.get(game.estado.grito4Sound,Sound.class);
        grito5Sound = game.manager.get(game.estado.grito5Sound,Sound.class);
        grito6Sound = game.manager.get(game.estado.grito6Sound,Sound.class);
        grito7Sound = game.manager.get(game.estado.grito7Sound,Sound.class);
        bonusx3Sound = game.manager.get(game.estado.bonusx3Sound,Sound.class);
        bonusx4Sound = game.manager.get(game.estado.bonusx4Sound,Sound.class);
        bonusx5Sound = game.manager.get(game.estado.bonusx5Sound,Sound.class);
        bonusx3sSound = game.manager.get(game.estado.bonusx3sSound,Sound.class);
        bonusx4sSound = game.manager.get(game.estado.bonusx4sSound,Sound.class);
        bonusx5sSound = game.manager.get(game.estado.bonusx5sSound,Sound.class);

        puntuacion_partida = new NumerosJuego(auxAtlas);
        tiempo_partida = new NumerosJuego(auxAtlas);

    }

    /**
     * Walks capa6, capa4 and capa2: living Setas advance their animation, and those flagged for
     * removal lower the live counters, go back to the pool and are queued. Only esMala and esBuena
     * Setas lower the bad and good counters, matching generarSeta, which only raises those two for
     * bad and good kinds, while setasVivas drops for every kind.
     */
    public void updateSetas(float delta){

        for (Seta s : capa6){
            if (!s.eliminar()){
                s.updateSprite(delta);
            }
            else{
                if(s.esMala()){
                    setasMalasVivas--;
                }
                else if(s.esBuena()){
                    setasBuenasVivas--;
                }
                setasVivas--;
                game.setasPregeneradas.liberarSeta(s);
                listaAuxiliar.add(s);
            }
        }

        for (Seta s : capa4){
            if (!s.eliminar()){
                s.updateSprite(delta);
            }
            else{
                if(s.esMala()){
                    setasMalasVivas--;
                }
                else if(s.esBuena()){
                    setasBuenasVivas--;
                }
                setasVivas--;
                game.setasPregeneradas.liberarSeta(s);
                listaAuxiliar.add(s);
            }
        }

        for (Seta s : capa2){
            if (!s.eliminar()){
                s.updateSprite(delta);
            }
            else{
                if(s.esMala()){
                    setasMalasVivas--;
                }
                else if(s.esBuena()){
                    setasBuenasVivas--;
                }
                setasVivas--;
                game.setasPregeneradas.liberarSeta(s);
                listaAuxiliar.add(s);
            }
        }

        // Removal happens after all three loops, once iteration over the lists is finished.
        eliminarSetas(listaAuxiliar);
    }


    /**
     * Applies a tap to one Seta; tocada() may destroy it or only register a hit. Scoring, time
     * change and bonus tracking only happen on destruction and outside the KIDS and ANTIESTRES
     * modes.
     */
    public void destruirTocarSeta(Seta seta){
        seta.tocada();
        // Tapping a good Seta vibrates for 150 ms as a penalty cue, except in ANTIESTRES.
        if (seta.esBuena() && game.estado.dificultad != Estado.ANTIESTRES){
            Gdx.input.vibrate(150);
        }
        if(seta.isDestroyed()){
            if (game.estado.sound) {
                reproducirGritoAleatorio();
            }
            if (game.estado.dificultad != Estado.KIDS && game.estado.dificultad != Estado.ANTIESTRES) {
                game.controlTiempo.modificarTiempo(seta.time);
                seta.accionAlMorir();
                if(seta.esMala()){
                    setasMalasDestruidas++;
                }
                else if(seta.esBuena()){
                    setasBuenasDestruidas++;
                }
                else if(seta.esBonus()){
                    setasDurmientesDestruidas++;
                }else{
                    setasBonusDestruidas++;
                }
                // Adds the Seta's points times the difficulty modifier, clamping at zero. Example:
                // score 10, points -5, modifier 3 gives 10 - 15 = -5, which is not above 0, so the
                // score becomes 0.
                if (game.puntuacion + seta.getPuntos() * game.estado.modificador > 0) {
                    game.puntuacion += seta.getPuntos() * game.estado.modificador;
                } else {
                    game.puntuacion = 0;
                }
                game.bonus.anadirSeta(seta, game.controlTiempo.tiempo_total);
            }
        }
    }

    /**
     * Only the first frame of a touch counts, and at most one Seta is hit per tap. Each list is
     * scanned from its end because insertarSetaOrdenado keeps lists in descending Y, so the last
     * entries are painted last and lie on top; capa2 is tested first since it is painted over
     * capa4 and capa6. touchPoint must already have been set by listener earlier in the same
     * render call.
     */
    public void comprobarToqueSeta(){
        if(TapResponse.isTouchStart()) {
            for (int i = capa2.size()-1; i >=0; i--) {
                if (capa2.get(i).isTouched(touchPoint.x, touchPoint.y)) {
                    destruirTocarSeta(capa2.get(i));
                    return;
                }
            }
            for (int i = capa4.size()-1; i >=0; i--) {
                if (capa4.get(i).isTouched(touchPoint.x, touchPoint.y)) {
                    destruirTocarSeta(capa4.get(i));
                    return;
                }
            }
            for (int i = capa6.size()-1; i >=0; i--) {
                if (capa6.get(i).isTouched(touchPoint.x, touchPoint.y)) {
                    destruirTocarSeta(capa6.get(i));
                    return;
                }
            }
        }
    }

    /**
     * Advances the effects on particleLayer2, 4 and 6 by the given delta.
     */
    public void updateParticles(float delta){
        for (ParticleEffectControlledOnLayer pecol : particleLayer2){
            pecol.update(delta);
        }
        for (ParticleEffectControlledOnLayer pecol : particleLayer4){
            pecol.update(delta);
        }
        for (ParticleEffectControlledOnLayer pecol : particleLayer6){
            pecol.update(delta);
        }
    }

    /**
     * Moves both Nube objects and the Ovni within the limits set in the constructor.
     */
    public void updateMovimientos(float delta){
        nube1.mover(delta);
        nube2.mover(delta);
        ovni.mover(delta);
    }

    /**
     * One frame: polls input, draws (which may start a screen change), then runs gameplay only
     * while the screen is fully faded in; during fades only movement and Seta animation continue.
     */
    @Override
    public void render(float delta) {

        // Stores the clamped frame time in game.estado.delta_acotado; movement and Seta updates
        // use it, while the timer and the spawn clock use the raw delta.
        game.estado.calcularDeltaAcotado(delta);

        // The ad request set at game over is shown once when the next frame renders, and the flag
        // is cleared straight away.
        if(game.handler != null) {
            if(game.estado.activarPublicidad){
                game.handler.showAds(true);
                game.estado.activarPublicidad = false;
            }
        }

        // Instantaneous frame rate; a delta of 0 would give Infinity and enter the fps sum.
        mActualFPS = 1.0f/delta;
        fps += mActualFPS;
        cont_vueltas_fps++;

        // Input is ignored while a screen change is fading or after the round has ended, so
        // buttons cannot start a second transition.
        if (!cambioPantalla && !game.estado.finJuego) {
            listener();
        }
        draw(delta);

        if (game.isTransparent()) {
            // The remaining time keeps being updated even while paused; controlTiempo decides how
            // pause affects it.
            game.controlTiempo.actualizarTiempoRestante(delta);

            if (!game.estado.pause && !game.estado.finJuego) {
                comprobarToqueSeta();
                updateMovimientos(game.estado.delta_acotado);
                // Bonus scoring and spawn-rate adjustment only apply in the timed modes, not in
                // KIDS or ANTIESTRES.
                if(game.estado.dificultad != Estado.KIDS && game.estado.dificultad != Estado.ANTIESTRES) {
                    if (game.bonus.calcularBonus()) {
                        if (game.estado.sound) {
                            reproducirSonidoBonus();
                        }
                    }

                    ajustarFrecuenciaGeneracion(delta);
                }
                // At most one spawn round per frame: a long frame leaves the excess in
                // cont_generacion instead of spawning several times. Example: with a period of 0.5
                // and a total of 0.52 it fires and keeps 0.02. Falling leaves are tried on every
                // tick even when the MAX_SETAS cap blocks spawning.
                cont_generacion += delta;
                if (cont_generacion > Estado.FRECUENCIA_GENERACION) {
                    cont_generacion -= Estado.FRECUENCIA_GENERACION;
                    if (setasVivas < game.estado.MAX_SETAS) {
                        generadorMultipleSetas();
                    }
                    generarHojaCayendo();
                }
                updateSetas(game.estado.delta_acotado);
            }

            // gestorAumentoDeNivel reloads the level's base parameters, so an active adjustment
            // from ajustarFrecuenciaGeneracion (faster spawning or bonus B parameters) is applied
            // again right after a level-up.
            if(game.estado.dificultad != Estado.KIDS && game.estado.dificultad != Estado.ANTIESTRES) {
                if (gestorAumentoDeNivel()) {
                    if (game.estado.deficitMalasCargado) {
                        game.estado.frecuenciaGeneracionAumentada();
                    } else if (game.estado.excesoBuenasCargado) {
                        game.estado.cargarParametrosBonusB();
                    }
                }
            }

        } else {
            // During fades Setas keep animating and expired ones are still removed, but no input,
            // timer, bonus or spawning runs.
            updateMovimientos(game.estado.delta_acotado);
            updateSetas(game.estado.delta_acotado);
        }
    }

    /**
     * Paints the whole scene back to front inside one batch: sky, background and mound, then for
     * each depth the far leaf effects, the Setas, their particle layer and the scenery strip in
     * front of them, then foreground, HUD, pause overlay and the pressed button.
     * switchScreenManager runs at the end, while the batch is still open.
     */
    public void draw(float delta) {

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.batch.begin();

        for (Sprite s : cielo){
            s.draw(game.batch);
        }

        for (Sprite s : fondo){
            s.draw(game.batch);
        }

        // Particle effects are drawn with the frame delta so they advance, or without it while
        // paused so they freeze in place.
        for (ParticleEffectControlledOnLayer pecol : particleLayer6b){
            if (!game.estado.pause) {
                pecol.draw(game.batch, Gdx.graphics.getDeltaTime());
            } else {
                pecol.draw(game.batch);
            }
        }

        for (Seta s : capa6){
            s.draw(game.batch);
        }

        for (ParticleEffectControlledOnLayer pecol : particleLayer6){
            if (!game.estado.pause) {
                pecol.draw(game.batch, Gdx.graphics.getDeltaTime());
            } else {
                pecol.draw(game.batch);
            }
        }

        for (Sprite s : capa5){
            s.draw(game.batch);
        }

        for (Seta s : capa4){
            s.draw(game.batch);
        }

        for (ParticleEffectControlledOnLayer pecol : particleLayer4){
            if (!game.estado.pause) {
                pecol.draw(game.batch, Gdx.graphics.getDeltaTime());
            } else {
                pecol.draw(game.batch);
            }
        }

        for (Sprite s : capa3){
            s.draw(game.batch);
        }

        for (Seta s : capa2){
            s.draw(game.batch);
        }

        for (ParticleEffectControlledOnLayer pecol : particleLayer2){
            if (!game.estado.pause) {
                pecol.draw(game.batch, Gdx.graphics.getDeltaTime());
            } else {
                pecol.draw(game.batch);
            }
        }

        for (Sprite s : capa1){
            s.draw(game.batch);
        }

        for (Sprite s : botones){
            s.draw(game.batch);
        }

        // The banner is drawn only when an action resolver exists, the game is not connected, and
        // a billing manager exists that reports no premium purchase.
        if (game.actionResolver != null) {
            if (!game.estado.conectado) {
                if(game.billingManager != null) {
                    if(!game.billingManager.isPremium()) {
                        bannerNinja.draw(game.batch);
                    }
                }
            }
        }

        // Time bar and score are only shown in the timed modes; the bar is resized before it is
        // drawn, and the displayed score is game.puntuacion plus game.bonus.bonus.
        if(game.estado.dificultad != Estado.KIDS && game.estado.dificultad != Estado.ANTIESTRES) {
            for (Sprite s : barraTiempoCapa){
                s.draw(game.batch);
            }
            ajustarTamanoBarraTiempo();
            puntuacion_partida.drawInverso(70,450,(game.puntuacion+game.bonus.bonus)+"",game.batch);

            barraActual.draw(game.batch);

            dibujarBarraHielo();
        }

        tiempo_partida.drawInverso(70,420,game.controlTiempo.tiempo(),game.batch);

        if (game.estado.dibujar_bonus){
            game.batch.draw(game.bonus.textura_bonus,110,420);
        }

        if (game.estado.pause){
            for (Sprite s : pausa){
                s.draw(game.batch);
            }
        }

        if(botonPulsado != null){
            botonPulsado.draw(game.batch);
        }

        switchScreenManager();

        game.batch.end();
    }

    /**
     * Adjusts spawning to the Setas alive. With too few bad ones, after RETARDO_DEFICIT_MALAS
     * seconds it switches once to the faster rate; with too many good ones it loads bonus B
     * parameters once; otherwise it undoes whichever adjustment is active and restarts the delay.
     * The deficit check comes first. Example: minimum 2, one bad Seta alive, delay 3:
     * cont_min_malas grows for just over 3 s, then the faster rate starts.
     */
    private void ajustarFrecuenciaGeneracion(float delta) {
        if(setasMalasVivas < game.estado.MIN_SETAS_MALAS){
            if(game.estado.deficitMalasCargado == false && cont_min_malas > game.estado.RETARDO_DEFICIT_MALAS){
                game.estado.frecuenciaGeneracionAumentada();
                game.estado.deficitMalasCargado = true;
            }else{
                cont_min_malas += delta;
            }
        }else if(setasBuenasVivas > game.estado.MAX_SETAS_BUENAS){
            if(game.estado.excesoBuenasCargado == false){
                game.estado.cargarParametrosBonusB();
                game.estado.excesoBuenasCargado = true;
            }
        }else{
            if(game.estado.deficitMalasCargado){
                game.estado.deficitMalasCargado = false;
                game.estado.frecuenciaGeneracionNormal();
            }else if(game.estado.excesoBuenasCargado){
                game.estado.excesoBuenasCargado = false;
                // Leaving the good-excess state restores the difficulty's base parameters only
                // when no bonus is running, so an active bonus keeps its own parameters.
                if(game.estado.bonus == false){
                    game.estado.cargarParametros(game.estado.dificultad);
                }
            }
            cont_min_malas = 0;
        }
    }

    /**
     * Fades the frozen overlay in or out by 0.05 per drawn frame, so a full fade takes about 20
     * frames whatever the frame time; below 0.0001 the alpha snaps to 0 and the overlay is no
     * longer drawn.
     */
    private void dibujarBarraHielo() {
        if(game.estado.frozen == true){
            if(freeze_opacity < 1.0f){
                freeze_opacity += 0.05;
            }else{
                freeze_opacity = 1.0f;
            }
            barraFrozenSprite.draw(game.batch, freeze_opacity);
        }else{
            if(freeze_opacity > 0.0001){
                freeze_opacity -= 0.05;
                barraFrozenSprite.draw(game.batch, freeze_opacity);
            }else{
                freeze_opacity = 0;
            }
        }
    }

    /**
     * Runs every frame from draw and handles three cases: a pause-menu choice fades to black and
     * then opens MenuScreen or a new GameScreen; game over fades to black, stores the round
     * statistics and opens the next screen; otherwise the screen keeps fading in. In every case
     * the music volume follows 1 minus the fade opacity, so sound and picture fade together.
     */
    private void switchScreenManager(){
        if (cambioPantalla) {
            if (menu) {

                // The bonus sound references are dropped on the way back to the menu; nothing on
                // this path plays them.
                bonusx3Sound = null;
                bonusx4Sound = null;
                bonusx5Sound = null;
                bonusx3sSound = null;
                bonusx4sSound = null;
                bonusx5sSound = null;

                game.fadeIn(0.1f);
                game.gameMusic.setVolume(1.0f - game.fadeInOut_opacity);
                // Work that ends this screen runs only once the fade is fully dark, so the
                // transition is never cut short.
                if (game.isDark()) {
                    game.gameMusic.stop();
                    if (game.handler != null) {
                        if (!game.estado.activarPublicidad) {
                            game.handler.showAds(false);
                        }
                    }
                    game.estado.fromGameScreen = false;
                    game.setasPregeneradas.reiniciarSetas();
                    game.gameMusic = null;
                    // The in-game track is unloaded only on the way to the menu; a restart keeps
                    // it loaded because the new GameScreen fetches it again from the manager.
                    if(game.manager.isLoaded("data/pruebaritmoingame3.mp3")){
                        game.manager.unload("data/pruebaritmoingame3.mp3");
                    }
                    game.setScreen(new MenuScreen(game));
                }
            }else if(juego){
                game.fadeIn(0.1f);
                game.gameMusic.setVolume(1.0f - game.fadeInOut_opacity);
                if (game.isDark()) {
                    game.gameMusic.stop();
                    game.setasPregeneradas.reiniciarSetas();
                    game.setScreen(new GameScreen(game));
                }
            }
        } else if (game.estado.finJuego) {
            game.fadeIn(0.1f);
            game.gameMusic.setVolume(1.0f - game.fadeInOut_opacity);
            if (game.isDark()) {
                // Ads are hidden for the transition and activarPublicidad is set so the next
                // screen's render calls showAds(true) once.
                if (game.handler != null) {
                    if (!game.estado.activarPublicidad) {
                        game.handler.showAds(false);
                        game.estado.activarPublicidad = true;
                    }
                }
                game.estado.setasMalasDestruidas = setasMalasDestruidas;
                game.estado.setasBonusDestruidas = setasBonusDestruidas;
                game.estado.setasBuenasDestruidas = setasBuenasDestruidas;
                game.estado.setasDurmientesDestruidas = setasDurmientesDestruidas;
                game.estado.setasMalasTotales = setasMalasTotales;
                game.estado.setasBuenasTotales = setasBuenasTotales;
                game.estado.setasDurmientesTotales = setasDurmientesTotales;
                game.estado.setasBonusTotales = setasBonusTotales;
                // fps holds the sum of per-frame rates, so this is their mean; cont_vueltas_fps is
                // at least 1 here.
                game.estado.fps_medio = fps / cont_vueltas_fps;
                game.setasPregeneradas.reiniciarSetas();
                game.gameMusic.stop();
                // Premium users, as reported by the billing manager, go straight to
                // GameOverScreen; everyone else, including builds with no billing manager, sees
                // CortinillaScreen first.
                if(game.billingManager != null) {
                    if (game.billingManager.isPremium()) {
                        game.setScreen(new GameOverScreen(game));
                    } else {
                        game.setScreen(new CortinillaScreen(game));
                    }
                }else{
                    game.setScreen(new CortinillaScreen(game));
                }
            }
        } else {
            game.fadeOut(0.1f);
            // Music volume is only raised while the fade-out is still in progress; once opacity
            // reaches 0 the volume set last is kept.
            if(game.fadeInOut_opacity > 0)
                game.gameMusic.setVolume(1.0f - game.fadeInOut_opacity);
        }
    }

    /**
     * Asks the timer whether a level boundary has been crossed; if so, it raises the level and
     * reloads either the base or the bonus B parameters into both the state and the Seta pool.
     * Returns whether a level-up happened so render can re-apply spawn adjustments.
     */
    public boolean gestorAumentoDeNivel(){
        boolean res = game.controlTiempo.aumentarNivel();
        if (res){
            game.estado.aumentarNivel();
            if(game.estado.bonus == false){
                game.estado.cargarParametros(game.estado.dificultad);
            }else{
                game.estado.cargarParametrosBonusB();
            }
            game.setasPregeneradas.cargarParametros();
            game.setasPregeneradas.actualizarParametros();
        }
        return res;
    }

    /**
     * Updates the edge-detecting tap and BACK-key state, then handles pausing and the pause menu.
     * A touch is unprojected through game.viewport, the letterboxed area set by resize, so
     * touchPoint is in virtual coordinates. Buttons act on release, and dragging over a pause
     * button only highlights it.
     */
    private void listener() {

        TapResponse.UpdateTouch(Gdx.input.isTouched());
        KeyResponse.UpdatePress(Gdx.input.isKeyPressed(Input.Keys.BACK));

        botonPulsado = null;

        // BACK toggles pause on the frame the key goes down, not for as long as it is held.
        if (KeyResponse.isPressStart()) {
            if (!game.estado.pause)
                game.estado.pause = true;
            else
                game.estado.pause = false;
        }
        if (TapResponse.isTouched()) {
            game.camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0), game.viewport.x, game.viewport.y,game.viewport.width,game.viewport.height);
            TapResponse.isTouchStart();
            if (TapResponse.isTouchDrag() && game.estado.pause){
                if (playPauseButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)){
                    botonPulsado = playPauseClickButton;
                }else if (tomenuPauseButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)){
                    botonPulsado = tomenuPauseClickButton;
                }else if (restartPauseButton.getBoundingRectangle().contains(touchPoint.x, touchPoint.y)){
                    botonPulsado = restartPauseClickButton;
                }
            }
            if (TapResponse.isTouchEnd()) {
                if (!game.estado.pause){
                    if (pauseButton.getBoundingRectangle().contains(touchPoint.x,touchPoint.y)) {
                        game.estado.pause = true;
                        if(game.estado.sound){
                            clickSound.play();
                        }
                    }
                }
                else{
                    // Play only resumes; menu and restart set cambioPantalla plus a target flag,
                    // and the actual screen switch waits for the fade in switchScreenManager.
                    if (playPauseButton.getBoundingRectangle().contains(touchPoint.x,touchPoint.y)){
                        botonPulsado = playPauseClickButton;
                        game.estado.pause = false;
                    }else if (tomenuPauseButton.getBoundingRectangle().contains(touchPoint.x,touchPoint.y)){
                        botonPulsado = tomenuPauseClickButton;
                        cambioPantalla = true;
                        menu = true;
                    }else if (restartPauseButton.getBoundingRectangle().contains(touchPoint.x,touchPoint.y)){
                        botonPulsado = restartPauseClickButton;
                        cambioPantalla = true;
                        juego = true;
                    }
                    // The click sound plays only when the release landed on one of the three
                    // buttons.
                    if(game.estado.sound && botonPulsado != null){
                        clickSound.play();
                    }
                }
            }
        }
    }

    /**
     * Fits the virtual resolution into the window at the largest uniform scale and centres it with
     * bars on the sides or top and bottom. Example: a virtual size of 800x480 in a 1920x1080
     * window has the wider aspect, so the scale is 1080/480 = 2.25, the width is 1800 and crop.x
     * is (1920 - 1800)/2 = 60. game.viewport keeps this rectangle for unprojecting touches.
     */
    @Override
    public void resize(int width, int height) {
        float scale, w, h;

        float aspectRatio = (float)width/(float)height;
        Vector2 crop = new Vector2(0f, 0f);

        if(aspectRatio > FungitownGame.ASPECT_RATIO) {
            scale = (float)height/FungitownGame.VIRTUAL_HEIGHT;
            crop.x = (width - FungitownGame.VIRTUAL_WIDTH*scale)/2f;
        }else if(aspectRatio < FungitownGame.ASPECT_RATIO) {
            scale = (float)width/FungitownGame.VIRTUAL_WIDTH;
            crop.y = (height - FungitownGame.VIRTUAL_HEIGHT*scale)/2f;
        }else {
            scale = (float)width/FungitownGame.VIRTUAL_WIDTH;
        }

        w = FungitownGame.VIRTUAL_WIDTH*scale;
        h = FungitownGame.VIRTUAL_HEIGHT*scale;

        Gdx.gl.glViewport((int) crop.x, (int) crop.y, (int)w, (int)h);

        game.viewport = new Rectangle(crop.x, crop.y, w, h);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    /**
     * Backgrounding the app pauses the round, so on return the pause menu is shown instead of play
     * continuing.
     */
    @Override
    public void pause() {
        game.estado.pause = true;
    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Only the shape renderer is released here; the atlas, sounds and music belong to
        // game.manager.
        cargaShapeRenderer.dispose();
    }

    /**
     * One spawn round with up to three Setas, each later one tried only if the one before it was
     * tried. Example: thresholds 0.3, 0.6 and 0.8 give a 0.7 chance of at least one, 0.7 × 0.4 =
     * 0.28 of at least two and 0.28 × 0.2 = 0.056 of three. The birth sound plays once per round.
     * A new Random replaces the rdm field each call, and the other methods then use it.
     */
    public void generadorMultipleSetas(){
        float out;

        rdm = new Random();
        out = rdm.nextFloat();

        if (out > game.estado.generarPrimeraSeta) {
            generarSeta();
            if (game.estado.sound) {
                bornSound.play();
            }
            out = rdm.nextFloat();
            if (out > game.estado.generarSegundaSeta) {
                generarSeta();
                out = rdm.nextFloat();
                if (out > game.estado.generarTerceraSeta) {
                    generarSeta();
                }
            }
        }
    }

    /**
     * Chooses an area by weighted chance, falls back in a fixed order when it is full, then
     * chooses the Seta kind and places it. The area bands are 2% (area1 capa2), 10%, 13%, 35%
     * (area4 capa2), then 12%, 4% and 14% for the capa4 areas and 10% for capa6. capa2 Setas use
     * scale 1.0 and the deeper capas 0.9.
     */
    public void generarSeta(){
        float aleatorio = rdm.nextFloat();
        Rectangle area_elegida = null;
        List<Seta> capa_elegida = null;
        List<Seta> area_capa_elegida = null;
        List<List<Seta>> areas_capa_elegida = new ArrayList<List<Seta>>();
        float escala_imagen = 0;
        boolean sinUbicacion = false;
        if (aleatorio < 0.02){
            if (setasArea1Capa2.size() < 1){
                area_elegida = area1Capa2;
                area_capa_elegida = setasArea1Capa2;
                areas_capa_elegida.add(setasArea1Capa2);
                areas_capa_elegida.addAll(setasAdyacentesArea1Capa2);
                capa_elegida = capa2;
                escala_imagen = 1.0f;
            } else {
                sinUbicacion = true;
            }
        }else if (aleatorio < 0.12){
            if (setasArea2Capa2.size() < 2){
                area_elegida = area2Capa2;
                area_capa_elegida = setasArea2Capa2;
                areas_capa_elegida.add(setasArea2Capa2);
                areas_capa_elegida.addAll(setasAdyacentesArea2Capa2);
                capa_elegida = capa2;
                escala_imagen = 1.0f;
            } else {
                sinUbicacion = true;
            }
        }else if (aleatorio < 0.25){
            if (setasArea3Capa2.size() < 3){
                area_elegida = area3Capa2;
                area_capa_elegida = setasArea3Capa2;
                areas_capa_elegida.add(setasArea3Capa2);
                areas_capa_elegida.addAll(setasAdyacentesArea3Capa2);
                capa_elegida = capa2;
                escala_imagen = 1.0f;
            } else {
                sinUbicacion = true;
            }
        }else if (aleatorio < 0.60){
            if (setasArea4Capa2.size() < 5){
                area_elegida = area4Capa2;
                area_capa_elegida = setasArea4Capa2;
                areas_capa_elegida.add(setasArea4Capa2);
                areas_capa_elegida.addAll(setasAdyacentesArea4Capa2);
                capa_elegida = capa2;
                escala_imagen = 1.0f;
            } else {
                sinUbicacion = true;
            }
        }else if (aleatorio < 0.72){
            if (setasArea1Capa4.size() < 2){
                area_elegida = area1Capa4;
                area_capa_elegida = setasArea1Capa4;
                areas_capa_elegida.add(setasArea1Capa4);
                areas_capa_elegida.addAll(setasAdyacentesArea1Capa4);
                capa_elegida = capa4;
                escala_imagen = 0.9f;
            } else {
                sinUbicacion = true;
            }
        }else if (aleatorio < 0.76){
            if (setasArea2Capa4.size() < 1){
                area_elegida = area2Capa4;
                area_capa_elegida = setasArea2Capa4;
                areas_capa_elegida.add(setasArea2Capa4);
                areas_capa_elegida.addAll(setasAdyacentesArea2Capa4);
                capa_elegida = capa4;
                escala_imagen = 0.9f;
            } else {
                sinUbicacion = true;
            }
        }else if (aleatorio < 0.90){
            if (setasArea3Capa4.size() < 2){
                area_elegida = area3Capa4;
                area_capa_elegida = setasArea3Capa4;
                areas_capa_elegida.add(setasArea3Capa4);
                areas_capa_elegida.addAll(setasAdyacentesArea3Capa4);
                capa_elegida = capa4;
                escala_imagen = 0.9f;
            } else {
                sinUbicacion = true;
            }
        }else{
            if (setasArea1Capa6.size() < 1){
                area_elegida = area1Capa6;
                area_capa_elegida = setasArea1Capa6;
                areas_capa_elegida.add(setasArea1Capa6);
                areas_capa_elegida.addAll(setasAdyacentesArea1Capa6);
                capa_elegida = capa6;
                escala_imagen = 0.9f;
            } else {
                sinUbicacion = true;
            }
        }

        // Fallback when the drawn area is full: the areas are tried in a fixed order starting with
        // the largest, area4 capa2. If every area is at capacity, area4 capa2 is used anyway,
        // beyond its limit of 5.
        if(sinUbicacion){
            if (setasArea4Capa2.size() < 5){
                area_elegida = area4Capa2;
                area_capa_elegida = setasArea4Capa2;
                areas_capa_elegida.add(setasArea4Capa2);
                areas_capa_elegida.addAll(setasAdyacentesArea4Capa2);
                capa_elegida = capa2;
                escala_imagen = 1.0f;
            } else if (setasArea3Capa2.size() < 3){
                area_elegida = area3Capa2;
                area_capa_elegida = setasArea3Capa2;
                areas_capa_elegida.add(setasArea3Capa2);
                areas_capa_elegida.addAll(setasAdyacentesArea3Capa2);
                capa_elegida = capa2;
                escala_imagen = 1.0f;
            } else if (setasArea2Capa2.size() < 2){
                area_elegida = area2Capa2;
                area_capa_elegida = setasArea2Capa2;
                areas_capa_elegida.add(setasArea2Capa2);
                areas_capa_elegida.addAll(setasAdyacentesArea2Capa2);
                capa_elegida = capa2;
                escala_imagen = 1.0f;
            } else if (setasArea1Capa4.size() < 2){
                area_elegida = area1Capa4;
                area_capa_elegida = setasArea1Capa4;
                areas_capa_elegida.add(setasArea1Capa4);
                areas_capa_elegida.addAll(setasAdyacentesArea1Capa4);
                capa_elegida = capa4;
                escala_imagen = 0.9f;
            } else if (setasArea3Capa4.size() < 2){
                area_elegida = area3Capa4;
                area_capa_elegida = setasArea3Capa4;
                areas_capa_elegida.add(setasArea3Capa4);
                areas_capa_elegida.addAll(setasAdyacentesArea3Capa4);
                capa_elegida = capa4;
                escala_imagen = 0.9f;
            } else if (setasArea1Capa2.size() < 1){
                area_elegida = area1Capa2;
                area_capa_elegida = setasArea1Capa2;
                areas_capa_elegida.add(setasArea1Capa2);
                areas_capa_elegida.addAll(setasAdyacentesArea1Capa2);
                capa_elegida = capa2;
                escala_imagen = 1.0f;
            } else if (setasArea2Capa4.size() < 1){
                area_elegida = area2Capa4;
                area_capa_elegida = setasArea2Capa4;
                areas_capa_elegida.add(setasArea2Capa4);
                areas_capa_elegida.addAll(setasAdyacentesArea2Capa4);
                capa_elegida = capa4;
                escala_imagen = 0.9f;
            } else if (setasArea1Capa6.size() < 1){
                area_elegida = area1Capa6;
                area_capa_elegida = setasArea1Capa6;
                areas_capa_elegida.add(setasArea1Capa6);
                areas_capa_elegida.addAll(setasAdyacentesArea1Capa6);
                capa_elegida = capa6;
                escala_imagen = 0.9f;
            } else {
                area_elegida = area4Capa2;
                area_capa_elegida = setasArea4Capa2;
                areas_capa_elegida.add(setasArea4Capa2);
                areas_capa_elegida.addAll(setasAdyacentesArea4Capa2);
                capa_elegida = capa2;
                escala_imagen = 1.0f;
            }
        }

        // A second draw is compared against the game.estado thresholds in this order, each acting
        // as the upper bound of its band. A draw in a good band while good Setas are already at
        // MAX_SETAS_BUENAS fails those tests and falls through to the next band whose test it
        // passes, usually a bad kind. Counters only rise when the pool actually returned a Seta.
        aleatorio = rdm.nextFloat();
        setaNueva = null;
        if (aleatorio < game.estado.setaAmarilla && setasBuenasVivas < game.estado.MAX_SETAS_BUENAS){
            setaNueva = game.setasPregeneradas.getSetaAmarilla(escala_imagen,capa_elegida,area_capa_elegida);
            if(setaNueva != null) {
                setasBuenasVivas++;
            }
            if(setaNueva != null) {
                setasBuenasTotales++;
            }
        }else if (aleatorio < game.estado.setaRosa && setasBuenasVivas < game.estado.MAX_SETAS_BUENAS){
            setaNueva = game.setasPregeneradas.getSetaRosa(escala_imagen,capa_elegida,area_capa_elegida);
            if(setaNueva != null) {
                setasBuenasVivas++;
            }
            if(setaNueva != null) {
                setasBuenasTotales++;
            }
        }else if (aleatorio < game.estado.setaNaranja && setasBuenasVivas < game.estado.MAX_SETAS_BUENAS){
            setaNueva = game.setasPregeneradas.getSetaNaranja(escala_imagen,capa_elegida,area_capa_elegida);
            if(setaNueva != null) {
                setasBuenasVivas++;
            }
            if(setaNueva != null) {
                setasBuenasTotales++;
            }
        }else if (aleatorio < game.estado.setaRosaOscuro && setasBuenasVivas < game.estado.MAX_SETAS_BUENAS){
            setaNueva = game.setasPregeneradas.getSetaRosaOscuro(escala_imagen,capa_elegida,area_capa_elegida);
            if(setaNueva != null) {
                setasBuenasVivas++;
            }
            if(setaNueva != null) {
                setasBuenasTotales++;
            }
        }else if (aleatorio < game.estado.setaMarron){
            setaNueva = game.setasPregeneradas.getSetaMarron(escala_imagen,capa_elegida,area_capa_elegida);
            if(setaNueva != null) {
                setasMalasVivas++;
            }
            if(setaNueva != null) {
                setasMalasTotales++;
            }
        }else if (aleatorio < game.estado.setaVerde){
            setaNueva = game.setasPregeneradas.getSetaVerde(escala_imagen,capa_elegida,area_capa_elegida);
            if(setaNueva != null) {
                setasMalasVivas++;
            }
            if(setaNueva != null) {
                setasMalasTotales++;
            }
        }else if (aleatorio < game.estado.setaAzul){
            setaNueva = game.setasPregeneradas.getSetaAzul(escala_imagen,capa_elegida,area_capa_elegida);
            if(setaNueva != null) {
                setasMalasVivas++;
            }
            if(setaNueva != null) {
                setasMalasTotales++;
            }
        }else if (aleatorio < game.estado.setaMorada){
            setaNueva = game.setasPregeneradas.getSetaMorada(escala_imagen,capa_elegida,area_capa_elegida);
            if(setaNueva != null) {
                setasMalasVivas++;
            }
            if(setaNueva != null) {
                setasMalasTotales++;
            }
        }else if (aleatorio < game.estado.setaDurmiente){
            // While frozen, a draw in the sleeping band gives a Morada Seta instead.
            if(!game.estado.frozen) {
                setaNueva = game.setasPregeneradas.getSetaDurmiente(escala_imagen, capa_elegida, area_capa_elegida);
                if (setaNueva != null) {
                    setasDurmientesTotales++;
                }
                if (setaNueva != null) {
                    ((SetaDurmiente) setaNueva).setParticle(game.setasPregeneradas.particulasZ.get(game.setasPregeneradas.particulasZ.size() - 1));
                    game.setasPregeneradas.particulasZ.remove(((SetaDurmiente) setaNueva).getParticle());
                    game.setasPregeneradas.particulasZ.add(0, ((SetaDurmiente) setaNueva).getParticle());

                    ((SetaDurmiente) setaNueva).getParticle().removeAllParticleEmitters();
                    ((SetaDurmiente) setaNueva).getParticle().addParticleEmitter("data/z", auxAtlas);
                    if (capa_elegida == capa2) {
                        ((SetaDurmiente) setaNueva).getParticle().setLayer(particleLayer2);
                    } else if (capa_elegida == capa4) {
                        ((SetaDurmiente) setaNueva).getParticle().setLayer(particleLayer4);
                    } else {
                        ((SetaDurmiente) setaNueva).getParticle().setLayer(particleLayer6);
                    }
                }
            }else{
                setaNueva = game.setasPregeneradas.getSetaMorada(escala_imagen,capa_elegida,area_capa_elegida);
                if(setaNueva != null) {
                    setasMalasVivas++;
                }
                if(setaNueva != null) {
                    setasMalasTotales++;
                }
            }
        }else if (aleatorio < game.estado.setaBonus){
            setaNueva = game.setasPregeneradas.getSetaBonus(escala_imagen, capa_elegida, area_capa_elegida, capasSeta);
            if(setaNueva != null) {
                setasBonusTotales++;
            }
        }else if(game.estado.dificultad != Estado.KIDS){
            setaNueva = game.setasPregeneradas.getSetaMarron(escala_imagen,capa_elegida,area_capa_elegida);
            if(setaNueva != null) {
                setasMalasVivas++;
            }
            if(setaNueva != null) {
                setasMalasTotales++;
            }
        }

        // Order matters: the position is chosen before the Seta is registered in its area list, so
        // the overlap check never meets the Seta itself; the sorted insert uses the Y just chosen.
        if (setaNueva != null) {
            setasVivas++;
            totalSetas++;
            colocarSetaAreaAleatorio(setaNueva, area_elegida, areas_capa_elegida);
            insertarSetaOrdenado(capa_elegida, setaNueva);
            setaNueva.insertarAreaCapa();
            setaNueva.accionAlNacer();
        }
    }

    /**
     * Starts a falling-leaf effect on about 5% of spawn ticks, and only if the head of the pool is
     * free. The effect leaves its current layer list, joins particleLayer2 (50% in total, split
     * 20/30 between the two capa2 leaf areas) or particleLayer6b (50%, split 40/10), restarts, and
     * moves to the tail of the pool.
     */
    public void generarHojaCayendo(){
        if(rdm.nextFloat() > 0.95) {
            float aleatorio = rdm.nextFloat();
            ParticleEffectControlledOnLayer pecol = particulasHojas.get(0);
            Rectangle area_elegida;
            if(particulasHojas.get(0).isFree()){
                if (aleatorio < 0.2) {
                    particulasHojas.get(0).layer.remove(particulasHojas.get(0));
                    particulasHojas.get(0).layer = particleLayer2;
                    particulasHojas.get(0).start();
                    particleLayer2.add(particulasHojas.get(0));
                    particulasHojas.remove(pecol);
                    particulasHojas.add(particulasHojas.size(), pecol);
                    area_elegida = area1Capa2hojas;
                } else if (aleatorio < 0.5) {
                    particulasHojas.get(0).layer.remove(particulasHojas.get(0));
                    particulasHojas.get(0).layer = particleLayer2;
                    particulasHojas.get(0).start();
                    particleLayer2.add(particulasHojas.get(0));
                    particulasHojas.remove(pecol);
                    particulasHojas.add(particulasHojas.size(), pecol);
                    area_elegida = area2Capa2hojas;
                } else if (aleatorio < 0.9) {
                    particulasHojas.get(0).layer.remove(particulasHojas.get(0));
                    particulasHojas.get(0).layer = particleLayer6b;
                    particulasHojas.get(0).start();
                    particleLayer6b.add(particulasHojas.get(0));
                    particulasHojas.remove(pecol);
                    particulasHojas.add(particulasHojas.size(), pecol);
                    area_elegida = area1Capa6hojas;
                } else {
                    particulasHojas.get(0).layer.remove(particulasHojas.get(0));
                    particulasHojas.get(0).layer = particleLayer6b;
                    particulasHojas.get(0).start();
                    particleLayer6b.add(particulasHojas.get(0));
                    particulasHojas.remove(pecol);
                    particulasHojas.add(particulasHojas.size(), pecol);
                    area_elegida = area2Capa6hojas;
                }

                // Positioning comes after start(); it uses pecol, the same object that was at the
                // head of the pool.
                colocarHojaAreaAleatorio(pecol, area_elegida);
            }
        }
    }


    /**
     * Plays one of seven screams with equal chance: each band is about 1/7 of [0, 1). nextFloat
     * never reaches 1, so the last test always passes when reached.
     */
    public void reproducirGritoAleatorio() {
        float x = rdm.nextFloat();
        if (x <= 0.142857143f) {
            grito1Sound.play();
        } else if (x <= 0.285714286f) {
            grito2Sound.play();
        } else if (x <= 0.428571429f) {
            grito3Sound.play();
        } else if (x <= 0.571428571f) {
            grito4Sound.play();
        } else if (x <= 0.714285714f) {
            grito5Sound.play();
        } else if (x <= 0.857142857f) {
            grito6Sound.play();
        } else if(x <= 1 ){
            grito7Sound.play();
        }
    }

    /**
     * Plays the sound chosen for the current bonus; any value other than the five named ones plays
     * the x5s sound. sonido_bonus is reset to 0 afterwards so each bonus event plays only once.
     */
    public void reproducirSonidoBonus(){
        if(game.estado.sonido_bonus == Estado.BONUS_X3){
            bonusx3Sound.play();
        }else if (game.estado.sonido_bonus == Estado.BONUS_X4){
            bonusx4Sound.play();
        }else if (game.estado.sonido_bonus == Estado.BONUS_X5){
            bonusx5Sound.play();
        }else if (game.estado.sonido_bonus == Estado.BONUS_X3S){
            bonusx3sSound.play();
        }else if (game.estado.sonido_bonus == Estado.BONUS_X4S){
            bonusx4sSound.play();
        }else{
            bonusx5sSound.play();
        }
        game.estado.sonido_bonus = 0;
    }

    /**
     * Whenever the pool's FPS differs from 20, the call that finds mChangeCounter above 5 (the
     * seventh such call from 0) sets it to 20 and resets the counter; both frame-rate branches do
     * the same.
     */
    public void frecuenciaActualizacionSprites(){
        if(mActualFPS >= 35) {
            if(game.setasPregeneradas.FPS != 20 && mChangeCounter++ > 5) {
                mChangeCounter = 0;
                game.setasPregeneradas.actualizarFPS(20);
            }
        }
        else {
            if(game.setasPregeneradas.FPS != 20 && mChangeCounter++ > 5) {
                mChangeCounter = 0;
                game.setasPregeneradas.actualizarFPS(20);
            }
        }
    }

    /**
     * Hysteresis between one and two updates: at 30 fps or more the target is 1, below that it is
     * 2. The switch happens only on the call where mChangeCounter is already above 5, so short
     * dips do not flip it; the counter only grows on calls that want a change and is shared with
     * frecuenciaActualizacionSprites.
     */
    public void frecuenciaActualizacion(){
        if(mActualFPS >= 30) {
            if(mUpdates != 1 && mChangeCounter++ > 5) {
                mChangeCounter = 0;
                mUpdates = 1;
            }
        }
        else {
            if(mUpdates != 2 && mChangeCounter++ > 5) {
                mChangeCounter = 0;
                mUpdates = 2;
            }
        }
    }

    /**
     * Each Seta carries references to its capa list and area list, so both are cleaned from the
     * Seta itself; the queue is cleared for reuse next frame.
     */
    public void eliminarSetas(List<Seta> eliminar){
        for (Seta s : eliminar){
            s.capa.remove(s);
            s.areaCapa.remove(s);
        }
        eliminar.clear();
    }

    /**
     * Keeps the list in descending Y so Setas lower on screen come later and are painted over
     * higher ones. The Seta goes in front of the first entry whose Y is not greater, so equal Ys
     * put the newest first. Example: Ys [300, 200, 100] and new Y 150 give index 2 and [300, 200,
     * 150, 100].
     */
    private int insertarSetaOrdenado(List<Seta> lista, Seta seta) {
        int i = 0;
        for(Seta s : lista){
            if(s.getY() > seta.getY()){
                i++;
            }else{
                break;
            }
        }
        lista.add(i, seta);
        return i;
    }

    /**
     * Tries up to 8 random spots inside the area, adding half the scaled real height to Y, and
     * rejects a spot when the Seta's espacioVital overlaps any Seta in the given area lists. After
     * the eighth overlapping try the last spot is kept even though it overlaps. An area narrower
     * or shorter than 1 unit would make nextInt throw IllegalArgumentException.
     */
    private void colocarSetaAreaAleatorio(Seta seta, Rectangle area, List<List<Seta>> areaCapas) {
        int x,y;
        boolean ocupado = true;
        int cont = 0;
        while(ocupado && cont < 8){
            ocupado = false;
            x = ((int)area.getX() + rdm.nextInt((int)area.getWidth()));
            y = ((int)area.getY() + rdm.nextInt((int)area.getHeight())) + (int)(seta.getRealHeight()*seta.reduccion)/2;
            seta.setPositionX(x);
            seta.setPositionY(y);
            for (List<Seta> areaCapa : areaCapas){
                for (Seta s : areaCapa) {
                    if (seta.espacioVital.overlaps(s.espacioVital)) {
                        ocupado = true;
                        cont++;
                        break;
                    }
                }
                if (ocupado){
                    break;
                }
            }
        }
    }

    /**
     * Picks a uniformly random integer point inside the area, with no overlap checks; leaf effects
     * may stack.
     */
    private void colocarHojaAreaAleatorio(ParticleEffectControlledOnLayer pecol,Rectangle area) {
        int x,y;
        x = ((int)area.getX() + rdm.nextInt((int)area.getWidth()));
        y = ((int)area.getY() + rdm.nextInt((int)area.getHeight()));
        pecol.setPosition(x,y);
    }


    /**
     * Switches between green and red when the remaining time crosses TIEMPO_CRITICO, and
     * game.estado.barra_roja records which is showing so the swap happens only at the crossing.
     * The bar is then scaled by remaining over maximum time. Example: 15 of 60 seconds left gives
     * 0.25, drawn shrunk toward its right edge.
     */
    private void ajustarTamanoBarraTiempo() {
        if(!game.estado.barra_roja && game.controlTiempo.tiempo_restante <= game.controlTiempo.TIEMPO_CRITICO){
            barraActual = barraRojaSprite;
            game.estado.barra_roja = true;
        }else if(game.estado.barra_roja && game.controlTiempo.tiempo_restante > game.controlTiempo.TIEMPO_CRITICO){
            barraActual = barraVerdeSprite;
            game.estado.barra_roja = false;
        }
        barraActual.setScale(game.controlTiempo.tiempo_restante / game.controlTiempo.MAX_DURACION, 1);
    }
}
