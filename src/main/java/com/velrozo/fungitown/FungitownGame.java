/*
 * Sets up the shared game state and services when the application starts, then hands every frame
 * to whichever screen is current. create builds the state objects, reads the sound setting from
 * the saved profile, picks a virtual resolution, and only then builds the camera at that size
 * before showing the loading screen. Screens reach everything through this object: the one
 * SpriteBatch, the camera, the AssetManager, the fade overlay and its opacity, and the optional
 * platform services, which may be null and are checked before the ones used here are called.
 */
package com.velrozo.fungitown;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.velrozo.fungitown.admob.IActivityRequestHandler;
import com.velrozo.fungitown.appBilling.AppBilling;
import com.velrozo.fungitown.auxiliar.Bonus;
import com.velrozo.fungitown.auxiliar.ControlTiempoDelta;
import com.velrozo.fungitown.auxiliar.Estado;
import com.velrozo.fungitown.auxiliar.LanguageManager;
import com.velrozo.fungitown.auxiliar.ScoreManager;
import com.velrozo.fungitown.auxiliar.SetasPregeneradas;
import com.velrozo.fungitown.extras.GestorDatos;
import com.velrozo.fungitown.extras.PerfilJugador;
import com.velrozo.fungitown.particulas.ParticleEffectControlled;
import com.velrozo.fungitown.scoreloop.Achievements;
import com.velrozo.fungitown.scoreloop.ActionResolver;

public class FungitownGame extends Game {
	
	/**
	 * Value given to language when no languageManager is supplied.
	 */
	private static final int ENGLISH = 0;
	// ---------- GAME VARIABLES
	public float FPS;
	public static float WIDTH;
	public static float HEIGHT;
	public int puntuacion;
	/**
	 * Passed with CAMBIO_NIVEL into ControlTiempoDelta in create, so changing either after create
	 * does not reach that instance.
	 */
	public long MAX_DURACION = 30;
	public long CAMBIO_NIVEL = 20;
	public int language;
	// ---------- GAME CLASSES
	public Estado estado;
	public GestorDatos gestorDatos;
	public PerfilJugador perfilJugador;
	public ControlTiempoDelta controlTiempo;
	public Bonus bonus;
	public ScoreManager puntuaciones;
	public ParticleEffectControlled pec;

	// ---------- SPRITE AND BATCH
	public SpriteBatch batch;
	public Sprite fadeInOut;
	/**
	 * Shared overlay opacity kept between 0 and 1; isDark and isTransparent test exact equality
	 * with 1 and 0, which only the clamping in setOpacity, fadeIn and fadeOut reliably produces.
	 */
	public float fadeInOut_opacity = 0f;
	
	// ---------- CAMERAS AND VIEWPORT
	public OrthographicCamera camera;
	public Rectangle viewport;
	/**
	 * Overwritten by elegirResolucion in create; the 800 by 480 here applies only until then.
	 */
	public static float VIRTUAL_WIDTH = 800 , VIRTUAL_HEIGHT = 480;
	/**
	 * Computed once when the class loads, from the initial 800 by 480 values (about 1.667), and
	 * elegirResolucion does not recompute it.
	 */
	public static float ASPECT_RATIO = VIRTUAL_WIDTH/VIRTUAL_HEIGHT;
	public String resolucion;

	// ---------- MUSIC
	public Music menuMusic;
	public Music gameMusic;

	// ---------- AUXILIARES
	public AssetManager manager;
	public SetasPregeneradas setasPregeneradas;
	
	//------ SCORELOOP-ACHIEVEMENTS
	public ActionResolver actionResolver;
	public Achievements achievements;
	//------- IAP
	public LanguageManager languageManager;
	public AppBilling billingManager;
	//------- ADMOB
	public IActivityRequestHandler handler;

	
	// ---------- CONSTRUCTORES
	public FungitownGame(ActionResolver actionResolver,Achievements achievements,IActivityRequestHandler handler,LanguageManager languageManager,AppBilling billingManager){
		// Any of these services may be null; saveScore, showScoreloop, updateAchievements and
		// create check the ones they use before calling them.
		this.actionResolver = actionResolver;
		this.achievements = achievements;
		this.handler = handler;
		this.languageManager = languageManager;
		this.billingManager = billingManager;
	}
	
	//------- SCORELOOP  -------------
	public void saveScore(int mode,int score){
		if(actionResolver != null){
			actionResolver.submitScore(mode, score);
		}
	}
	
	public void showScoreloop(){
		if(actionResolver != null){
			actionResolver.showScoreloop();
		}
	}
	
	//------ ACHIEVEMENTS ----------
	public void updateAchievements(){
		if (achievements != null){
			achievements.submitAchievements();
		}
	}
	
	// ---------- LOGICA
	
	@Override
	public void create () {
		WIDTH = Gdx.graphics.getWidth(); 
		HEIGHT = Gdx.graphics.getHeight();
		if(languageManager!=null){
			language = languageManager.getLanguage();
		}else{
			language = ENGLISH;
		}
		// Estado is built first because ControlTiempoDelta is given it and the later
		// cargarPosiciones call runs on it.
		estado = new Estado(this);
		controlTiempo = new ControlTiempoDelta(MAX_DURACION,CAMBIO_NIVEL, estado);
		manager = new AssetManager(); 
		estado.sound = true;
		batch = new SpriteBatch();
		
		puntuaciones = new ScoreManager();
		puntuacion = 0;
		bonus = new Bonus(this);
		
		gestorDatos = new GestorDatos();
		perfilJugador = gestorDatos.getPerfil(); 
		// Replaces the true set above with the sound preference stored in the saved profile.
		estado.sound = perfilJugador.isSonidoOn(); 
		pec = new ParticleEffectControlled();
		
		elegirResolucion(); // Para saber que resolución de pantallas tiene el dispositivo

		estado.cargarPosiciones();
		
		// Built after elegirResolucion so the camera covers the virtual size chosen for this
		// device; setToOrtho puts the origin at the bottom left with y pointing up.
		camera = new OrthographicCamera(VIRTUAL_WIDTH, VIRTUAL_HEIGHT);
		camera.setToOrtho(false, VIRTUAL_WIDTH, VIRTUAL_HEIGHT);
		
		
		//Pantalla inicial
		this.setScreen(new PantallaCargaScreen(this));
	}

	@Override
	public void render () {
		// Passes the raw frame delta to the current screen; HelpScreen, for one, clamps it through
		// estado itself.
		this.getScreen().render(Gdx.graphics.getDeltaTime());
	}
	
	public boolean isDark(){
		return fadeInOut_opacity==1;
	}
	public boolean isTransparent(){
		return fadeInOut_opacity==0; 
	}
	
	public void setOpacity(float opa) {
		if(opa >1) opa = 1;
		else if(opa<0) opa =0;
		fadeInOut_opacity=opa;
	}
	/**
	 * Draws the overlay at the current opacity and then raises it by opa, so it must run between
	 * batch begin and end. The value can overshoot, for example 0.95 plus 0.1 gives 1.05, and only
	 * the next call pins it to exactly 1 so isDark turns true.
	 */
	public float fadeIn(float opa){
		if(fadeInOut_opacity<1){
		fadeInOut.draw(batch,fadeInOut_opacity);
		fadeInOut_opacity+= opa;
		}else{
			fadeInOut_opacity =1;
			fadeInOut.draw(batch,fadeInOut_opacity);
		}
		return fadeInOut_opacity;
	}
	/**
	 * Mirror of fadeIn: draws, then lowers by opa, and once the value reaches or passes 0 the
	 * following call pins it to exactly 0 so isTransparent turns true.
	 */
	public float fadeOut(float opa){
		if(fadeInOut_opacity>0){
		fadeInOut.draw( batch,fadeInOut_opacity);
		fadeInOut_opacity-= opa;
		}else{
			fadeInOut_opacity =0;
			fadeInOut.draw(batch,fadeInOut_opacity);
		}
		return fadeInOut_opacity;
	}
	
	public void elegirResolucion(){
		//*** DETERMINAR RESOLUCION
		
		int width = Gdx.graphics.getWidth();
		int height = Gdx.graphics.getHeight();
		// The bands are tested in order, so a boundary ratio goes to the first that matches. For
		// example 480x320 gives 1.5 with width at most 640, so S; 800x480 gives about 1.667 with
		// width at most 900, so M; 1024x600 gives about 1.707 with width not above 1024, so L at
		// 1280 by 800; 1280x800 gives 1.6 but is wider than 900 and below 1.68, so it falls to the
		// default M.
		float ratio = (float) width / height;
		if(ratio >= 1.3f & width <= 640 & ratio <= 1.55f){
			resolucion = "S";
			VIRTUAL_WIDTH = 480;
			VIRTUAL_HEIGHT = 320;
		}else if(ratio >= 1.55f & width <= 900 & ratio <= 1.68f){
			resolucion = "M";
			VIRTUAL_WIDTH = 800;
			VIRTUAL_HEIGHT = 480;
		}
		else if(ratio >= 1.68f  & ratio <= 1.75f & !(width > 1024)){
			resolucion = "L";
			VIRTUAL_WIDTH = 1280;
			VIRTUAL_HEIGHT = 800;
		}else{
			resolucion = "M";
			VIRTUAL_WIDTH = 800;
			VIRTUAL_HEIGHT = 480;
		}
	}

	@Override
	public void dispose() {
		// Game hides the current screen here, before the shared batch is released below.
		super.dispose();
		// The one batch that every screen draws with is released with the game, not with a screen.
		batch.dispose();

	}
	

	
}
