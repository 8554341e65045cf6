/*
 * Supplies sprite number ranges to Seta: the constructor forwards all eleven of its arguments
 * unchanged, then appends the ten constants below and the literals 0 and 1.
 */
package com.velrozo.fungitown.objetos;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Array;

import java.util.List;

/**
 * This type uses alineamiento BUENA and tipo SETA_ROSA.
 */
public class SetaRosa extends Seta {
	
	/**
	 *Characteristic sprites's numbers - (<a>Seta_rosa</a>)
	 */
	private static final int NACER_INI = 0;
	
	private static final int NACER_FIN = 7;
	
	private static final int NACERVIDA_INI = 8;
	
	/**
	 * NACER (0–7), NACERVIDA (8–12) and VIDA (13–23) abut with no gap, each starting one past the
	 * previous end.
	 */
	private static final int NACERVIDA_FIN = 12;
	
	private static final int VIDA_INI = 13;
	
	private static final int VIDA_FIN = 23;
	
	private static final int TOCADA_INI = 24;
	
	private static final int TOCADA_FIN = 26;
	
	private static final int EXPLOSION_INI = 24;
	
	private static final int EXPLOSION_FIN = 28;

	public SetaRosa(Array<Sprite> setas, Array<Sprite> explosion, int fps, List<Seta> capa, List<Seta> areaCapa,
			String pantalla, float reduccion, int sprites_vida, int toques, float time, int puntos) {
		// The constants go in start/end pairs after the caller's values; the final 0, 1 pair is
		// the only argument that differs from the sibling classes.
		super(setas, explosion, fps, capa, areaCapa, pantalla, reduccion, sprites_vida, toques, time, puntos, NACER_INI, NACER_FIN,
				NACERVIDA_INI, NACERVIDA_FIN, VIDA_INI, VIDA_FIN, TOCADA_INI, TOCADA_FIN, EXPLOSION_INI, EXPLOSION_FIN, 0, 1);
	}	

}
