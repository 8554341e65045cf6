package com.velrozo.fungitown.admob;

import com.badlogic.gdx.math.Rectangle;

/**
 * Interface que se usan para la comunicación entre el código de
 * la librería y el código del juego con respecto a anuncios.
 * 
 */
public interface IActivityRequestHandler {
	
	/**
	 * true shows the ads and false hides them.
	 */
	public void showAds(boolean show);

	/**
	 * Takes the rectangle r plus two separate sizes, tamanioX and tamanioY.
	 */
	public void setPosition(Rectangle r, int tamanioX, int tamanioY);
}
