package com.velrozo.fungitown.cadenas;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class NumerosCandyRound extends Numeros {

	
	/**
	 * Values set after super(ta) override the base advances. Every digit advances 19, so "10" at
	 * escala 1 spans 38 units, while 'x' advances 12. X_DESP_P and Y_DESP_P stay 0.
	 */
	public NumerosCandyRound(final TextureAtlas ta) {
		
		/*
		 *  Constructor de la clase base
		 *  Le aplico sus desplazamientos y sus sprites
		 */
		
		super(ta);

		// Los desplazamientos ordinarios de los números
    	X_DESP_0 = 19;
    	X_DESP_1 = 19;
    	X_DESP_2 = 19;
    	X_DESP_3 = 19;
    	Y_DESP_3 = 1;
    	X_DESP_4 = 19;
    	Y_DESP_4 = -0.5f;
    	X_DESP_5 = 19;
    	X_DESP_6 = 19;
    	X_DESP_7 = 19;
    	Y_DESP_7 = -2;
    	X_DESP_8 = 19;
    	X_DESP_9 = 19;
    	X_DESP_DP = 19;
    	X_DESP_X = 12;
    	Y_DESP_DP = -5;
    	Y_DESP_X = -8;
		
		// Los sprites de los números tienen un sufijo añadido según el font
		sufijo = "n";

		// Tiene dos puntos
		dosPuntos = "dospuntos";
		
		
	}

	
	
	
	
	
}
