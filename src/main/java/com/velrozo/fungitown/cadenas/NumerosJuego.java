package com.velrozo.fungitown.cadenas;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class NumerosJuego extends Numeros {

	
	/**
	 * ':' advances 12 instead of 15 and sits 4 units lower, times escala. '.' keeps the base
	 * advance of 0.
	 */
	public NumerosJuego(final TextureAtlas ta) {
		
		/*
		 *  Constructor de la clase base
		 *  Le aplico sus desplazamientos y sus sprites
		 */
		
		super(ta);

		// Los desplazamientos ordinarios de los números
    	X_DESP_0 = 15;
    	X_DESP_1 = 15;
    	X_DESP_2 = 15;
    	X_DESP_3 = 15;
    	X_DESP_4 = 15;
    	X_DESP_5 = 15;
    	X_DESP_6 = 15;
    	X_DESP_7 = 15;
    	X_DESP_8 = 15;
    	X_DESP_9 = 15;
    	X_DESP_DP = 12;
    	X_DESP_X = 15;
    	Y_DESP_DP = -4;
		
		// Los sprites de los números no tienen sufijo en este font
		sufijo = "";

		// Tiene dos puntos
		dosPuntos = "DoblePunto";
		
		
	}

	
	
	
	
	
}
