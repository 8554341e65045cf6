/*
 * Adds direction, speed and a rectangular movement area to Objeto, leaving the per-frame step to
 * subclasses through mover(float). Subclasses advance position by direction times speed times a
 * time factor. The area starts as the whole reference screen from Objeto and can be changed with
 * the limit setters.
 */
package com.velrozo.fungitown.objetos;

import com.badlogic.gdx.graphics.g2d.Sprite;

public abstract class ObjetoMovil extends Objeto{
	
	private float limiteXini;
	private float limiteXfin;
	private float limiteYini;
	private float limiteYfin;
	private float dirX;
	private float dirY;
	private float speedX;
	private float speedY;
	
	public ObjetoMovil(Sprite sprite, String pantalla, float dirX, float dirY, float speedX){
		
		super(sprite, pantalla);		
		this.dirX = dirX;
		this.dirY = dirY;
		this.speedX = speedX;
		// This constructor fixes vertical speed at 0, so dirY has no effect on motion computed as
		// dirY times speedY.
		this.speedY = 0;
		this.limiteXini = 0f;
		// Reads screenWidth after super() has set it, so with "M" the area spans 0..800 by 0..480.
		this.limiteXfin = screenWidth; 
		this.limiteYini = 0f;
		this.limiteYfin = screenHeight;	
	}
	
	public ObjetoMovil(Sprite sprite, String pantalla, float dirX, float dirY, float speedX, float speedY){
		
		super(sprite, pantalla);
		this.dirX = dirX;
		this.dirY = dirY;
		this.speedX = speedX;
		this.speedY = speedY;
		this.limiteXini = 0f;
		this.limiteXfin = screenWidth; 
		this.limiteYini = 0f;
		this.limiteYfin = screenHeight;	
	}
	
	public float getSpeedX(){
		
		return speedX;
	}
	
	public void setSpeedX(float speed){
		
		this.speedX = speed;
	}
	
	public float getSpeedY(){
		
		return speedY;
	}
	
	public void setSpeedY(float speed){
		
		this.speedY = speed;
	}
	
	public float getDirX(){
		
		return dirX;
	}
	
	public void setDirX(float dirX){
		
		this.dirX = dirX;
	}
	
	public float getDirY(){
		
		return dirY;
	}
	
	public void setDirY(float dirY){
		
		this.dirY = dirY;
	}
	
	public float getLimiteXini(){ return limiteXini;}
	public float getLimiteXfin(){ return limiteXfin;}
	public float getLimiteYini(){ return limiteYini;}
	public float getLimiteYfin(){ return limiteYfin;}
	
	public void setLimiteXini(float limiteXini)	{ this.limiteXini = limiteXini; }
	public void setLimiteXfin(float limiteXfin){ this.limiteXfin = limiteXfin; }
	public void setLimiteYini(float limiteYini){ this.limiteYini = limiteYini; }
	public void setLimiteYfin(float limiteYfin){ this.limiteYfin = limiteYfin; }
	
	/**
	 * Implementations get elapsed time and update position themselves; nothing here clamps
	 * position to the limits.
	 */
	public abstract void mover(float deltaTime);
}
