/*
 * Configures a Seta whose death clears the good setas on screen. accionAlMorir sets
 * game.estado.bonus, calls controlTiempo.iniciarSetaBonus and sends every seta in capasSeta for
 * which esBuena is true to setDesaparecer. It passes alignment 3 (BONUS_MALA) and type 9
 * (SETA_BONUS), so it is not among the setas it clears.
 */
package com.velrozo.fungitown.objetos;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Array;
import com.velrozo.fungitown.FungitownGame;

import java.util.List;

public class SetaBonus extends Seta {
	
	/**
	 *Characteristic sprites's numbers - (<a>Seta_bonus</a>)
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
	
	private List<List<Seta>> capasSeta;

	public SetaBonus(Array<Sprite> setas, Array<Sprite> explosion, int fps, List<Seta> capa, List<Seta> areaCapa,
			String pantalla, float reduccion, int sprites_vida, int toques, float time, int puntos, FungitownGame game,
			List<List<Seta>> capasSeta) {
		super(setas, explosion, fps, capa, areaCapa, pantalla, reduccion, sprites_vida, toques, time, puntos, NACER_INI, NACER_FIN,
				NACERVIDA_INI, NACERVIDA_FIN, VIDA_INI, VIDA_FIN, TOCADA_INI, TOCADA_FIN, EXPLOSION_INI, EXPLOSION_FIN, 3, 9);
		this.game = game;
		this.capasSeta = capasSeta;
	}
	
	public void setCapasSeta(List<List<Seta>> capasSeta) {
		this.capasSeta = capasSeta;
	}

	@Override
	public void accionAlMorir(){
		game.estado.bonus = true;
		game.controlTiempo.iniciarSetaBonus();
		// capasSeta must be set before this runs. setDesaparecer leaves touched or exploding good
		// setas as they are.
		for(List<Seta> capaSeta : capasSeta) {
			for(Seta seta : capaSeta) {
				if(seta.esBuena()) seta.setDesaparecer();
			}
		}
	}	

}
