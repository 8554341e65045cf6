package com.velrozo.fungitown.cadenas;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class NumerosCandyRoundBold extends Numeros {

	
	/**
	 * No sufijo is set, so digits use the base's empty suffix. ':' keeps the base advance of 15
	 * with no Y offset, and '.' is lowered by 23 times escala.
	 */
	public NumerosCandyRoundBold(final TextureAtlas ta) {
		
		/*
		 *  Constructor de la clase base
		 *  Le aplico sus desplazamientos
		 */
		
		super(ta);

		// Los desplazamientos ordinarios de los números
    	X_DESP_0 = 19;
    	X_DESP_1 = 19;
    	X_DESP_2 = 19;
    	X_DESP_3 = 19;
    	Y_DESP_3 = 1;
    	X_DESP_4 = 19;
    	X_DESP_5 = 19;
    	X_DESP_6 = 19;
    	X_DESP_7 = 19;
    	X_DESP_8 = 19;
    	X_DESP_9 = 19;
    	X_DESP_P = 19;
    	X_DESP_X = 19;
    	Y_DESP_P = -23;
    	Y_DESP_X = -8;
		
		
	}

	
	
	
	
	
}
