/*
 * Moves a sprite horizontally by direction times speed and wraps it to just left of the start
 * limit once it would reach the right limit plus its own width; vertical speed is fixed at 0.
 */
package com.velrozo.fungitown.objetos;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class Nube extends ObjetoMovil{
	
	public Nube(Sprite sprite, String pantalla, float dirX, float speed) {
		
		super(sprite, pantalla, dirX, 0, speed);
	}
	
	public void mover(float delta){
		
		// Repositioning at limiteXini minus width puts the sprite fully off the left edge, so it
		// re-enters smoothly when dirX is positive.
		if(getX() + getDirX() * getSpeedX() * delta < getLimiteXfin() + width()){
			
			setPositionX(getX() + getDirX() * getSpeedX() * delta);
		}else{
			
			setPositionX(getLimiteXini() - width());
		}
	}
	
	public void mover(){
		
		// Uses a fixed 0.15 factor instead of frame time, so the speed depends on how often this
		// is called.
		if(getX() + getDirX() * getSpeedX() * 0.15 < getLimiteXfin() + width()){
			
			setPositionX(getX() + getDirX() * getSpeedX() * 0.15f);
		}else{
			
			setPositionX(getLimiteXini() - width());
		}
	}
}
