package com.velrozo.fungitown.auxiliar;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class BitmapFontUp {

	public BitmapFontUp(){

	}

	public BitmapFontUp(BitmapFont pFont){
		font = pFont;
	}

	public BitmapFont font = null;
	private float width = 0;
	/**
	 * Dibuja el texto centrado en x.
	 * @param batch
	 * @param texto
	 * @param x
	 * @param y
	 */
	public void drawCentered(SpriteBatch batch, String texto, float x, float y){
		// font must be set first. Half the width is subtracted so the text's middle lands on x:
		// text 80 wide at x=100 starts at 60.
		width = new GlyphLayout(font, texto).width;
		font.draw(batch, texto, x - width/2, y);
	}
}
