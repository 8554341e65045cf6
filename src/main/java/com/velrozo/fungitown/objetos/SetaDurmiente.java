/*
 * Configures a Seta that carries the particle effect dormir and freezes the game when it dies.
 * accionAlNacer starts the effect in continuous mode; losing the last touch, or a reset, turns
 * continuous mode off. accionAlMorir sets game.estado.frozen and calls
 * controlTiempo.iniciarCongelacion. Every position setter moves the effect to the same centre
 * coordinates the seta receives. It passes alignment 2 (BONUS) and type 8 (SETA_DURMIENTE).
 */
package com.velrozo.fungitown.objetos;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.velrozo.fungitown.FungitownGame;
import com.velrozo.fungitown.particulas.ParticleEffectControlledOnLayer;

import java.util.List;

public class SetaDurmiente extends Seta {
	
	/**
	 *Characteristic sprites's numbers - (<a>Seta_durmiente</a>)
	 */
	private static final int NACER_INI = 0;
	
	private static final int NACER_FIN = 7;
	
	private static final int NACERVIDA_INI = 8;
	
	private static final int NACERVIDA_FIN = 12;
	
	private static final int VIDA_INI = 13;
	
	private static final int VIDA_FIN = 23;
	
	private static final int TOCADA_INI = 24;
	
	private static final int TOCADA_FIN = 26;
	
	private static final int EXPLOSION_INI = 24;
	
	private static final int EXPLOSION_FIN = 28;
	
	private FungitownGame game;
	
	private ParticleEffectControlledOnLayer dormir;

	public SetaDurmiente(Array<Sprite> setas, Array<Sprite> explosion, int fps, List<Seta> capa, List<Seta> areaCapa,
			String pantalla, float reduccion, int sprites_vida, int toques, float time, int puntos, FungitownGame game,
			ParticleEffectControlledOnLayer pecol) {
		super(setas, explosion, fps, capa, areaCapa, pantalla, reduccion, sprites_vida, toques, time, puntos, NACER_INI, NACER_FIN,
				NACERVIDA_INI, NACERVIDA_FIN, VIDA_INI, VIDA_FIN, TOCADA_INI, TOCADA_FIN, EXPLOSION_INI, EXPLOSION_FIN, 2, 8);
		this.game = game;
		dormir = pecol;
	}
	
	public void setParticle(ParticleEffectControlledOnLayer pecol) {
		dormir = pecol;
	}
	
	public ParticleEffectControlledOnLayer getParticle() {
		return dormir;
	}
	
	@Override
	public void accionAlNacer() {
		dormir.setContinuous(true);
		dormir.start();
	}
	
	@Override
	public void accionAlMorir() {
		game.estado.frozen = true;
		game.controlTiempo.iniciarCongelacion();
	}
	
	@Override
	public void reset() {
		super.reset();
		dormir.setContinuous(false);
	}
	
	@Override
	public void tocada() {
		super.tocada();
		// contToques below 1 is the same case in which super.tocada started the explosion.
		if(contToques < 1) {
			dormir.setContinuous(false);
		}
	}
	
	@Override
	public void draw(SpriteBatch batch) {
		// Draws only the seta's sprites; this class does not draw the particle effect.
		super.draw(batch);
	} 
	
	@Override
	public void setPosition(float x, float y){
		super.setPosition(x, y);
		// The effect gets the centre coordinates, not the sprite corner that ciclosSeta uses.
		dormir.setPosition(x, y);
	}
	
	@Override
	public void setPositionX(float x) {
		super.setPositionX(x);
		dormir.setX(x);
	}
	
	@Override
	public void setPositionY(float y) {
		super.setPositionY(y);
		dormir.setY(y);
	}
	
}
