/*
 * Keeps fixed pools of pre-built Seta objects, one list per kind, that are lent out and handed
 * back instead of being built during play. The constructor takes the atlas from game.manager,
 * fills the per-kind parameter fields through cargarParametros according to
 * game.estado.nivelPorDificultad, and then builds 9 marron setas, 6 of each of seven other kinds
 * and 2 each of durmiente and bonus. The get methods hand out the front seta of a list when it is
 * marked available and rotate it to the back, while the liberar methods put a seta back at the
 * front and reset it, so free setas gather at the front of each list. actualizarFPS,
 * reiniciarSetas and actualizarParametros walk every pool by index to push a new frame rate, to
 * reset state, or to apply the parameters last loaded by cargarParametros.
 */
package com.velrozo.fungitown.auxiliar;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.velrozo.fungitown.FungitownGame;
import com.velrozo.fungitown.objetos.Seta;
import com.velrozo.fungitown.objetos.SetaAmarilla;
import com.velrozo.fungitown.objetos.SetaAzul;
import com.velrozo.fungitown.objetos.SetaBonus;
import com.velrozo.fungitown.objetos.SetaDurmiente;
import com.velrozo.fungitown.objetos.SetaMarron;
import com.velrozo.fungitown.objetos.SetaMorada;
import com.velrozo.fungitown.objetos.SetaNaranja;
import com.velrozo.fungitown.objetos.SetaRosa;
import com.velrozo.fungitown.objetos.SetaRosaOscuro;
import com.velrozo.fungitown.objetos.SetaVerde;
import com.velrozo.fungitown.particulas.ParticleEffectControlledOnLayer;

import java.util.ArrayList;
import java.util.List;

public class SetasPregeneradas {

	// Variables necesarias para definir las setas y las partículas.
	
	private static final int SETAS_MARRONES = 9;
	/**
	 * SETAS sizes the amarilla, rosa, naranja, rosa oscuro, verde, azul and morada pools and also
	 * particulasZ; SETAS_MARRONES above sizes the marron pool on its own.
	 */
	private static final int SETAS = 6;
	/**
	 * SETAS_BONUS sizes both the durmiente and the bonus pools; it has to stay at or below SETAS,
	 * because durmiente i takes particulasZ.get(i) and particulasZ holds only SETAS effects.
	 */
	private static final int SETAS_BONUS = 2;
	/**
	 * Base that every sprites-vida value in cargarParametros offsets: level 0 adds 20 to give 100,
	 * and the branch for level 32 and above subtracts 75 to give 5, the smallest value in the
	 * table.
	 */
	private static final int SPRITES_VIDA = 80;
	
	/**
	 * Per-kind toques, time, puntos and sprites vida, written by cargarParametros. They hold zero
	 * until that method runs and keep their last values when no level branch matches, as with a
	 * negative nivelPorDificultad.
	 */
	private int setaAmarillaToques;
	private float setaAmarillaTime;
	private int setaAmarillaPuntos;
	private int setaAmarillaSpritesVida;
	
	private int setaRosaToques;
	private float setaRosaTime;
	private int setaRosaPuntos;
	private int setaRosaSpritesVida;
	
	private int setaNaranjaToques;
	private float setaNaranjaTime;
	private int setaNaranjaPuntos;
	private int setaNaranjaSpritesVida;
	
	private int setaRosasOscurasToques;
	private float setaRosasOscurasTime;
	private int setaRosasOscurasPuntos;
	private int setaRosasOscurasSpritesVida;
	
	private int setaMarronToques;
	private float setaMarronTime;
	private int setaMarronPuntos;
	private int setaMarronSpritesVida;
	
	private int setaVerdeToques;
	private float setaVerdeTime;
	private int setaVerdePuntos;
	private int setaVerdeSpritesVida;
	
	private int setaAzulToques;
	private float setaAzulTime;
	private int setaAzulPuntos;
	private int setaAzulSpritesVida;
	
	private int setaMoradaToques;
	private float setaMoradaTime;
	private int setaMoradaPuntos;
	private int setaMoradaSpritesVida;
	
	private int setaDurmienteToques;
	private float setaDurmienteTime;
	private int setaDurmientePuntos;
	private int setaDurmienteSpritesVida;
	
	private int setaBonusToques;
	private float setaBonusTime;
	private int setaBonusPuntos;
	private int setaBonusSpritesVida;
	
	// Todos los tipos de seta.
	private final int SETA_AMARILLA = 0;
	/**
	 * With SETA_AMARILLA above, these codes run from 0 to 9; liberarSeta compares each Seta's
	 * tipoSeta() against them, so a seta whose code matches none of them is never returned to any
	 * pool.
	 */
	private final int SETA_ROSA = 1;
	private final int SETA_NARANJA = 2;
	private final int SETA_ROSA_OSCURO = 3;
	private final int SETA_MARRON = 4;
	private final int SETA_VERDE = 5;
	private final int SETA_AZUL = 6;
	private final int SETA_MORADA = 7;
	private final int SETA_DURMIENTE = 8;
	private final int SETA_BONUS = 9;
	
	/**
	 * One layered particle effect per slot, SETAS in all, each loaded with the "data/z" emitter;
	 * the constructor gives the first SETAS_BONUS of them to the durmiente setas, one each.
	 */
	public List<ParticleEffectControlledOnLayer> particulasZ;
	
	// Listas de setas pregeneradas.
	public List<Seta> setasAmarillas;
	/**
	 * Each pool keeps its available setas ahead of the taken ones: the get methods inspect only
	 * index 0 and move a taken seta to the end, and the liberar methods reinsert at index 0.
	 */
	public List<Seta> setasRosas;
	public List<Seta> setasNaranjas;
	public List<Seta> setasRosasOscuras;
	public List<Seta> setasMarrones;
	public List<Seta> setasVerdes;
	public List<Seta> setasAzules;
	public List<Seta> setasMoradas;
	public List<Seta> setasDurmientes;
	public List<Seta> setasBonus;
	
	// FPS por defecto.
	public int FPS;
	
	// El juego en que estamos, para utilizar sus variables.
	FungitownGame game;
	
	// Constructor.
	public SetasPregeneradas(FungitownGame game){
		// Inicializamos todas las listas de setas.
		particulasZ = new ArrayList<ParticleEffectControlledOnLayer>();
		// Lists start empty and are filled further down; their sizes after construction equal the
		// loop counts that every other method in the class indexes by.
		setasAmarillas = new ArrayList <Seta> ();
		setasRosas = new ArrayList <Seta> ();
		setasNaranjas = new ArrayList <Seta> ();
		setasRosasOscuras = new ArrayList <Seta> ();
		setasMarrones = new ArrayList <Seta> ();
		setasVerdes = new ArrayList <Seta> ();
		setasAzules = new ArrayList <Seta> ();
		setasMoradas = new ArrayList <Seta> ();
		setasDurmientes = new ArrayList <Seta> ();
		setasBonus = new ArrayList <Seta> ();
		// Frame rate handed to every seta constructor below; actualizarFPS replaces it later.
		FPS = 20;
		// game has to be stored before cargarParametros runs, because that method reads
		// game.estado.nivelPorDificultad through this field.
		this.game = game;
		// Pillamos los atlases de texturas.
		TextureAtlas atlasSetas = game.manager.get("data/juego2048", TextureAtlas.class);
		// The atlas comes from game.manager, so it must already be loaded there when this
		// constructor runs. One explosion Array is created here and that same instance goes to
		// every seta, while each seta gets its own body sprites from a separate createSprites
		// call.
		Array<Sprite> explosion = atlasSetas.createSprites("bum");
		// Pillamos los parámetros de las setas.
		cargarParametros();
		// Rellenamos todas las listas de setas.
	    for(int i = 0; i < SETAS_MARRONES; i ++) {
	    	// The parameter fields are passed by value, so cargarParametros has to run before
	    	// these constructors or every seta would start with zero toques, time, puntos and
	    	// sprites vida. The two nulls and the 1f scale are the same for every kind built here.
	    	setasMarrones.add(new SetaMarron(atlasSetas.createSprites("marron"), 
	    			explosion, FPS, null, null, game.resolucion, 1f, setaMarronSpritesVida, setaMarronToques, setaMarronTime, setaMarronPuntos));
		}
	    // One loop fills seven pools together, SETAS (6) setas each, 42 setas in total.
	    for(int i = 0; i < SETAS; i ++){
	    	setasAmarillas.add(new SetaAmarilla(atlasSetas.createSprites("amarilla"), 
	    			explosion, FPS, null, null, game.resolucion, 1f, setaAmarillaSpritesVida, setaAmarillaToques, setaAmarillaTime, setaAmarillaPuntos));
	    	setasRosas.add(new SetaRosa(atlasSetas.createSprites("rosa"), explosion,
	    			FPS, null, null, game.resolucion, 1f, setaRosaSpritesVida, setaRosaToques, setaRosaTime, setaRosaPuntos));
	    	setasNaranjas.add(new SetaNaranja(atlasSetas.createSprites("naranja"), explosion,
	    			FPS, null, null, game.resolucion, 1f, setaNaranjaSpritesVida, setaNaranjaToques, setaNaranjaTime, setaNaranjaPuntos));
	    	setasRosasOscuras.add(new SetaRosaOscuro(atlasSetas.createSprites("rosao"), explosion,
	    			FPS, null, null, game.resolucion, 1f, setaRosasOscurasSpritesVida, setaRosasOscurasToques, setaRosasOscurasTime, setaRosasOscurasPuntos));
	    	setasVerdes.add(new SetaVerde(atlasSetas.createSprites("verde"), explosion,
	    			FPS, null, null, game.resolucion, 1f, setaVerdeSpritesVida, setaVerdeToques, setaVerdeTime, setaVerdePuntos));
	    	setasAzules.add(new SetaAzul(atlasSetas.createSprites("azul"), explosion,
	    			FPS, null, null, game.resolucion, 1f, setaAzulSpritesVida, setaAzulToques, setaAzulTime, setaAzulPuntos));
	    	setasMoradas.add(new SetaMorada(atlasSetas.createSprites("morada"), explosion,
	    			FPS, null, null, game.resolucion, 1f, setaMoradaSpritesVida, setaMoradaToques, setaMoradaTime, setaMoradaPuntos));
		}
		// The particle effects are built before the durmiente loop below, because each durmiente
		// takes one of them by index.
		for(int i = 0; i < SETAS; i ++){
			particulasZ.add(new ParticleEffectControlledOnLayer());
			// Every effect loads the same "data/z" emitter from the seta atlas.
			particulasZ.get(i).addParticleEmitter("data/z", atlasSetas);
		}
	    for(int i = 0; i < SETAS_BONUS; i ++){
	    	// Durmiente i receives game and particulasZ.get(i); with SETAS_BONUS at 2, only the
	    	// effects at indexes 0 and 1 are handed to setas.
	    	setasDurmientes.add(new SetaDurmiente(atlasSetas.createSprites("dormida"), 
	    		explosion, FPS, null, null, game.resolucion, 1f, setaDurmienteSpritesVida, setaDurmienteToques, setaDurmienteTime, setaDurmientePuntos, game, particulasZ.get(i)));
	    	// Bonus setas receive game as well, but null where the durmiente receives its particle
	    	// effect.
	    	setasBonus.add(new SetaBonus(atlasSetas.createSprites("minirosa"),
	    		explosion, FPS, null, null, game.resolucion, 1f, setaBonusSpritesVida, setaBonusToques, setaBonusTime, setaBonusPuntos, game, null));
		}
	}
	
	// Actualiza el FPS de las setas.
	public void actualizarFPS(int fps){
		// FPS is stored first, then every pooled seta gets the new rate; the loops use the fixed
		// counts, which match the list sizes as long as the released setas come from these pools,
		// since taking and releasing only reorder the lists.
		FPS = fps;
		for(int i = 0; i < SETAS_MARRONES; i ++){
	    	setasMarrones.get(i).setFPS(fps);
		}
		for(int i = 0; i < SETAS; i ++){
	    	setasAmarillas.get(i).setFPS(fps);
	    	setasRosas.get(i).setFPS(fps);
	    	setasNaranjas.get(i).setFPS(fps);
	    	setasRosasOscuras.get(i).setFPS(fps);
	    	setasVerdes.get(i).setFPS(fps);
	    	setasAzules.get(i).setFPS(fps);
	    	setasMoradas.get(i).setFPS(fps);
		}
	    for(int i = 0; i < SETAS_BONUS; i ++){
	    	setasDurmientes.get(i).setFPS(fps);
	    	setasBonus.get(i).setFPS(fps);
		}
	}
	
	// Cogemos seta amarilla.
	public Seta getSetaAmarilla(float escala, List<Seta> capa, List<Seta> areaCapa){
		// Only the front seta is examined: free setas sit ahead of taken ones, so a taken seta at
		// index 0 means the whole pool is in use. Example with six amarillas A to F, all free: the
		// first call returns A and leaves B,C,D,E,F,A; the second returns B; after six calls A is
		// back at the front but taken, so the seventh call returns null.
		Seta res = setasAmarillas.get(0);
		if(res.getDisponibilidad() == true){
			res.setDisponibilidad(false);
			// remove followed by add moves the seta to the end of the list, behind every seta that
			// is still free.
			setasAmarillas.remove(res);
			setasAmarillas.add(res);
			// Cogemos los parámetros solicitados.
			res.setEscala(escala);
			// escala, capa and areaCapa are set only when a seta is handed out; a null return
			// changes nothing in the pool.
			res.setCapaSeta(capa);
			res.setAreaCapaSeta(areaCapa);
		}else{
			// Callers must handle null, which is what they get whenever the pool is exhausted.
			res = null;
		}
		// Devolvemos la seta.
		return res;
	}

	// Cogemos seta rosa.
	public Seta getSetaRosa(float escala, List<Seta> capa, List<Seta> areaCapa){
		// Same front check and rotation as getSetaAmarilla, over the six rosa setas.
		Seta res = setasRosas.get(0);
		if(res.getDisponibilidad() == true){
			res.setDisponibilidad(false);
			setasRosas.remove(res);
			setasRosas.add(res);
			// Cogemos los parámetros solicitados.
			res.setEscala(escala);
			res.setCapaSeta(capa);
			res.setAreaCapaSeta(areaCapa);
		}else{
			res = null;
		}
		// Devolvemos la seta.
		return res;
	}
	
	// Cogemos seta naranja.
	public Seta getSetaNaranja(float escala, List<Seta> capa, List<Seta> areaCapa){
		// Same front check and rotation as getSetaAmarilla, over the six naranja setas.
		Seta res = setasNaranjas.get(0);
		if(res.getDisponibilidad() == true){
			res.setDisponibilidad(false);
			setasNaranjas.remove(res);
			setasNaranjas.add(res);
			// Cogemos los parámetros solicitados.
			res.setEscala(escala);
			res.setCapaSeta(capa);
			res.setAreaCapaSeta(areaCapa);
		}else{
			res = null;
		}
		// Devolvemos la seta.
		return res;
	}
	
	// Cogemos seta rosa oscuro.
	public Seta getSetaRosaOscuro(float escala, List<Seta> capa, List<Seta> areaCapa){
		// Same front check and rotation as getSetaAmarilla, over the six rosa oscuro setas.
		Seta res = setasRosasOscuras.get(0);
		if(res.getDisponibilidad() == true){
			res.setDisponibilidad(false);
			setasRosasOscuras.remove(res);
			setasRosasOscuras.add(res);
			// Cogemos los parámetros solicitados.
			res.setEscala(escala);
			res.setCapaSeta(capa);
			res.setAreaCapaSeta(areaCapa);
		}else{
			res = null;
		}
		// Devolvemos la seta.
		return res;
	}
	
	// Cogemos seta marrón.
	public Seta getSetaMarron(float escala, List<Seta> capa, List<Seta> areaCapa){
		// Same front check and rotation as getSetaAmarilla over the marron pool of nine, so the
		// tenth call in a row without a release returns null.
		Seta res = setasMarrones.get(0);
		if(res.getDisponibilidad() == true){
			res.setDisponibilidad(false);
			setasMarrones.remove(res);
			setasMarrones.add(res);
			// Cogemos los parámetros solicitados.
			res.setEscala(escala);
			res.setCapaSeta(capa);
			res.setAreaCapaSeta(areaCapa);
		}else{
			res = null;
		}
		// Devolvemos la seta.
		return res;
	}
	
	// Cogemos seta verde.
	public Seta getSetaVerde(float escala, List<Seta> capa, List<Seta> areaCapa){
		// Same front check and rotation as getSetaAmarilla, over the six verde setas.
		Seta res = setasVerdes.get(0);
		if(res.getDisponibilidad() == true){
			res.setDisponibilidad(false);
			setasVerdes.remove(res);
			setasVerdes.add(res);
			// Cogemos los parámetros solicitados.
			res.setEscala(escala);
			res.setCapaSeta(capa);
			res.setAreaCapaSeta(areaCapa);
		}else{
			res = null;
		}
		// Devolvemos la seta.
		return res;
	}
	
	// Cogemos seta azul.
	public Seta getSetaAzul(float escala, List<Seta> capa, List<Seta> areaCapa){
		// Same front check and rotation as getSetaAmarilla, over the six azul setas.
		Seta res = setasAzules.get(0);
		if(res.getDisponibilidad() == true){
			res.setDisponibilidad(false);
			setasAzules.remove(res);
			setasAzules.add(res);
			// Cogemos los parámetros solicitados.
			res.setEscala(escala);
			res.setCapaSeta(capa);
			res.setAreaCapaSeta(areaCapa);
		}else{
			res = null;
		}
		// Devolvemos la seta.
		return res;
	}
	
	// Cogemos seta morada.
	public Seta getSetaMorada(float escala, List<Seta> capa, List<Seta> areaCapa){
		// Same front check and rotation as getSetaAmarilla, over the six morada setas.
		Seta res = setasMoradas.get(0);
		if(res.getDisponibilidad() == true){
			res.setDisponibilidad(false);
			setasMoradas.remove(res);
			setasMoradas.add(res);
			// Cogemos los parámetros solicitados.
			res.setEscala(escala);
			res.setCapaSeta(capa);
			res.setAreaCapaSeta(areaCapa);
		}else{
			res = null;
		}
		// Devolvemos la seta.
		return res;
	}
	
	// Cogemos seta durmiente.
	public Seta getSetaDurmiente(float escala, List<Seta> capa, List<Seta> areaCapa){
		// Durmiente pool of two: the third call in a row without a release returns null.
		Seta res = setasDurmientes.get(0);
		if(res.getDisponibilidad() == true){
			res.setDisponibilidad(false);
			setasDurmientes.remove(res);
			setasDurmientes.add(res);
			// Cogemos los parámetros solicitados.
			res.setEscala(escala);
			res.setCapaSeta(capa);
			res.setAreaCapaSeta(areaCapa);
		}else{
			res = null;
		}
		// Devolvemos la seta.
		return res;
	}

	// Cogemos seta bonus.
	public Seta getSetaBonus(float escala, List<Seta> capa, List<Seta> areaCapa, List<List<Seta>> capasSeta){
		// Bonus pool of two, handled like the others, except that a successful call also hands the
		// seta the caller's list of layers.
		Seta res = setasBonus.get(0);
		if(res.getDisponibilidad() == true){
			res.setDisponibilidad(false);
			setasBonus.remove(res);
			setasBonus.add(res);
			// Cogemos los parámetros solicitados.
			res.setEscala(escala);
			res.setCapaSeta(capa);
			// The cast to SetaBonus below holds because the constructor fills setasBonus only with
			// SetaBonus instances.
			res.setAreaCapaSeta(areaCapa);
			((SetaBonus)res).setCapasSeta(capasSeta);
		}else{
			res = null;
		}
		// Devolvemos la seta.
		return res;
	}

	// Liberamos la seta que nos pidan.
	public void liberarSeta(Seta seta){
		// Dispatches on the type code to the pool of the same kind, so each Seta class's
		// tipoSeta() has to match the constants 0 to 9; otherwise the seta would be put into the
		// wrong list. A code outside that range matches no branch, and the seta is neither reset
		// nor marked available.
		if(seta.tipoSeta() == SETA_AMARILLA){
			liberarSetaAmarilla(seta);
		}else if(seta.tipoSeta() == SETA_ROSA){
			liberarSetaRosa(seta);
		}else if(seta.tipoSeta() == SETA_NARANJA){
			liberarSetaNaranja(seta);
		}else if(seta.tipoSeta() == SETA_ROSA_OSCURO){
			liberarSetaRosasOscuras(seta);
		}else if(seta.tipoSeta() == SETA_MARRON){
			liberarSetaMarron(seta);
		}else if(seta.tipoSeta() == SETA_VERDE){
			liberarSetaVerde(seta);
		}else if(seta.tipoSeta() == SETA_AZUL){
			liberarSetaAzul(seta);
		}else if(seta.tipoSeta() == SETA_MORADA){
			liberarSetaMorada(seta);
		}else if(seta.tipoSeta() == SETA_DURMIENTE){
			liberarSetaDurmiente(seta);
		}else if(seta.tipoSeta() == SETA_BONUS){
			liberarSetaBonus(seta);
		}
	}

	// Liberamos seta amarilla.
	public void liberarSetaAmarilla(Seta seta){
		// remove and then add(0) put the seta at the front, where the next get call will find it;
		// together with the rotation in the get methods this keeps free setas ahead of taken ones.
		// Example: with C,D,E,F,A,B where A and B are taken, releasing A gives A,C,D,E,F,B.
		setasAmarillas.remove(seta);
		setasAmarillas.add(0,seta);
		seta.setDisponibilidad(true);
		seta.reset();
	}
	
	// Liberamos seta rosa.
	public void liberarSetaRosa(Seta seta){
		// Same front reinsertion, availability flag and reset as liberarSetaAmarilla, for the rosa
		// pool.
		setasRosas.remove(seta);
		setasRosas.add(0,seta);
		seta.setDisponibilidad(true);
		seta.reset();
	}
	
	// Liberamos seta naranja.
	public void liberarSetaNaranja(Seta seta){
		// Same front reinsertion as liberarSetaAmarilla, for the naranja pool.
		setasNaranjas.remove(seta);
		setasNaranjas.add(0,seta);
		seta.setDisponibilidad(true);
		seta.reset();
	}
	
	// Liberamos seta rosa oscuro.
	public void liberarSetaRosasOscuras(Seta seta){
		// Same front reinsertion as liberarSetaAmarilla, for the rosa oscuro pool that
		// SETA_ROSA_OSCURO dispatches to.
		setasRosasOscuras.remove(seta);
		setasRosasOscuras.add(0,seta);
		seta.setDisponibilidad(true);
		seta.reset();
	}
	
	// Liberamos seta marrón.
	public void liberarSetaMarron(Seta seta){
		// Same front reinsertion as liberarSetaAmarilla, for the marron pool.
		setasMarrones.remove(seta);
		setasMarrones.add(0,seta);
		seta.setDisponibilidad(true);
		seta.reset();
	}
	
	// Liberamos seta verde.
	public void liberarSetaVerde(Seta seta){
		// Same front reinsertion as liberarSetaAmarilla, for the verde pool.
		setasVerdes.remove(seta);
		setasVerdes.add(0,seta);
		seta.setDisponibilidad(true);
		seta.reset();
	}
	
	// Liberamos seta azul.
	public void liberarSetaAzul(Seta seta){
		// Same front reinsertion as liberarSetaAmarilla, for the azul pool.
		setasAzules.remove(seta);
		setasAzules.add(0,seta);
		seta.setDisponibilidad(true);
		seta.reset();
	}
	
	// Liberamos seta morada.
	public void liberarSetaMorada(Seta seta){
		// Same front reinsertion as liberarSetaAmarilla, for the morada pool.
		setasMoradas.remove(seta);
		setasMoradas.add(0,seta);
		seta.setDisponibilidad(true);
		seta.reset();
	}
	
	// Liberamos seta durmiente.
	public void liberarSetaDurmiente(Seta seta){
		// Same front reinsertion as liberarSetaAmarilla, for the durmiente pool.
		setasDurmientes.remove(seta);
		setasDurmientes.add(0,seta);
		seta.setDisponibilidad(true);
		seta.reset();
	}
	
	// Liberamos seta bonus.
	public void liberarSetaBonus(Seta seta){
		// Same front reinsertion as liberarSetaAmarilla, for the bonus pool.
		setasBonus.remove(seta);
		setasBonus.add(0,seta);
		seta.setDisponibilidad(true);
		seta.reset();
	}
	
	// Reinicia todas las setas.
	public void reiniciarSetas(){
		// Unlike the liberar methods, no seta is moved or marked available here; reset() is called
		// on every pooled seta in its current list position.
		for(int i = 0; i < SETAS_MARRONES; i ++){
	    	setasMarrones.get(i).reset();
		}
	    for(int i = 0; i < SETAS; i ++){
	    	setasAmarillas.get(i).reset();
	    	setasRosas.get(i).reset();
	    	setasNaranjas.get(i).reset();
	    	setasRosasOscuras.get(i).reset();
	    	setasVerdes.get(i).reset();
	    	setasMoradas.get(i).reset();
	    	setasAzules.get(i).reset();
		}
	    for(int i = 0; i < SETAS_BONUS; i ++){
	    	setasDurmientes.get(i).reset();
	    	setasBonus.get(i).reset();
		}
	}
	
	// Cargamos parámetros de las setas según el nivel.
	public void cargarParametros(){
		// Picks one branch by game.estado.nivelPorDificultad: exact matches from 0 to 31, then one
		// branch for 32 and above; a negative level matches none and every field keeps its
		// previous value. In every branch amarilla, rosa, naranja and rosa oscuro get negative
		// time and puntos, morada needs 2 toques and each other kind 1, and durmiente time is 0.
		// New values reach existing setas only through actualizarParametros.
		if(game.estado.nivelPorDificultad==0){
			// Level 0 stands apart: puntos are -500, 1000 or 1500 and every sprites-vida value is
			// SPRITES_VIDA + 20 = 100, whereas level 1 drops to puntos of 5 to 30 in size and
			// lives of 55 to 75. Bonus time here is 1.5; every later branch uses 1.
			setaAmarillaToques = 1;
			setaAmarillaTime = -0.5f;
			setaAmarillaPuntos = -500;
			setaAmarillaSpritesVida = SPRITES_VIDA + 20;
			
			setaRosaToques = 1;
			setaRosaTime = -1.5f;
			setaRosaPuntos = -500;
			setaRosaSpritesVida = SPRITES_VIDA + 20;

			setaNaranjaToques = 1;
			setaNaranjaTime = -0.5f;
			setaNaranjaPuntos = -500;
			setaNaranjaSpritesVida = SPRITES_VIDA + 20;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -1f;
			setaRosasOscurasPuntos = -500;
			setaRosasOscurasSpritesVida = SPRITES_VIDA + 20;
			
			setaMarronToques = 1;
			setaMarronTime = 1f;
			setaMarronPuntos = 1000;
			setaMarronSpritesVida = SPRITES_VIDA + 20;

			setaVerdeToques = 1;
			setaVerdeTime = 0.75f;
			setaVerdePuntos = 1000;
			setaVerdeSpritesVida = SPRITES_VIDA + 20;

			setaAzulToques = 1;
			setaAzulTime = 1.5f;
			setaAzulPuntos = 1000;
			setaAzulSpritesVida = SPRITES_VIDA + 20;

			setaMoradaToques = 2;
			setaMoradaTime = 1f;
			setaMoradaPuntos = 1500;
			setaMoradaSpritesVida = SPRITES_VIDA + 20;
			
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 1000;
			setaDurmienteSpritesVida = SPRITES_VIDA + 20;
			
			setaBonusToques = 1;
			setaBonusTime = 1.5f;
			setaBonusPuntos = 1000;
			setaBonusSpritesVida = SPRITES_VIDA + 20;
		}else if(game.estado.nivelPorDificultad==1){
			// Level 1: SPRITES_VIDA - 15 = 65 for the four negative kinds and for marron, verde
			// and azul, while morada gets 80 - 5 = 75 and durmiente and bonus 80 - 25 = 55. Time
			// penalties run from -0.3 (amarilla) to -0.9 (rosa oscuro); rewards run from 5 puntos
			// (marron) to 30 (bonus).
			setaAmarillaToques = 1;
			setaAmarillaTime = -0.3f;
			setaAmarillaPuntos = -5;
			setaAmarillaSpritesVida = SPRITES_VIDA - 15;
			
			setaRosaToques = 1;
			setaRosaTime = -0.4f;
			setaRosaPuntos = -5;
			setaRosaSpritesVida = SPRITES_VIDA - 15;

			setaNaranjaToques = 1;
			setaNaranjaTime = -0.6f;
			setaNaranjaPuntos = -10;
			setaNaranjaSpritesVida = SPRITES_VIDA - 15;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -0.9f;
			setaRosasOscurasPuntos = -15;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 15;
			
			setaMarronToques = 1;
			setaMarronTime = 0.7f;
			setaMarronPuntos = 5;
			setaMarronSpritesVida = SPRITES_VIDA - 15;

			setaVerdeToques = 1;
			setaVerdeTime = 0.8f;
			setaVerdePuntos = 10;
			setaVerdeSpritesVida = SPRITES_VIDA - 15;

			setaAzulToques = 1;
			setaAzulTime = 1f;
			setaAzulPuntos = 10;
			setaAzulSpritesVida = SPRITES_VIDA - 15;

			setaMoradaToques = 2;
			setaMoradaTime = 1.3f;
			setaMoradaPuntos = 20;
			setaMoradaSpritesVida = SPRITES_VIDA - 5;
			
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 15;
			setaDurmienteSpritesVida = SPRITES_VIDA - 25;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 30;
			setaBonusSpritesVida = SPRITES_VIDA - 25;
		}else if(game.estado.nivelPorDificultad==2){
			// Level 2 repeats level 1, except that rosa, naranja and rosa oscuro lose 0.1 more
			// time (-0.5, -0.7, -1) and morada lives SPRITES_VIDA - 10 = 70 instead of 75.
			setaAmarillaToques = 1;
			setaAmarillaTime = -0.3f;
			setaAmarillaPuntos = -5;
			setaAmarillaSpritesVida = SPRITES_VIDA - 15;
			
			setaRosaToques = 1;
			setaRosaTime = -0.5f;
			setaRosaPuntos = -5;
			setaRosaSpritesVida = SPRITES_VIDA - 15;

			setaNaranjaToques = 1;
			setaNaranjaTime = -0.7f;
			setaNaranjaPuntos = -10;
			setaNaranjaSpritesVida = SPRITES_VIDA - 15;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -1f;
			setaRosasOscurasPuntos = -15;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 15;
			
			setaMarronToques = 1;
			setaMarronTime = 0.7f;
			setaMarronPuntos = 5;
			setaMarronSpritesVida = SPRITES_VIDA - 15;

			setaVerdeToques = 1;
			setaVerdeTime = 0.8f;
			setaVerdePuntos = 10;
			setaVerdeSpritesVida = SPRITES_VIDA - 15;

			setaAzulToques = 1;
			setaAzulTime = 1f;
			setaAzulPuntos = 10;
			setaAzulSpritesVida = SPRITES_VIDA - 15;

			setaMoradaToques = 2;
			setaMoradaTime = 1.3f;
			setaMoradaPuntos = 20;
			setaMoradaSpritesVida = SPRITES_VIDA - 10;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 15;
			setaDurmienteSpritesVida = SPRITES_VIDA - 25;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 30;
			setaBonusSpritesVida = SPRITES_VIDA - 25;
		}else if(game.estado.nivelPorDificultad==3){
			// Level 3 keeps the level 2 puntos but shortens lives to 80 - 20 = 60, morada 70,
			// durmiente and bonus 50; penalties deepen to -0.4, -0.6, -0.8, -1.1, and the marron,
			// verde and azul times fall to 0.65, 0.75 and 0.95.
			setaAmarillaToques = 1;
			setaAmarillaTime = -0.4f;
			setaAmarillaPuntos = -5;
			setaAmarillaSpritesVida = SPRITES_VIDA - 20;
			
			setaRosaToques = 1;
			setaRosaTime = -0.6f;
			setaRosaPuntos = -5;
			setaRosaSpritesVida = SPRITES_VIDA - 20;

			setaNaranjaToques = 1;
			setaNaranjaTime = -0.8f;
			setaNaranjaPuntos = -10;
			setaNaranjaSpritesVida = SPRITES_VIDA - 20;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -1.1f;
			setaRosasOscurasPuntos = -15;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 20;
			
			setaMarronToques = 1;
			setaMarronTime = 0.65f;
			setaMarronPuntos = 5;
			setaMarronSpritesVida = SPRITES_VIDA - 20;

			setaVerdeToques = 1;
			setaVerdeTime = 0.75f;
			setaVerdePuntos = 10;
			setaVerdeSpritesVida = SPRITES_VIDA - 20;

			setaAzulToques = 1;
			setaAzulTime = 0.95f;
			setaAzulPuntos = 10;
			setaAzulSpritesVida = SPRITES_VIDA - 20;

			setaMoradaToques = 2;
			setaMoradaTime = 1.3f;
			setaMoradaPuntos = 20;
			setaMoradaSpritesVida = SPRITES_VIDA - 10;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 15;
			setaDurmienteSpritesVida = SPRITES_VIDA - 30;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 30;
			setaBonusSpritesVida = SPRITES_VIDA - 30;
		}else if(game.estado.nivelPorDificultad==4){
			// Level 4 keeps the level 3 lives and times, except the rosa, naranja and rosa oscuro
			// penalties (-0.7, -0.9, -1.2), and raises puntos: penalties -10, -10, -15, -20,
			// marron 10, verde and azul 15, morada 30, durmiente 20, bonus 40.
			setaAmarillaToques = 1;
			setaAmarillaTime = -0.4f;
			setaAmarillaPuntos = -10;
			setaAmarillaSpritesVida = SPRITES_VIDA - 20;
			
			setaRosaToques = 1;
			setaRosaTime = -0.7f;
			setaRosaPuntos = -10;
			setaRosaSpritesVida = SPRITES_VIDA - 20;

			setaNaranjaToques = 1;
			setaNaranjaTime = -0.9f;
			setaNaranjaPuntos = -15;
			setaNaranjaSpritesVida = SPRITES_VIDA - 20;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -1.2f;
			setaRosasOscurasPuntos = -20;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 20;
			
			setaMarronToques = 1;
			setaMarronTime = 0.65f;
			setaMarronPuntos = 10;
			setaMarronSpritesVida = SPRITES_VIDA - 20;

			setaVerdeToques = 1;
			setaVerdeTime = 0.75f;
			setaVerdePuntos = 15;
			setaVerdeSpritesVida = SPRITES_VIDA - 20;

			setaAzulToques = 1;
			setaAzulTime = 0.95f;
			setaAzulPuntos = 15;
			setaAzulSpritesVida = SPRITES_VIDA - 20;

			setaMoradaToques = 2;
			setaMoradaTime = 1.3f;
			setaMoradaPuntos = 30;
			setaMoradaSpritesVida = SPRITES_VIDA - 10;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 20;
			setaDurmienteSpritesVida = SPRITES_VIDA - 30;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 40;
			setaBonusSpritesVida = SPRITES_VIDA - 30;
		}else if(game.estado.nivelPorDificultad==5){
			// Level 5: lives 80 - 25 = 55, morada 65, durmiente and bonus 45; times shrink again
			// (marron 0.6, verde 0.7, azul 0.9, morada 1.2) and penalties deepen to -0.5, -0.8,
			// -1, -1.3. Puntos are those of level 4.
			setaAmarillaToques = 1;
			setaAmarillaTime = -0.5f;
			setaAmarillaPuntos = -10;
			setaAmarillaSpritesVida = SPRITES_VIDA - 25;
			
			setaRosaToques = 1;
			setaRosaTime = -0.8f;
			setaRosaPuntos = -10;
			setaRosaSpritesVida = SPRITES_VIDA - 25;

			setaNaranjaToques = 1;
			setaNaranjaTime = -1f;
			setaNaranjaPuntos = -15;
			setaNaranjaSpritesVida = SPRITES_VIDA - 25;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -1.3f;
			setaRosasOscurasPuntos = -20;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 25;
			
			setaMarronToques = 1;
			setaMarronTime = 0.60f;
			setaMarronPuntos = 10;
			setaMarronSpritesVida = SPRITES_VIDA - 25;

			setaVerdeToques = 1;
			setaVerdeTime = 0.7f;
			setaVerdePuntos = 15;
			setaVerdeSpritesVida = SPRITES_VIDA - 25;

			setaAzulToques = 1;
			setaAzulTime = 0.9f;
			setaAzulPuntos = 15;
			setaAzulSpritesVida = SPRITES_VIDA - 25;

			setaMoradaToques = 2;
			setaMoradaTime = 1.2f;
			setaMoradaPuntos = 30;
			setaMoradaSpritesVida = SPRITES_VIDA - 15;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 20;
			setaDurmienteSpritesVida = SPRITES_VIDA - 35;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 40;
			setaBonusSpritesVida = SPRITES_VIDA - 35;
		}else if(game.estado.nivelPorDificultad==6){
			// Level 6 keeps the level 5 lives and rewarding times, deepens each penalty by 0.1
			// (-0.6 to -1.4) and raises puntos: -15, -15, -20, -25 for the negative kinds, marron
			// 15, verde 20, azul 25, morada 35, durmiente 30, bonus 50.
			setaAmarillaToques = 1;
			setaAmarillaTime = -0.6f;
			setaAmarillaPuntos = -15;
			setaAmarillaSpritesVida = SPRITES_VIDA - 25;
			
			setaRosaToques = 1;
			setaRosaTime = -0.9f;
			setaRosaPuntos = -15;
			setaRosaSpritesVida = SPRITES_VIDA - 25;

			setaNaranjaToques = 1;
			setaNaranjaTime = -1.1f;
			setaNaranjaPuntos = -20;
			setaNaranjaSpritesVida = SPRITES_VIDA - 25;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -1.4f;
			setaRosasOscurasPuntos = -25;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 25;
			
			setaMarronToques = 1;
			setaMarronTime = 0.6f;
			setaMarronPuntos = 15;
			setaMarronSpritesVida = SPRITES_VIDA - 25;

			setaVerdeToques = 1;
			setaVerdeTime = 0.7f;
			setaVerdePuntos = 20;
			setaVerdeSpritesVida = SPRITES_VIDA - 25;

			setaAzulToques = 1;
			setaAzulTime = 0.9f;
			setaAzulPuntos = 25;
			setaAzulSpritesVida = SPRITES_VIDA - 25;

			setaMoradaToques = 2;
			setaMoradaTime = 1.2f;
			setaMoradaPuntos = 35;
			setaMoradaSpritesVida = SPRITES_VIDA - 15;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 30;
			setaDurmienteSpritesVida = SPRITES_VIDA - 35;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 50;
			setaBonusSpritesVida = SPRITES_VIDA - 35;
		}else if(game.estado.nivelPorDificultad==7){
			// Level 7: lives 80 - 30 = 50, morada 60, durmiente and bonus 40. Penalties -0.7, -1,
			// -1.2, -1.5 with puntos -20, -20, -25, -30; marron 0.55 and 20, verde 0.65 and 20,
			// azul 0.85 and 30, morada 1.1 and 40, durmiente 35, bonus 55.
			setaAmarillaToques = 1;
			setaAmarillaTime = -0.7f;
			setaAmarillaPuntos = -20;
			setaAmarillaSpritesVida = SPRITES_VIDA - 30;
			
			setaRosaToques = 1;
			setaRosaTime = -1.0f;
			setaRosaPuntos = -20;
			setaRosaSpritesVida = SPRITES_VIDA - 30;

			setaNaranjaToques = 1;
			setaNaranjaTime = -1.2f;
			setaNaranjaPuntos = -25;
			setaNaranjaSpritesVida = SPRITES_VIDA - 30;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -1.5f;
			setaRosasOscurasPuntos = -30;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 30;
			
			setaMarronToques = 1;
			setaMarronTime = 0.55f;
			setaMarronPuntos = 20;
			setaMarronSpritesVida = SPRITES_VIDA - 30;

			setaVerdeToques = 1;
			setaVerdeTime = 0.65f;
			setaVerdePuntos = 20;
			setaVerdeSpritesVida = SPRITES_VIDA - 30;

			setaAzulToques = 1;
			setaAzulTime = 0.85f;
			setaAzulPuntos = 30;
			setaAzulSpritesVida = SPRITES_VIDA - 30;

			setaMoradaToques = 2;
			setaMoradaTime = 1.1f;
			setaMoradaPuntos = 40;
			setaMoradaSpritesVida = SPRITES_VIDA - 20;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 35;
			setaDurmienteSpritesVida = SPRITES_VIDA - 40;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 55;
			setaBonusSpritesVida = SPRITES_VIDA - 40;
		}else if(game.estado.nivelPorDificultad==8){
			// Level 8 keeps the level 7 lives and rewarding times; penalties go to -0.8, -1.1,
			// -1.3, -1.6 with puntos -25, -25, -30, -40, and each reward rises by 5 (marron 25,
			// verde 25, azul 35, morada 45, durmiente 40, bonus 60).
			setaAmarillaToques = 1;
			setaAmarillaTime = -0.8f;
			setaAmarillaPuntos = -25;
			setaAmarillaSpritesVida = SPRITES_VIDA - 30;
			
			setaRosaToques = 1;
			setaRosaTime = -1.1f;
			setaRosaPuntos = -25;
			setaRosaSpritesVida = SPRITES_VIDA - 30;

			setaNaranjaToques = 1;
			setaNaranjaTime = -1.3f;
			setaNaranjaPuntos = -30;
			setaNaranjaSpritesVida = SPRITES_VIDA - 30;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -1.6f;
			setaRosasOscurasPuntos = -40;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 30;
			
			setaMarronToques = 1;
			setaMarronTime = 0.55f;
			setaMarronPuntos = 25;
			setaMarronSpritesVida = SPRITES_VIDA - 30;

			setaVerdeToques = 1;
			setaVerdeTime = 0.65f;
			setaVerdePuntos = 25;
			setaVerdeSpritesVida = SPRITES_VIDA - 30;

			setaAzulToques = 1;
			setaAzulTime = 0.85f;
			setaAzulPuntos = 35;
			setaAzulSpritesVida = SPRITES_VIDA - 30;

			setaMoradaToques = 2;
			setaMoradaTime = 1.1f;
			setaMoradaPuntos = 45;
			setaMoradaSpritesVida = SPRITES_VIDA - 20;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 40;
			setaDurmienteSpritesVida = SPRITES_VIDA - 40;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 60;
			setaBonusSpritesVida = SPRITES_VIDA - 40;
		}else if(game.estado.nivelPorDificultad==9){
			// Level 9: lives 80 - 35 = 45, morada 55, durmiente and bonus still 40. Penalties
			// -0.9, -1.2, -1.4, -1.7 with puntos -30, -30, -40, -45; marron 0.45 and 30, verde
			// 0.55 and 30, azul 0.75 and 40, morada 1 and 50, durmiente 45, bonus 70.
			setaAmarillaToques = 1;
			setaAmarillaTime = -0.9f;
			setaAmarillaPuntos = -30;
			setaAmarillaSpritesVida = SPRITES_VIDA - 35;
			
			setaRosaToques = 1;
			setaRosaTime = -1.2f;
			setaRosaPuntos = -30;
			setaRosaSpritesVida = SPRITES_VIDA - 35;

			setaNaranjaToques = 1;
			setaNaranjaTime = -1.4f;
			setaNaranjaPuntos = -40;
			setaNaranjaSpritesVida = SPRITES_VIDA - 35;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -1.7f;
			setaRosasOscurasPuntos = -45;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 35;
			
			setaMarronToques = 1;
			setaMarronTime = 0.45f;
			setaMarronPuntos = 30;
			setaMarronSpritesVida = SPRITES_VIDA - 35;

			setaVerdeToques = 1;
			setaVerdeTime = 0.55f;
			setaVerdePuntos = 30;
			setaVerdeSpritesVida = SPRITES_VIDA - 35;

			setaAzulToques = 1;
			setaAzulTime = 0.75f;
			setaAzulPuntos = 40;
			setaAzulSpritesVida = SPRITES_VIDA - 35;

			setaMoradaToques = 2;
			setaMoradaTime = 1f;
			setaMoradaPuntos = 50;
			setaMoradaSpritesVida = SPRITES_VIDA - 25;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 45;
			setaDurmienteSpritesVida = SPRITES_VIDA - 40;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 70;
			setaBonusSpritesVida = SPRITES_VIDA - 40;
		}else if(game.estado.nivelPorDificultad==10){
			// Level 10 differs from level 9 only in penalty times 0.1 deeper (-1 to -1.8), rosa
			// oscuro -50, verde 35, azul 45, durmiente 50, bonus 80, and durmiente and bonus lives
			// of 35.
			setaAmarillaToques = 1;
			setaAmarillaTime = -1f;
			setaAmarillaPuntos = -30;
			setaAmarillaSpritesVida = SPRITES_VIDA - 35;
			
			setaRosaToques = 1;
			setaRosaTime = -1.3f;
			setaRosaPuntos = -30;
			setaRosaSpritesVida = SPRITES_VIDA - 35;

			setaNaranjaToques = 1;
			setaNaranjaTime = -1.5f;
			setaNaranjaPuntos = -40;
			setaNaranjaSpritesVida = SPRITES_VIDA - 35;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -1.8f;
			setaRosasOscurasPuntos = -50;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 35;
			
			setaMarronToques = 1;
			setaMarronTime = 0.45f;
			setaMarronPuntos = 30;
			setaMarronSpritesVida = SPRITES_VIDA - 35;

			setaVerdeToques = 1;
			setaVerdeTime = 0.55f;
			setaVerdePuntos = 35;
			setaVerdeSpritesVida = SPRITES_VIDA - 35;

			setaAzulToques = 1;
			setaAzulTime = 0.75f;
			setaAzulPuntos = 45;
			setaAzulSpritesVida = SPRITES_VIDA - 35;

			setaMoradaToques = 2;
			setaMoradaTime = 1f;
			setaMoradaPuntos = 50;
			setaMoradaSpritesVida = SPRITES_VIDA - 25;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 50;
			setaDurmienteSpritesVida = SPRITES_VIDA - 45;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 80;
			setaBonusSpritesVida = SPRITES_VIDA - 45;
		}else if(game.estado.nivelPorDificultad==11){
			// Level 11 keeps the level 10 lives; penalties -1.1, -1.4, -1.6, -1.9 with puntos -40,
			// -40, -50, -60; marron 0.4 and 35, verde 0.5 and 40, azul 0.7 and 50, morada 0.9 and
			// 55, durmiente 60, bonus 100.
			setaAmarillaToques = 1;
			setaAmarillaTime = -1.1f;
			setaAmarillaPuntos = -40;
			setaAmarillaSpritesVida = SPRITES_VIDA - 35;
			
			setaRosaToques = 1;
			setaRosaTime = -1.4f;
			setaRosaPuntos = -40;
			setaRosaSpritesVida = SPRITES_VIDA - 35;

			setaNaranjaToques = 1;
			setaNaranjaTime = -1.6f;
			setaNaranjaPuntos = -50;
			setaNaranjaSpritesVida = SPRITES_VIDA - 35;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -1.9f;
			setaRosasOscurasPuntos = -60;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 35;
			
			setaMarronToques = 1;
			setaMarronTime = 0.40f;
			setaMarronPuntos = 35;
			setaMarronSpritesVida = SPRITES_VIDA - 35;

			setaVerdeToques = 1;
			setaVerdeTime = 0.50f;
			setaVerdePuntos = 40;
			setaVerdeSpritesVida = SPRITES_VIDA - 35;

			setaAzulToques = 1;
			setaAzulTime = 0.70f;
			setaAzulPuntos = 50;
			setaAzulSpritesVida = SPRITES_VIDA - 35;

			setaMoradaToques = 2;
			setaMoradaTime = 0.90f;
			setaMoradaPuntos = 55;
			setaMoradaSpritesVida = SPRITES_VIDA - 25;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 60;
			setaDurmienteSpritesVida = SPRITES_VIDA - 45;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 100;
			setaBonusSpritesVida = SPRITES_VIDA - 45;
		}else if(game.estado.nivelPorDificultad==12){
			// Level 12: lives 80 - 40 = 40, morada 50, durmiente and bonus 35. Penalties -1.2,
			// -1.5, -1.7, -2 with puntos -45, -45, -60, -70; rewarding times as level 11, with
			// puntos marron 40, verde 45, azul 55, morada 60, durmiente 70, bonus 120.
			setaAmarillaToques = 1;
			setaAmarillaTime = -1.2f;
			setaAmarillaPuntos = -45;
			setaAmarillaSpritesVida = SPRITES_VIDA - 40;
			
			setaRosaToques = 1;
			setaRosaTime = -1.5f;
			setaRosaPuntos = -45;
			setaRosaSpritesVida = SPRITES_VIDA - 40;

			setaNaranjaToques = 1;
			setaNaranjaTime = -1.7f;
			setaNaranjaPuntos = -60;
			setaNaranjaSpritesVida = SPRITES_VIDA - 40;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -2f;
			setaRosasOscurasPuntos = -70;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 40;
			
			setaMarronToques = 1;
			setaMarronTime = 0.40f;
			setaMarronPuntos = 40;
			setaMarronSpritesVida = SPRITES_VIDA - 40;

			setaVerdeToques = 1;
			setaVerdeTime = 0.50f;
			setaVerdePuntos = 45;
			setaVerdeSpritesVida = SPRITES_VIDA - 40;

			setaAzulToques = 1;
			setaAzulTime = 0.70f;
			setaAzulPuntos = 55;
			setaAzulSpritesVida = SPRITES_VIDA - 40;

			setaMoradaToques = 2;
			setaMoradaTime = 0.90f;
			setaMoradaPuntos = 60;
			setaMoradaSpritesVida = SPRITES_VIDA - 30;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 70;
			setaDurmienteSpritesVida = SPRITES_VIDA - 45;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 120;
			setaBonusSpritesVida = SPRITES_VIDA - 45;
		}else if(game.estado.nivelPorDificultad==13){
			// Level 13 keeps the level 12 lives; penalties -1.3, -1.6, -1.8, -2.1 with puntos -50,
			// -50, -70, -80; marron 0.35 and 45, verde 0.45 and 50, azul 0.65 and 60, morada 0.85
			// and 70, durmiente 80, bonus 140.
			setaAmarillaToques = 1;
			setaAmarillaTime = -1.3f;
			setaAmarillaPuntos = -50;
			setaAmarillaSpritesVida = SPRITES_VIDA - 40;
			
			setaRosaToques = 1;
			setaRosaTime = -1.6f;
			setaRosaPuntos = -50;
			setaRosaSpritesVida = SPRITES_VIDA - 40;

			setaNaranjaToques = 1;
			setaNaranjaTime = -1.8f;
			setaNaranjaPuntos = -70;
			setaNaranjaSpritesVida = SPRITES_VIDA - 40;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -2.1f;
			setaRosasOscurasPuntos = -80;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 40;
			
			setaMarronToques = 1;
			setaMarronTime = 0.35f;
			setaMarronPuntos = 45;
			setaMarronSpritesVida = SPRITES_VIDA - 40;

			setaVerdeToques = 1;
			setaVerdeTime = 0.45f;
			setaVerdePuntos = 50;
			setaVerdeSpritesVida = SPRITES_VIDA - 40;

			setaAzulToques = 1;
			setaAzulTime = 0.65f;
			setaAzulPuntos = 60;
			setaAzulSpritesVida = SPRITES_VIDA - 40;

			setaMoradaToques = 2;
			setaMoradaTime = 0.85f;
			setaMoradaPuntos = 70;
			setaMoradaSpritesVida = SPRITES_VIDA - 30;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 80;
			setaDurmienteSpritesVida = SPRITES_VIDA - 45;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 140;
			setaBonusSpritesVida = SPRITES_VIDA - 45;
		}else if(game.estado.nivelPorDificultad==14){
			// Level 14 keeps the level 13 rewarding times and lives, except durmiente and bonus,
			// which drop to 30; penalties -1.4, -1.7, -1.9, -2.2 with puntos -60, -60, -80, -100;
			// rewards marron 50, verde 60, azul 70, morada 80, durmiente 90, bonus 160.
			setaAmarillaToques = 1;
			setaAmarillaTime = -1.4f;
			setaAmarillaPuntos = -60;
			setaAmarillaSpritesVida = SPRITES_VIDA - 40;
			
			setaRosaToques = 1;
			setaRosaTime = -1.7f;
			setaRosaPuntos = -60;
			setaRosaSpritesVida = SPRITES_VIDA - 40;

			setaNaranjaToques = 1;
			setaNaranjaTime = -1.9f;
			setaNaranjaPuntos = -80;
			setaNaranjaSpritesVida = SPRITES_VIDA - 40;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -2.2f;
			setaRosasOscurasPuntos = -100;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 40;
			
			setaMarronToques = 1;
			setaMarronTime = 0.35f;
			setaMarronPuntos = 50;
			setaMarronSpritesVida = SPRITES_VIDA - 40;

			setaVerdeToques = 1;
			setaVerdeTime = 0.45f;
			setaVerdePuntos = 60;
			setaVerdeSpritesVida = SPRITES_VIDA - 40;

			setaAzulToques = 1;
			setaAzulTime = 0.65f;
			setaAzulPuntos = 70;
			setaAzulSpritesVida = SPRITES_VIDA - 40;

			setaMoradaToques = 2;
			setaMoradaTime = 0.85f;
			setaMoradaPuntos = 80;
			setaMoradaSpritesVida = SPRITES_VIDA - 30;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 90;
			setaDurmienteSpritesVida = SPRITES_VIDA - 50;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 160;
			setaBonusSpritesVida = SPRITES_VIDA - 50;
		}else if(game.estado.nivelPorDificultad==15){
			// Level 15: lives 80 - 45 = 35, morada 45, durmiente and bonus 30. Penalties -1.5,
			// -1.8, -2, -2.3 with puntos -70, -70, -90, -120; marron 0.3 and 55, verde 0.4 and 65,
			// azul 0.6 and 75, morada 0.8 and 85, durmiente 100, bonus 180.
			setaAmarillaToques = 1;
			setaAmarillaTime = -1.5f;
			setaAmarillaPuntos = -70;
			setaAmarillaSpritesVida = SPRITES_VIDA - 45;
			
			setaRosaToques = 1;
			setaRosaTime = -1.8f;
			setaRosaPuntos = -70;
			setaRosaSpritesVida = SPRITES_VIDA - 45;

			setaNaranjaToques = 1;
			setaNaranjaTime = -2f;
			setaNaranjaPuntos = -90;
			setaNaranjaSpritesVida = SPRITES_VIDA - 45;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -2.3f;
			setaRosasOscurasPuntos = -120;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 45;
			
			setaMarronToques = 1;
			setaMarronTime = 0.3f;
			setaMarronPuntos = 55;
			setaMarronSpritesVida = SPRITES_VIDA - 45;

			setaVerdeToques = 1;
			setaVerdeTime = 0.4f;
			setaVerdePuntos = 65;
			setaVerdeSpritesVida = SPRITES_VIDA - 45;

			setaAzulToques = 1;
			setaAzulTime = 0.6f;
			setaAzulPuntos = 75;
			setaAzulSpritesVida = SPRITES_VIDA - 45;

			setaMoradaToques = 2;
			setaMoradaTime = 0.8f;
			setaMoradaPuntos = 85;
			setaMoradaSpritesVida = SPRITES_VIDA - 35;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 100;
			setaDurmienteSpritesVida = SPRITES_VIDA - 50;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 180;
			setaBonusSpritesVida = SPRITES_VIDA - 50;
		}else if(game.estado.nivelPorDificultad==16){
			// From level 16 on, the negative kinds outlive the rewarding ones: 35 here for the
			// four negative kinds but 80 - 50 = 30 for marron, verde and azul, morada 40,
			// durmiente and bonus 25. Penalties -1.75, -2, -2.25, -2.5 with puntos -80, -80, -100,
			// -140; rewarding times as level 15, puntos marron 60, verde 70, azul 80, morada 90,
			// durmiente 110, bonus 200.
			setaAmarillaToques = 1;
			setaAmarillaTime = -1.75f;
			setaAmarillaPuntos = -80;
			setaAmarillaSpritesVida = SPRITES_VIDA - 45;
			
			setaRosaToques = 1;
			setaRosaTime = -2f;
			setaRosaPuntos = -80;
			setaRosaSpritesVida = SPRITES_VIDA - 45;

			setaNaranjaToques = 1;
			setaNaranjaTime = -2.25f;
			setaNaranjaPuntos = -100;
			setaNaranjaSpritesVida = SPRITES_VIDA - 45;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -2.5f;
			setaRosasOscurasPuntos = -140;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 45;
			
			setaMarronToques = 1;
			setaMarronTime = 0.30f;
			setaMarronPuntos = 60;
			setaMarronSpritesVida = SPRITES_VIDA - 50;

			setaVerdeToques = 1;
			setaVerdeTime = 0.40f;
			setaVerdePuntos = 70;
			setaVerdeSpritesVida = SPRITES_VIDA - 50;

			setaAzulToques = 1;
			setaAzulTime = 0.60f;
			setaAzulPuntos = 80;
			setaAzulSpritesVida = SPRITES_VIDA - 50;

			setaMoradaToques = 2;
			setaMoradaTime = 0.80f;
			setaMoradaPuntos = 90;
			setaMoradaSpritesVida = SPRITES_VIDA - 40;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 110;
			setaDurmienteSpritesVida = SPRITES_VIDA - 55;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 200;
			setaBonusSpritesVida = SPRITES_VIDA - 55;
		}else if(game.estado.nivelPorDificultad==17){
			// Level 17: negative kinds live 30, marron, verde and azul 25, morada 35, durmiente
			// and bonus 25. Penalties -1.9, -2.1, -2.5, -2.75 with puntos -90, -90, -120, -160;
			// marron 0.25 and 65, verde 0.35 and 75, azul 0.5 and 85, morada 0.75 and 100,
			// durmiente 120, bonus 220.
			setaAmarillaToques = 1;
			setaAmarillaTime = -1.9f;
			setaAmarillaPuntos = -90;
			setaAmarillaSpritesVida = SPRITES_VIDA - 50;
			
			setaRosaToques = 1;
			setaRosaTime = -2.1f;
			setaRosaPuntos = -90;
			setaRosaSpritesVida = SPRITES_VIDA - 50;

			setaNaranjaToques = 1;
			setaNaranjaTime = -2.5f;
			setaNaranjaPuntos = -120;
			setaNaranjaSpritesVida = SPRITES_VIDA - 50;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -2.75f;
			setaRosasOscurasPuntos = -160;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 50;
			
			setaMarronToques = 1;
			setaMarronTime = 0.25f;
			setaMarronPuntos = 65;
			setaMarronSpritesVida = SPRITES_VIDA - 55;

			setaVerdeToques = 1;
			setaVerdeTime = 0.35f;
			setaVerdePuntos = 75;
			setaVerdeSpritesVida = SPRITES_VIDA - 55;

			setaAzulToques = 1;
			setaAzulTime = 0.5f;
			setaAzulPuntos = 85;
			setaAzulSpritesVida = SPRITES_VIDA - 55;

			setaMoradaToques = 2;
			setaMoradaTime = 0.75f;
			setaMoradaPuntos = 100;
			setaMoradaSpritesVida = SPRITES_VIDA - 45;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 120;
			setaDurmienteSpritesVida = SPRITES_VIDA - 55;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 220;
			setaBonusSpritesVida = SPRITES_VIDA - 55;
		}else if(game.estado.nivelPorDificultad==18){
			// Level 18 keeps the level 17 lives; penalties -2, -2.2, -2.75, -3 with puntos -100,
			// -100, -140, -180; marron 0.2 and 70, verde 0.3 and 80, azul 0.4 and 90, morada 0.7
			// and 110, durmiente 130, bonus 240.
			setaAmarillaToques = 1;
			setaAmarillaTime = -2f;
			setaAmarillaPuntos = -100;
			setaAmarillaSpritesVida = SPRITES_VIDA - 50;
			
			setaRosaToques = 1;
			setaRosaTime = -2.2f;
			setaRosaPuntos = -100;
			setaRosaSpritesVida = SPRITES_VIDA - 50;

			setaNaranjaToques = 1;
			setaNaranjaTime = -2.75f;
			setaNaranjaPuntos = -140;
			setaNaranjaSpritesVida = SPRITES_VIDA - 50;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -3f;
			setaRosasOscurasPuntos = -180;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 50;
			
			setaMarronToques = 1;
			setaMarronTime = 0.20f;
			setaMarronPuntos = 70;
			setaMarronSpritesVida = SPRITES_VIDA - 55;

			setaVerdeToques = 1;
			setaVerdeTime = 0.30f;
			setaVerdePuntos = 80;
			setaVerdeSpritesVida = SPRITES_VIDA - 55;

			setaAzulToques = 1;
			setaAzulTime = 0.40f;
			setaAzulPuntos = 90;
			setaAzulSpritesVida = SPRITES_VIDA - 55;

			setaMoradaToques = 2;
			setaMoradaTime = 0.70f;
			setaMoradaPuntos = 110;
			setaMoradaSpritesVida = SPRITES_VIDA - 45;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 130;
			setaDurmienteSpritesVida = SPRITES_VIDA - 55;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 240;
			setaBonusSpritesVida = SPRITES_VIDA - 55;
		}else if(game.estado.nivelPorDificultad==19){
			// Level 19: negative kinds live 80 - 55 = 25, marron, verde, azul, durmiente and bonus
			// 20, morada 30. Penalties -2.1, -2.4, -3, -3.33 with puntos -120, -120, -160, -200;
			// marron 0.15 and 80, verde 0.25 and 90, azul 0.35 and 100, morada 0.6 and 120,
			// durmiente 140, bonus 260.
			setaAmarillaToques = 1;
			setaAmarillaTime = -2.1f;
			setaAmarillaPuntos = -120;
			setaAmarillaSpritesVida = SPRITES_VIDA - 55;
			
			setaRosaToques = 1;
			setaRosaTime = -2.4f;
			setaRosaPuntos = -120;
			setaRosaSpritesVida = SPRITES_VIDA - 55;

			setaNaranjaToques = 1;
			setaNaranjaTime = -3f;
			setaNaranjaPuntos = -160;
			setaNaranjaSpritesVida = SPRITES_VIDA - 55;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -3.33f;
			setaRosasOscurasPuntos = -200;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 55;
			
			setaMarronToques = 1;
			setaMarronTime = 0.15f;
			setaMarronPuntos = 80;
			setaMarronSpritesVida = SPRITES_VIDA - 60;

			setaVerdeToques = 1;
			setaVerdeTime = 0.25f;
			setaVerdePuntos = 90;
			setaVerdeSpritesVida = SPRITES_VIDA - 60;

			setaAzulToques = 1;
			setaAzulTime = 0.35f;
			setaAzulPuntos = 100;
			setaAzulSpritesVida = SPRITES_VIDA - 60;

			setaMoradaToques = 2;
			setaMoradaTime = 0.60f;
			setaMoradaPuntos = 120;
			setaMoradaSpritesVida = SPRITES_VIDA - 50;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 140;
			setaDurmienteSpritesVida = SPRITES_VIDA - 60;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 260;
			setaBonusSpritesVida = SPRITES_VIDA - 60;
		}else if(game.estado.nivelPorDificultad==20){
			// Level 20 keeps the level 19 lives and rewarding times; penalties -2.2, -2.6, -3.25,
			// -3.66 with puntos -140, -140, -180, -220; rewards rise by 10 or 20 (marron 90, verde
			// 100, azul 110, morada 140, durmiente 150, bonus 280).
			setaAmarillaToques = 1;
			setaAmarillaTime = -2.2f;
			setaAmarillaPuntos = -140;
			setaAmarillaSpritesVida = SPRITES_VIDA - 55;
			
			setaRosaToques = 1;
			setaRosaTime = -2.6f;
			setaRosaPuntos = -140;
			setaRosaSpritesVida = SPRITES_VIDA - 55;

			setaNaranjaToques = 1;
			setaNaranjaTime = -3.25f;
			setaNaranjaPuntos = -180;
			setaNaranjaSpritesVida = SPRITES_VIDA - 55;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -3.66f;
			setaRosasOscurasPuntos = -220;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 55;
			
			setaMarronToques = 1;
			setaMarronTime = 0.15f;
			setaMarronPuntos = 90;
			setaMarronSpritesVida = SPRITES_VIDA - 60;

			setaVerdeToques = 1;
			setaVerdeTime = 0.25f;
			setaVerdePuntos = 100;
			setaVerdeSpritesVida = SPRITES_VIDA - 60;

			setaAzulToques = 1;
			setaAzulTime = 0.35f;
			setaAzulPuntos = 110;
			setaAzulSpritesVida = SPRITES_VIDA - 60;

			setaMoradaToques = 2;
			setaMoradaTime = 0.60f;
			setaMoradaPuntos = 140;
			setaMoradaSpritesVida = SPRITES_VIDA - 50;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 150;
			setaDurmienteSpritesVida = SPRITES_VIDA - 60;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 280;
			setaBonusSpritesVida = SPRITES_VIDA - 60;
		}else if(game.estado.nivelPorDificultad==21){
			// Level 21 keeps the level 20 lives; penalties -2.3, -2.8, -3.5, -4 with puntos -160,
			// -160, -200, -240; marron 0.1 and 100, verde 0.2 and 110, azul 0.3 and 120, morada
			// 0.55 and 160, durmiente 160, bonus 300.
			setaAmarillaToques = 1;
			setaAmarillaTime = -2.3f;
			setaAmarillaPuntos = -160;
			setaAmarillaSpritesVida = SPRITES_VIDA - 55;
			
			setaRosaToques = 1;
			setaRosaTime = -2.8f;
			setaRosaPuntos = -160;
			setaRosaSpritesVida = SPRITES_VIDA - 55;

			setaNaranjaToques = 1;
			setaNaranjaTime = -3.5f;
			setaNaranjaPuntos = -200;
			setaNaranjaSpritesVida = SPRITES_VIDA - 55;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -4f;
			setaRosasOscurasPuntos = -240;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 55;
			
			setaMarronToques = 1;
			setaMarronTime = 0.10f;
			setaMarronPuntos = 100;
			setaMarronSpritesVida = SPRITES_VIDA - 60;

			setaVerdeToques = 1;
			setaVerdeTime = 0.20f;
			setaVerdePuntos = 110;
			setaVerdeSpritesVida = SPRITES_VIDA - 60;

			setaAzulToques = 1;
			setaAzulTime = 0.30f;
			setaAzulPuntos = 120;
			setaAzulSpritesVida = SPRITES_VIDA - 60;

			setaMoradaToques = 2;
			setaMoradaTime = 0.55f;
			setaMoradaPuntos = 160;
			setaMoradaSpritesVida = SPRITES_VIDA - 50;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 160;
			setaDurmienteSpritesVida = SPRITES_VIDA - 60;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 300;
			setaBonusSpritesVida = SPRITES_VIDA - 60;
		}else if(game.estado.nivelPorDificultad==22){
			// Level 22: negative kinds live 20, marron, verde, azul, durmiente and bonus 80 - 65 =
			// 15, and morada drops to 20, level with the penalty kinds. Penalties -2.4, -3, -3.75,
			// -4.25 with puntos -180, -180, -220, -260; rewarding times as level 21, puntos marron
			// 110, verde 120, azul 130, morada 180, durmiente 170, bonus 320.
			setaAmarillaToques = 1;
			setaAmarillaTime = -2.4f;
			setaAmarillaPuntos = -180;
			setaAmarillaSpritesVida = SPRITES_VIDA - 60;
			
			setaRosaToques = 1;
			setaRosaTime = -3f;
			setaRosaPuntos = -180;
			setaRosaSpritesVida = SPRITES_VIDA - 60;

			setaNaranjaToques = 1;
			setaNaranjaTime = -3.75f;
			setaNaranjaPuntos = -220;
			setaNaranjaSpritesVida = SPRITES_VIDA - 60;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -4.25f;
			setaRosasOscurasPuntos = -260;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 60;
			
			setaMarronToques = 1;
			setaMarronTime = 0.10f;
			setaMarronPuntos = 110;
			setaMarronSpritesVida = SPRITES_VIDA - 65;

			setaVerdeToques = 1;
			setaVerdeTime = 0.20f;
			setaVerdePuntos = 120;
			setaVerdeSpritesVida = SPRITES_VIDA - 65;

			setaAzulToques = 1;
			setaAzulTime = 0.30f;
			setaAzulPuntos = 130;
			setaAzulSpritesVida = SPRITES_VIDA - 65;

			setaMoradaToques = 2;
			setaMoradaTime = 0.55f;
			setaMoradaPuntos = 180;
			setaMoradaSpritesVida = SPRITES_VIDA - 60;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 170;
			setaDurmienteSpritesVida = SPRITES_VIDA - 65;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 320;
			setaBonusSpritesVida = SPRITES_VIDA - 65;
		}else if(game.estado.nivelPorDificultad==23){
			// Level 23 keeps the level 22 lives; penalties -2.6, -3.2, -4, -4.5 with puntos -200,
			// -200, -240, -280; azul time falls to 0.25 and morada to 0.5, with puntos marron 120,
			// verde 130, azul 150, morada 200, durmiente 180, bonus 340.
			setaAmarillaToques = 1;
			setaAmarillaTime = -2.6f;
			setaAmarillaPuntos = -200;
			setaAmarillaSpritesVida = SPRITES_VIDA - 60;
			
			setaRosaToques = 1;
			setaRosaTime = -3.2f;
			setaRosaPuntos = -200;
			setaRosaSpritesVida = SPRITES_VIDA - 60;

			setaNaranjaToques = 1;
			setaNaranjaTime = -4f;
			setaNaranjaPuntos = -240;
			setaNaranjaSpritesVida = SPRITES_VIDA - 60;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -4.5f;
			setaRosasOscurasPuntos = -280;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 60;
			
			setaMarronToques = 1;
			setaMarronTime = 0.10f;
			setaMarronPuntos = 120;
			setaMarronSpritesVida = SPRITES_VIDA - 65;

			setaVerdeToques = 1;
			setaVerdeTime = 0.20f;
			setaVerdePuntos = 130;
			setaVerdeSpritesVida = SPRITES_VIDA - 65;

			setaAzulToques = 1;
			setaAzulTime = 0.25f;
			setaAzulPuntos = 150;
			setaAzulSpritesVida = SPRITES_VIDA - 65;

			setaMoradaToques = 2;
			setaMoradaTime = 0.50f;
			setaMoradaPuntos = 200;
			setaMoradaSpritesVida = SPRITES_VIDA - 60;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 180;
			setaDurmienteSpritesVida = SPRITES_VIDA - 65;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 340;
			setaBonusSpritesVida = SPRITES_VIDA - 65;
		}else if(game.estado.nivelPorDificultad==24){
			// Level 24 keeps the level 23 lives; penalties -2.8, -3.4, -4.25, -4.75 with puntos
			// -220, -220, -260, -300; marron time reaches 0.05 and verde 0.15, with puntos marron
			// 130, verde 140, azul 170, morada 220, durmiente 190, bonus 360.
			setaAmarillaToques = 1;
			setaAmarillaTime = -2.8f;
			setaAmarillaPuntos = -220;
			setaAmarillaSpritesVida = SPRITES_VIDA - 60;
			
			setaRosaToques = 1;
			setaRosaTime = -3.4f;
			setaRosaPuntos = -220;
			setaRosaSpritesVida = SPRITES_VIDA - 60;

			setaNaranjaToques = 1;
			setaNaranjaTime = -4.25f;
			setaNaranjaPuntos = -260;
			setaNaranjaSpritesVida = SPRITES_VIDA - 60;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -4.75f;
			setaRosasOscurasPuntos = -300;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 60;
			
			setaMarronToques = 1;
			setaMarronTime = 0.05f;
			setaMarronPuntos = 130;
			setaMarronSpritesVida = SPRITES_VIDA - 65;

			setaVerdeToques = 1;
			setaVerdeTime = 0.15f;
			setaVerdePuntos = 140;
			setaVerdeSpritesVida = SPRITES_VIDA - 65;

			setaAzulToques = 1;
			setaAzulTime = 0.25f;
			setaAzulPuntos = 170;
			setaAzulSpritesVida = SPRITES_VIDA - 65;

			setaMoradaToques = 2;
			setaMoradaTime = 0.50f;
			setaMoradaPuntos = 220;
			setaMoradaSpritesVida = SPRITES_VIDA - 60;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 190;
			setaDurmienteSpritesVida = SPRITES_VIDA - 65;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 360;
			setaBonusSpritesVida = SPRITES_VIDA - 65;
		}else if(game.estado.nivelPorDificultad==25){
			// Level 25: negative kinds and morada live 15, marron, verde, azul, durmiente and
			// bonus 80 - 70 = 10. Penalties -3, -3.6, -4.5, -5 with puntos -240, -240, -280, -325;
			// azul 0.2 and 190, morada 0.45 and 240, marron 140, verde 150, durmiente 200, bonus
			// 380.
			setaAmarillaToques = 1;
			setaAmarillaTime = -3f;
			setaAmarillaPuntos = -240;
			setaAmarillaSpritesVida = SPRITES_VIDA - 65;
			
			setaRosaToques = 1;
			setaRosaTime = -3.6f;
			setaRosaPuntos = -240;
			setaRosaSpritesVida = SPRITES_VIDA - 65;

			setaNaranjaToques = 1;
			setaNaranjaTime = -4.5f;
			setaNaranjaPuntos = -280;
			setaNaranjaSpritesVida = SPRITES_VIDA - 65;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -5f;
			setaRosasOscurasPuntos = -325;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 65;
			
			setaMarronToques = 1;
			setaMarronTime = 0.05f;
			setaMarronPuntos = 140;
			setaMarronSpritesVida = SPRITES_VIDA - 70;

			setaVerdeToques = 1;
			setaVerdeTime = 0.15f;
			setaVerdePuntos = 150;
			setaVerdeSpritesVida = SPRITES_VIDA - 70;

			setaAzulToques = 1;
			setaAzulTime = 0.2f;
			setaAzulPuntos = 190;
			setaAzulSpritesVida = SPRITES_VIDA - 70;

			setaMoradaToques = 2;
			setaMoradaTime = 0.45f;
			setaMoradaPuntos = 240;
			setaMoradaSpritesVida = SPRITES_VIDA - 65;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 200;
			setaDurmienteSpritesVida = SPRITES_VIDA - 70;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 380;
			setaBonusSpritesVida = SPRITES_VIDA - 70;
		}else if(game.estado.nivelPorDificultad==26){
			// Level 26 keeps the level 25 lives and rewarding times; penalties -3.2, -3.8, -4.75,
			// -5.25 with puntos -250, -250, -300, -350; rewards marron 150, verde 160, azul 200,
			// morada 250, durmiente 225, bonus 400.
			setaAmarillaToques = 1;
			setaAmarillaTime = -3.2f;
			setaAmarillaPuntos = -250;
			setaAmarillaSpritesVida = SPRITES_VIDA - 65;
			
			setaRosaToques = 1;
			setaRosaTime = -3.8f;
			setaRosaPuntos = -250;
			setaRosaSpritesVida = SPRITES_VIDA - 65;

			setaNaranjaToques = 1;
			setaNaranjaTime = -4.75f;
			setaNaranjaPuntos = -300;
			setaNaranjaSpritesVida = SPRITES_VIDA - 65;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -5.25f;
			setaRosasOscurasPuntos = -350;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 65;
			
			setaMarronToques = 1;
			setaMarronTime = 0.05f;
			setaMarronPuntos = 150;
			setaMarronSpritesVida = SPRITES_VIDA - 70;

			setaVerdeToques = 1;
			setaVerdeTime = 0.15f;
			setaVerdePuntos = 160;
			setaVerdeSpritesVida = SPRITES_VIDA - 70;

			setaAzulToques = 1;
			setaAzulTime = 0.2f;
			setaAzulPuntos = 200;
			setaAzulSpritesVida = SPRITES_VIDA - 70;

			setaMoradaToques = 2;
			setaMoradaTime = 0.45f;
			setaMoradaPuntos = 250;
			setaMoradaSpritesVida = SPRITES_VIDA - 65;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 225;
			setaDurmienteSpritesVida = SPRITES_VIDA - 70;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 400;
			setaBonusSpritesVida = SPRITES_VIDA - 70;
		}else if(game.estado.nivelPorDificultad==27){
			// Level 27 keeps the level 26 lives; penalties -3.4, -4, -5, -5.5 with puntos -280,
			// -280, -325, -375; verde time 0.13, azul 0.17, morada 0.4, and rewards marron 160,
			// verde 170, azul 220, morada 280, durmiente 240, bonus 420.
			setaAmarillaToques = 1;
			setaAmarillaTime = -3.4f;
			setaAmarillaPuntos = -280;
			setaAmarillaSpritesVida = SPRITES_VIDA - 65;
			
			setaRosaToques = 1;
			setaRosaTime = -4f;
			setaRosaPuntos = -280;
			setaRosaSpritesVida = SPRITES_VIDA - 65;

			setaNaranjaToques = 1;
			setaNaranjaTime = -5f;
			setaNaranjaPuntos = -325;
			setaNaranjaSpritesVida = SPRITES_VIDA - 65;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -5.5f;
			setaRosasOscurasPuntos = -375;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 65;
			
			setaMarronToques = 1;
			setaMarronTime = 0.05f;
			setaMarronPuntos = 160;
			setaMarronSpritesVida = SPRITES_VIDA - 70;

			setaVerdeToques = 1;
			setaVerdeTime = 0.13f;
			setaVerdePuntos = 170;
			setaVerdeSpritesVida = SPRITES_VIDA - 70;

			setaAzulToques = 1;
			setaAzulTime = 0.17f;
			setaAzulPuntos = 220;
			setaAzulSpritesVida = SPRITES_VIDA - 70;

			setaMoradaToques = 2;
			setaMoradaTime = 0.40f;
			setaMoradaPuntos = 280;
			setaMoradaSpritesVida = SPRITES_VIDA - 65;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 240;
			setaDurmienteSpritesVida = SPRITES_VIDA - 70;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 420;
			setaBonusSpritesVida = SPRITES_VIDA - 70;
		}else if(game.estado.nivelPorDificultad==28){
			// Level 28 uses offsets 67 and 72: negative kinds live 80 - 67 = 13, and each other
			// kind, morada included, 80 - 72 = 8. Penalties -3.6, -4.25, -5.25, -6 with puntos
			// -300, -300, -350, -400; rewarding times as level 27, puntos marron 170, verde 190,
			// azul 240, morada 300, durmiente 260, bonus 440.
			setaAmarillaToques = 1;
			setaAmarillaTime = -3.6f;
			setaAmarillaPuntos = -300;
			setaAmarillaSpritesVida = SPRITES_VIDA - 67;
			
			setaRosaToques = 1;
			setaRosaTime = -4.25f;
			setaRosaPuntos = -300;
			setaRosaSpritesVida = SPRITES_VIDA - 67;

			setaNaranjaToques = 1;
			setaNaranjaTime = -5.25f;
			setaNaranjaPuntos = -350;
			setaNaranjaSpritesVida = SPRITES_VIDA - 67;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -6f;
			setaRosasOscurasPuntos = -400;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 67;
			
			setaMarronToques = 1;
			setaMarronTime = 0.05f;
			setaMarronPuntos = 170;
			setaMarronSpritesVida = SPRITES_VIDA - 72;

			setaVerdeToques = 1;
			setaVerdeTime = 0.13f;
			setaVerdePuntos = 190;
			setaVerdeSpritesVida = SPRITES_VIDA - 72;

			setaAzulToques = 1;
			setaAzulTime = 0.17f;
			setaAzulPuntos = 240;
			setaAzulSpritesVida = SPRITES_VIDA - 72;

			setaMoradaToques = 2;
			setaMoradaTime = 0.40f;
			setaMoradaPuntos = 300;
			setaMoradaSpritesVida = SPRITES_VIDA - 72;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 260;
			setaDurmienteSpritesVida = SPRITES_VIDA - 72;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 440;
			setaBonusSpritesVida = SPRITES_VIDA - 72;
		}else if(game.estado.nivelPorDificultad==29){
			// Level 29 keeps the level 28 lives and rewarding times; penalties -3.8, -4.5, -5.5,
			// -6.5 with puntos -325, -325, -375, -425; rewards marron 190, verde 200, azul 260,
			// morada 320, durmiente 280, bonus 460.
			setaAmarillaToques = 1;
			setaAmarillaTime = -3.8f;
			setaAmarillaPuntos = -325;
			setaAmarillaSpritesVida = SPRITES_VIDA - 67;
			
			setaRosaToques = 1;
			setaRosaTime = -4.5f;
			setaRosaPuntos = -325;
			setaRosaSpritesVida = SPRITES_VIDA - 67;

			setaNaranjaToques = 1;
			setaNaranjaTime = -5.5f;
			setaNaranjaPuntos = -375;
			setaNaranjaSpritesVida = SPRITES_VIDA - 67;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -6.5f;
			setaRosasOscurasPuntos = -425;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 67;
			
			setaMarronToques = 1;
			setaMarronTime = 0.05f;
			setaMarronPuntos = 190;
			setaMarronSpritesVida = SPRITES_VIDA - 72;

			setaVerdeToques = 1;
			setaVerdeTime = 0.13f;
			setaVerdePuntos = 200;
			setaVerdeSpritesVida = SPRITES_VIDA - 72;

			setaAzulToques = 1;
			setaAzulTime = 0.17f;
			setaAzulPuntos = 260;
			setaAzulSpritesVida = SPRITES_VIDA - 72;

			setaMoradaToques = 2;
			setaMoradaTime = 0.40f;
			setaMoradaPuntos = 320;
			setaMoradaSpritesVida = SPRITES_VIDA - 72;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 280;
			setaDurmienteSpritesVida = SPRITES_VIDA - 72;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 460;
			setaBonusSpritesVida = SPRITES_VIDA - 72;
		}else if(game.estado.nivelPorDificultad==30){
			// Level 30 keeps the level 29 lives; penalties -4, -5, -6, -7 with puntos -350, -350,
			// -400, -450; verde time 0.1, azul 0.15, morada 0.35, and rewards marron 200, verde
			// 220, azul 280, morada 340, durmiente 300, bonus 480.
			setaAmarillaToques = 1;
			setaAmarillaTime = -4f;
			setaAmarillaPuntos = -350;
			setaAmarillaSpritesVida = SPRITES_VIDA - 67;
			
			setaRosaToques = 1;
			setaRosaTime = -5f;
			setaRosaPuntos = -350;
			setaRosaSpritesVida = SPRITES_VIDA - 67;

			setaNaranjaToques = 1;
			setaNaranjaTime = -6f;
			setaNaranjaPuntos = -400;
			setaNaranjaSpritesVida = SPRITES_VIDA - 67;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -7f;
			setaRosasOscurasPuntos = -450;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 67;
			
			setaMarronToques = 1;
			setaMarronTime = 0.05f;
			setaMarronPuntos = 200;
			setaMarronSpritesVida = SPRITES_VIDA - 72;

			setaVerdeToques = 1;
			setaVerdeTime = 0.10f;
			setaVerdePuntos = 220;
			setaVerdeSpritesVida = SPRITES_VIDA - 72;

			setaAzulToques = 1;
			setaAzulTime = 0.15f;
			setaAzulPuntos = 280;
			setaAzulSpritesVida = SPRITES_VIDA - 72;

			setaMoradaToques = 2;
			setaMoradaTime = 0.35f;
			setaMoradaPuntos = 340;
			setaMoradaSpritesVida = SPRITES_VIDA - 72;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 300;
			setaDurmienteSpritesVida = SPRITES_VIDA - 72;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 480;
			setaBonusSpritesVida = SPRITES_VIDA - 72;
		}else if(game.estado.nivelPorDificultad==31){
			// Level 31: negative kinds live 80 - 68 = 12, each other kind 80 - 74 = 6. Penalties
			// -4.5, -5.5, -6.5, -7.5 with puntos -375, -375, -425, -475; rewarding times as level
			// 30, puntos marron 220, verde 240, azul 300, morada 360, durmiente 320, bonus 500.
			setaAmarillaToques = 1;
			setaAmarillaTime = -4.5f;
			setaAmarillaPuntos = -375;
			setaAmarillaSpritesVida = SPRITES_VIDA - 68;
			
			setaRosaToques = 1;
			setaRosaTime = -5.5f;
			setaRosaPuntos = -375;
			setaRosaSpritesVida = SPRITES_VIDA - 68;

			setaNaranjaToques = 1;
			setaNaranjaTime = -6.5f;
			setaNaranjaPuntos = -425;
			setaNaranjaSpritesVida = SPRITES_VIDA - 68;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -7.5f;
			setaRosasOscurasPuntos = -475;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 68;
			
			setaMarronToques = 1;
			setaMarronTime = 0.05f;
			setaMarronPuntos = 220;
			setaMarronSpritesVida = SPRITES_VIDA - 74;

			setaVerdeToques = 1;
			setaVerdeTime = 0.10f;
			setaVerdePuntos = 240;
			setaVerdeSpritesVida = SPRITES_VIDA - 74;

			setaAzulToques = 1;
			setaAzulTime = 0.15f;
			setaAzulPuntos = 300;
			setaAzulSpritesVida = SPRITES_VIDA - 74;

			setaMoradaToques = 2;
			setaMoradaTime = 0.35f;
			setaMoradaPuntos = 360;
			setaMoradaSpritesVida = SPRITES_VIDA - 74;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 320;
			setaDurmienteSpritesVida = SPRITES_VIDA - 74;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 500;
			setaBonusSpritesVida = SPRITES_VIDA - 74;
		}else if(game.estado.nivelPorDificultad>=32){
			// Every level of 32 or more shares these values, so the table stops changing here:
			// negative kinds live 80 - 70 = 10 and each other kind 80 - 75 = 5. Penalties -5, -6,
			// -7, -8 with puntos -400, -400, -450, -500; rewards marron 240, verde 260, azul 320,
			// morada 380, durmiente 340, bonus 550.
			setaAmarillaToques = 1;
			setaAmarillaTime = -5f;
			setaAmarillaPuntos = -400;
			setaAmarillaSpritesVida = SPRITES_VIDA - 70;
			
			setaRosaToques = 1;
			setaRosaTime = -6f;
			setaRosaPuntos = -400;
			setaRosaSpritesVida = SPRITES_VIDA - 70;

			setaNaranjaToques = 1;
			setaNaranjaTime = -7f;
			setaNaranjaPuntos = -450;
			setaNaranjaSpritesVida = SPRITES_VIDA - 70;

			setaRosasOscurasToques = 1;
			setaRosasOscurasTime = -8f;
			setaRosasOscurasPuntos = -500;
			setaRosasOscurasSpritesVida = SPRITES_VIDA - 70;
			
			setaMarronToques = 1;
			setaMarronTime = 0.05f;
			setaMarronPuntos = 240;
			setaMarronSpritesVida = SPRITES_VIDA - 75;

			setaVerdeToques = 1;
			setaVerdeTime = 0.10f;
			setaVerdePuntos = 260;
			setaVerdeSpritesVida = SPRITES_VIDA - 75;

			setaAzulToques = 1;
			setaAzulTime = 0.15f;
			setaAzulPuntos = 320;
			setaAzulSpritesVida = SPRITES_VIDA - 75;

			setaMoradaToques = 2;
			setaMoradaTime = 0.35f;
			setaMoradaPuntos = 380;
			setaMoradaSpritesVida = SPRITES_VIDA - 75;
		
			setaDurmienteToques = 1;
			setaDurmienteTime = 0;
			setaDurmientePuntos = 340;
			setaDurmienteSpritesVida = SPRITES_VIDA - 75;
			
			setaBonusToques = 1;
			setaBonusTime = 1;
			setaBonusPuntos = 550;
			setaBonusSpritesVida = SPRITES_VIDA - 75;
		}
	}
	
	// Actualizamos los parámetros de las setas con los últimos valores.
	public void actualizarParametros(){
		// Actualizamos los parametros de las setas a las nuevas configuraciones.
		for(int i = 0; i < SETAS_MARRONES; i ++) {
			// Copies toques, time and puntos from the fields to every pooled seta, taken or free,
			// so cargarParametros has to run first for a level change to show. The sprites-vida
			// fields are not passed here; in this class they reach a seta only through its
			// constructor.
			setasMarrones.get(i).setToques(setaMarronToques);
			setasMarrones.get(i).setTime(setaMarronTime);
			setasMarrones.get(i).setPuntos(setaMarronPuntos);
		}
		// The seven six-seta kinds share one loop, in the same grouping the constructor used to
		// build them.
		for(int i = 0; i < SETAS; i ++){
			setasAmarillas.get(i).setToques(setaAmarillaToques);
			setasAmarillas.get(i).setTime(setaAmarillaTime);
			setasAmarillas.get(i).setPuntos(setaAmarillaPuntos);

			setasRosas.get(i).setToques(setaRosaToques);
			setasRosas.get(i).setTime(setaRosaTime);
			setasRosas.get(i).setPuntos(setaRosaPuntos);

			setasNaranjas.get(i).setToques(setaNaranjaToques);
			setasNaranjas.get(i).setTime(setaNaranjaTime);
			setasNaranjas.get(i).setPuntos(setaNaranjaPuntos);

			setasRosasOscuras.get(i).setToques(setaRosasOscurasToques);
			setasRosasOscuras.get(i).setTime(setaRosasOscurasTime);
			setasRosasOscuras.get(i).setPuntos(setaRosasOscurasPuntos);
			
			setasVerdes.get(i).setToques(setaVerdeToques);
			setasVerdes.get(i).setTime(setaVerdeTime);
			setasVerdes.get(i).setPuntos(setaVerdePuntos);

			setasAzules.get(i).setToques(setaAzulToques);
			setasAzules.get(i).setTime(setaAzulTime);
			setasAzules.get(i).setPuntos(setaAzulPuntos);

			setasMoradas.get(i).setToques(setaMoradaToques);
			setasMoradas.get(i).setTime(setaMoradaTime);
			setasMoradas.get(i).setPuntos(setaMoradaPuntos);
		}
		// Durmiente and bonus share one loop because both pools hold SETAS_BONUS setas.
		for(int i = 0; i < SETAS_BONUS; i ++){
			setasDurmientes.get(i).setToques(setaDurmienteToques);
			setasDurmientes.get(i).setTime(setaDurmienteTime);
			setasDurmientes.get(i).setPuntos(setaDurmientePuntos);
			
			setasBonus.get(i).setToques(setaBonusToques);
			setasBonus.get(i).setTime(setaBonusTime);
			setasBonus.get(i).setPuntos(setaBonusPuntos);
		}
	}
}
