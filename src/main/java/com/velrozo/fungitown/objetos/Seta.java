/*
 * Models one mushroom as a state machine over its animations. A MultipleAnimatedSprite holds six
 * frame ranges: growth, post-growth, life, disappear, touched and explosion start. A separate
 * AnimatedSprite plays the final explosion. Each tick the caller runs updateSprite, which advances
 * the current animation and moves from growing to living to disappearing, or from touched back to
 * living; tocada switches to touched or to the explosion, and eliminar reports when a disappear or
 * explosion has finished. Positions are given as centres and turned into corner positions for both
 * sprites and the espacioVital box, and reset returns a used instance to its start state.
 */
package com.velrozo.fungitown.objetos;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.velrozo.fungitown.auxiliar.AnimatedSprite;
import com.velrozo.fungitown.auxiliar.MultipleAnimatedSprite;
import com.velrozo.fungitown.auxiliar.OffsettedSprite;

import java.util.List;

/**
 * La animacion de las setas tiene distintos sprites, y ciclos.
 * Muchos de estos ciclos son iguales para todas las setas(NACER, NACERVIDA y EXPLOSION) o similares TOCADA<br>
 * Otros son propios(VIDA, DESAPARECER)
 */
public class Seta extends Objeto implements Comparable<Seta> {
	
	public final int CAPA_6 = 0;
	
	public final int CAPA_4 = 1;
	
	public final int CAPA_2 = 2;
	
	/**
	 * Size of the espacioVital box; setPosition centres it horizontally on x using the integer
	 * half, 20.
	 */
	private final int ESPACIO_VITAL_X = 40;
	
	private final int ESPACIO_VITAL_Y = 40;
	
	/**
	 * Alignment codes compared by esBuena, esMala, esBonus and esBonusMala; because they are
	 * private, subclasses pass the matching literal.
	 */
	private final int BUENA = 0;
	
	private final int MALA = 1;
	
	private final int BONUS = 2;
	
	private final int BONUS_MALA = 3;
	
	/**
	 * Type codes returned by tipoSeta; each subclass passes its own value as the last constructor
	 * argument.
	 */
	private final int SETA_AMARILLA = 0;
	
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
	 * State codes held in currentAnimation. Values 0 to 5 double as indices into ciclosSeta, in
	 * the order the constructor adds its animations; EXPLOSION (6) has no entry there and is
	 * played by the separate explosion sprite.
	 */
	private final int CRECER = 0;
	
	private final int FIN_CRECER = 1;
	
	private final int CICLO_VIDA = 2;
	
	private final int DESAPARECER = 3;
	
	private final int TOCADA = 4;
	
	private final int INI_EXPLOSION = 5;
	
	private final int EXPLOSION = 6;
	
	private long tiempoInicial = 0;
	
	int contVida = 0;
	
	int contToque = 0;
	
	/**
	 * Counts frame changes of ciclosSeta; it is compared with sprites_vida to end the life cycle,
	 * and reset sets it back to 0.
	 */
	public int cont_sprites_vida = 0;
	
	public float time;
	
	private int sprites_vida;
	
	public int toques;	
	
	/**
	 * Touches left before exploding; tocada decrements it, starting from toques, and reset refills
	 * it.
	 */
	public int contToques;
	
	private int puntos;
	
	private boolean touchable;	
	
	/**
	 * Availability flag read through getDisponibilidad; it starts true and reset sets it true
	 * again.
	 */
	private boolean free;
	
	public List<Seta> capa;
	
	public List<Seta> areaCapa;
	
	private int alineamiento;
	
	private int tipo;
	
	private int FPS;
	
	private MultipleAnimatedSprite ciclosSeta;

	/**
	 * Half width and height of the first frame, subtracted from centre coordinates to get
	 * ciclosSeta's corner.
	 */
	private float ciclosSetaCentralX;

	private float ciclosSetaCentralY;
	
	private AnimatedSprite explosion;

	/**
	 * The same offsets for the explosion frames, which may differ in size from the seta frames.
	 */
	private float explosionCentralX;

	private float explosionCentralY;
	
	private int currentAnimation;
	
	/**
	 * A 40x40 box, centred horizontally on the seta, whose y is the centre minus half the first
	 * frame's height.
	 */
	public Rectangle espacioVital;
	
	/**
	 * This constructor leaves ciclosSeta, explosion and espacioVital null; the animation, drawing
	 * and positioning methods rely on the other constructor.
	 */
	public Seta (Sprite img, String pantalla, int time) {
		super(img, pantalla);
		this.time = time;
	}
	
	/**
	 * 
	 * @param setas
	 * @param explosion
	 * @param fps
	 * @param capa
	 * @param areaCapa
	 * @param pantalla
	 * @param reduccion
	 * @param tVida - Numero de cambios de sprite en el ciclo de vida antes de desaparecer
	 * @param toques
	 * @param time
	 * @param puntos
	 * @param nIni - Primer sprite de NACER
	 * @param nFin - Ultimo sprite de NACER
	 * @param nvIni - Primer sprite de NACERVIDA
	 * @param nvFin - Ultimo sprite de NACERVIDA
	 * @param vIni - Primer sprite de VIDA
	 * @param vFin - Ultimo sprite de VIDA
	 * @param tIni - Primer sprite de TOCADA
	 * @param tFin - Ultimo sprite de TOCADA
	 * @param eIni - Primer sprite de EXPLOSION
	 * @param eFin - Ultimo sprite de EXPLOSION
	 * @param alineamiento
	 * @param tipo
	 */
	public Seta (Array<Sprite> setas, Array<Sprite> explosion, int fps, List<Seta> capa, List<Seta> areaCapa, String pantalla, float reduccion,
			int tVida, int toques, float time, int puntos, int nIni, int nFin, int nvIni, int nvFin, int vIni, int vFin, int tIni, int tFin,
			int eIni, int eFin, int alineamiento, int tipo) {
		// The sprite passed up is replaced by ciclosSeta's current frame at the end of this
		// constructor.
		super(new Sprite(), pantalla, reduccion, null);
		this.sprites_vida = tVida;
		this.toques = toques;
		this.contToques = toques;
		this.time = time;
		this.puntos = puntos;
		touchable = false;
		free = true;
		this.capa = capa;
		this.areaCapa = areaCapa;
		this.alineamiento = alineamiento;
		this.tipo = tipo;
		
		FPS = fps;
		
		ciclosSeta = new MultipleAnimatedSprite(0f, 0f, setas, fps);
		// Sizes come from the first frame: an OffsettedSprite reports getOriginalWidth/Height, any
		// other sprite its own width and height. Example: a first frame 80 wide gives
		// ciclosSetaCentralX 40.
		if(setas.get(0) instanceof OffsettedSprite){
			ciclosSetaCentralX = ((OffsettedSprite)setas.get(0)).getOriginalWidth()/2;
			ciclosSetaCentralY = ((OffsettedSprite)setas.get(0)).getOriginalHeight()/2;
			setRealWidth(((OffsettedSprite)setas.get(0)).getOriginalWidth());
			setRealHeight(((OffsettedSprite)setas.get(0)).getOriginalHeight());			
		}else{
			ciclosSetaCentralX = setas.get(0).getWidth()/2;
			ciclosSetaCentralY = setas.get(0).getHeight()/2;
			setRealWidth(setas.get(0).getWidth());
			setRealHeight(setas.get(0).getHeight());						
		}
		
		this.explosion = new AnimatedSprite(0f, 0f, explosion, fps);
		if(explosion.get(0) instanceof OffsettedSprite){
			explosionCentralX = ((OffsettedSprite)explosion.get(0)).getOriginalWidth()/2;
			explosionCentralY = ((OffsettedSprite)explosion.get(0)).getOriginalHeight()/2;					
		}else{
			explosionCentralX = explosion.get(0).getWidth()/2;
			explosionCentralY = explosion.get(0).getHeight()/2;			
		}
				
		// The order of these calls fixes each animation's index and must stay in step with CRECER
		// through INI_EXPLOSION. DESAPARECER reuses the growth range with nFin and nIni swapped.
		ciclosSeta.addAnimation(nIni, nFin); //NACER
		ciclosSeta.addAnimation(nvIni, nvFin); //NACERVIDA
		ciclosSeta.addAnimation(vIni, vFin); //VIDA
		ciclosSeta.addAnimation(nFin, nIni); //DESAPARECER
		ciclosSeta.addAnimation(tIni, tFin); //TOCADA
		ciclosSeta.addAnimation(eIni, eFin); //EXPLOSION
				
		ciclosSeta.scale = reduccion;
		this.explosion.scale = reduccion;
				
		currentAnimation = CRECER;
		ciclosSeta.setAnimation(currentAnimation);
		sprite = ciclosSeta.getCurrentFrame();
		espacioVital = new Rectangle(0,0,ESPACIO_VITAL_X,ESPACIO_VITAL_Y);
	}
	
	/**
	 * Depende de las propiedades de la seta asociada
	 */
	public void accionAlMorir(){}//SetaBonus - SetaDurmiente
	
	public void accionAlNacer(){}//SetaDurmiente
	
	/**
	 * Returns a used seta to its starting state so it can be reused: counters go back to 0,
	 * touches are refilled, the growth animation is selected, the explosion is rewound and the
	 * seta is marked free. Position, scale and lists are kept.
	 */
	public void reset() {
		currentAnimation = CRECER;
		cont_sprites_vida = 0;
		contVida = 0;
		contToque = 0;
		contToques = toques;
		ciclosSeta.setAnimation(currentAnimation);
		explosion.reset();
		free = true;
	}
	
	/**
	 * Keeps both sprites at the same frame rate.
	 */
	public void setFPS(int fps) {
		FPS = fps;
		explosion.setFPS(fps);
		ciclosSeta.setFPS(fps);
	}
	
	/**
	 * Does nothing once eliminar holds, so the seta stays on its last frame until reset. Growth
	 * and post-growth advance through the final else branch until their last frame, then switch to
	 * the next animation without advancing on that tick. In every non-explosion phase a frame
	 * change adds to cont_sprites_vida, so growth frames also count toward the limit. Example:
	 * with sprites_vida 20, life frames play until 20 changes have been counted, then DESAPARECER
	 * starts.
	 */
	public void updateSprite(float delta){
		if(!eliminar()) {
			if(currentAnimation == this.CRECER && ciclosSeta.CurrentEqualsLast()) {
				currentAnimation = this.FIN_CRECER;
				ciclosSeta.setAnimation(currentAnimation);
				sprite = ciclosSeta.getCurrentFrame();
			} else if(currentAnimation == this.FIN_CRECER && ciclosSeta.CurrentEqualsLast()) {
				currentAnimation = this.CICLO_VIDA;
				ciclosSeta.setAnimation(currentAnimation);
				sprite = ciclosSeta.getCurrentFrame();
			} else if(currentAnimation == this.CICLO_VIDA) {
				if(cont_sprites_vida < sprites_vida) {
					ciclosSeta.updateSprite(delta);
					if(!ciclosSeta.CurrentEqualsBefore()) {
						cont_sprites_vida++;
					}
					sprite = ciclosSeta.getCurrentFrame();
				} else {
					currentAnimation = this.DESAPARECER;
					ciclosSeta.setAnimation(currentAnimation);
					sprite = ciclosSeta.getCurrentFrame();
					contVida = 0;
				}
			} else if(currentAnimation == this.TOCADA && ciclosSeta.CurrentEqualsLast()) {
				// The touched animation has played once: back to the life cycle.
				setCicloVida();
				// This is the same limit check as in the CICLO_VIDA branch, so the tick that ends
				// the touched animation also advances the life cycle.
				if(cont_sprites_vida < sprites_vida) {
					ciclosSeta.updateSprite(delta);
					if(!ciclosSeta.CurrentEqualsBefore()) {
						cont_sprites_vida++;
					}
					sprite = ciclosSeta.getCurrentFrame();
				} else {					
					currentAnimation = this.DESAPARECER;
					ciclosSeta.setAnimation(currentAnimation);
					sprite = ciclosSeta.getCurrentFrame();
					contVida = 0;
				}
			} else if(currentAnimation == this.INI_EXPLOSION && ciclosSeta.CurrentEqualsLast()) {				
					// Hands over to the explosion sprite, which has not advanced yet, so its first
					// frame is shown, scaled by the inherited reduccion.
					currentAnimation = this.EXPLOSION;
					sprite = explosion.getCurrentFrame();
					explosion.setScale(reduccion);
			} else {
				if(currentAnimation == this.EXPLOSION) {
					explosion.updateSprite(delta);
				} else {
					ciclosSeta.updateSprite(delta);
					if(!ciclosSeta.CurrentEqualsBefore()) {
						cont_sprites_vida++;
					}
					sprite = ciclosSeta.getCurrentFrame();
				}
			}
		}
	}
	
	public boolean esBuena() {
		return (alineamiento == BUENA);
	}
	
	public boolean esMala() {
		return (alineamiento == MALA);
	}
	
	public boolean esBonus() {
		return (alineamiento == BONUS);
	}
	
	public boolean esBonusMala() {
		return (alineamiento == BONUS_MALA);
	}
	
	/**
	 * Indica cual de las setas que heredan de esta es (SETA_AMARILLA, SETA_ROSA ...)
	 */
	public int tipoSeta() {
		return tipo;
	}
	
	public boolean isLiving(){
		return (currentAnimation == this.CICLO_VIDA);
	}	
	
	public boolean isDestroyed() {
		return (contToques <= 0);
	}
	
	/**
	 * True once a disappear or an explosion has reached its last frame; updateSprite stops
	 * updating at that point.
	 */
	public boolean eliminar() {
		return (	(currentAnimation == this.DESAPARECER && ciclosSeta.CurrentEqualsLast()) ||
					(currentAnimation == this.EXPLOSION && explosion.CurrentEqualsLast())	);
	}
		
	public void draw(SpriteBatch batch) {
		if(currentAnimation == this.EXPLOSION) {
			explosion.draw(batch);
		} else {
			ciclosSeta.draw(batch);
		}
	}
	
	public int getCurrentAnimation() {
		return currentAnimation;
	}
	
	/**
	 * A hit counts only while the seta is grown, living or touched, and never during growth,
	 * disappearing or explosion.
	 */
	public boolean isTouched(float x, float y) {
		return (currentAnimation == this.FIN_CRECER || currentAnimation == this.CICLO_VIDA || currentAnimation == this.TOCADA) && (ciclosSeta.contains(x, y));
	}
	
	/**
	 * Una seta puede tener mas de un toque<br>
	 * Decrementa {@link #contToques}; si no le quedan toques inicia la explosion,
	 * si no pasa a la animacion de tocada.
	 */
	public void tocada() {
		contToques--;
		// Example: with toques 3 the first two touches play TOCADA and the third starts the
		// explosion; with toques 1 the first touch explodes.
		if(contToques <= 0) {
			setExplosion();
		} else {
			setTocada();
		}		
	}
	
	public void setCicloVida() {
		currentAnimation = this.CICLO_VIDA;
		ciclosSeta.setAnimation(currentAnimation);
	}
	
	public void setTocada() {
		currentAnimation = this.TOCADA;
		ciclosSeta.setAnimation(currentAnimation);
	}
	
	/**
	 * Acts only in growth, post-growth or life; a touched or exploding seta is left alone. When
	 * called during growth, the current frame number is carried into the disappear animation.
	 */
	public void setDesaparecer() {
		if(currentAnimation == this.CICLO_VIDA || currentAnimation == this.FIN_CRECER) {
			currentAnimation = this.DESAPARECER;
			ciclosSeta.setAnimation(currentAnimation);
		} else if(currentAnimation == this.CRECER) {
			int currentFrame = ciclosSeta.getCurrentFrameNumber();
			currentAnimation = this.DESAPARECER;
			ciclosSeta.setAnimation(currentAnimation);
			ciclosSeta.setCurrentFrameNumber(currentFrame);
		}
	}
	
	public void setExplosion() {
		currentAnimation = this.INI_EXPLOSION;	
		ciclosSeta.setAnimation(currentAnimation);
	}
		
	public void insertarAreaCapa() {
		areaCapa.add(this);
	}
	
	@Override
	public void setPosition(float x, float y){
		// x and y are the centre: each sprite gets its corner by subtracting its own half sizes,
		// while this.x and this.y keep the centre.
		ciclosSeta.setPosition(x-ciclosSetaCentralX, y-ciclosSetaCentralY);
		explosion.setPosition(x-explosionCentralX, y-explosionCentralY);
		this.x = x;
		this.y = y;
		espacioVital.setX(x-ESPACIO_VITAL_X/2);
		espacioVital.setY(y-ciclosSetaCentralY);
	}
	
	@Override
	public void setPositionX(float x) {
		ciclosSeta.setX(x-ciclosSetaCentralX);
		explosion.setX(x-explosionCentralX);
		this.x = x;
		espacioVital.setX(x-ESPACIO_VITAL_X/2);
	}
	
	@Override
	public void setPositionY(float y) {
		ciclosSeta.setY(y-ciclosSetaCentralY);
		explosion.setY(y-explosionCentralY);
		this.y = y;
		espacioVital.setY(y-ciclosSetaCentralY);
	}
	
	/**
	 * Unlike setPositionY, this takes y as the sprite's own coordinate with no centring, moves
	 * only the sprite currently drawn and leaves espacioVital where it is.
	 */
	public void setY(float y) {
		if(currentAnimation != this.EXPLOSION) {
			ciclosSeta.setY(y);
		} else {
			explosion.setY(y);
		}
		this.y = y;
	}
	
	@Override
	public float getX() {
		return ciclosSeta.getX();
	}
	
	@Override
	public float getY() {
		return ciclosSeta.getY();
	}

	public int getPuntos() {
		return puntos;
	}

	public void setPuntos(int puntos) {
		this.puntos = puntos;
	}

	public float getTime() {
		return time;
	}

	public void setTime(float time) {
		this.time = time;
	}

	public int getSpritesVida() {
		return sprites_vida;
	}

	public void setSpritesVida(int sprites_vida) {
		this.sprites_vida = sprites_vida;
	}
	
	public int getToques() {
		return toques;
	}
	
	public void setToques(int toques) {
		// Refills the remaining touches only if the seta has not been touched yet. Example: with
		// toques 3 and contToques 3, setToques(5) gives contToques 5; with contToques 2 it stays
		// 2.
		if(contToques == this.toques) {
			contToques = toques;
		}
		this.toques = toques;
	}
	
	public void setEscala(float escala) {
		// Also updates reduccion, so a later switch into EXPLOSION applies this same scale.
		reduccion = escala;
		ciclosSeta.setScale(escala);
		explosion.setScale(escala);
	}
	
	public void setCapaSeta(List<Seta> capa) {
		this.capa = capa;
	}
	
	public void setAreaCapaSeta(List<Seta> areaCapa) {
		this.areaCapa = areaCapa;
	}
	
	public List<Seta> getAreaCapaSeta() {
		return areaCapa;
	}
	
	public void setDisponibilidad(boolean disponibilidad) {
		this.free = disponibilidad;
	}
	
	public boolean getDisponibilidad() {
		return free;
	}

	@Override
	public int compareTo(Seta o) {
		// Orders by descending y: a seta with a higher getY comes first, so y 50 sorts before y
		// 10.
		int res;
		if(o.getY() > this.getY()) {
			res = 1;
		} else {
			if(o.getY() < this.getY()) {
				res = -1;
			} else {
				res = 0;
			}
		}
		return res;
	}
}
