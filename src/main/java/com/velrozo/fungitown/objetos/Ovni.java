/*
 * Moves a sprite rightward across the screen with a sinusoidal vertical bob and a rocking
 * rotation, wrapping to the left edge after it passes the right limit. Each mover call advances
 * angle by 2 degrees for the bob and steps balanceo by half a degree for the rotation, so both
 * patterns advance per call, not per second. Rotation happens about the sprite centre set in the
 * constructors.
 */
package com.velrozo.fungitown.objetos;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class Ovni extends ObjetoMovil{
	
	/**
	 * Defaults for the two-argument constructor: 70 units per second on each axis, moving right.
	 */
	private static final float SPEED_X = 70f;
	private static final float SPEED_Y = 70f;
	private static final float DIRX = 1f;
	/**
	 * The rocking swings between 22.5 degrees and 337.5 (that is, -22.5), with balanceo kept in
	 * 0..360.
	 */
	private static final float INCLINACION_RIGHT = 22.5f;
	private static final float INCLINACION_LEFT = 337.5f;
	private float incremento = -0.5f;
	private int angle = 0;
	private float balanceo = 0f;
	
	public Ovni(Sprite sprite, String pantalla) {		
		
		super(sprite, pantalla, DIRX, 0, SPEED_X, SPEED_Y);		
		// Centring the origin makes setRotation rock the sprite about its middle rather than a
		// corner.
		this.sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
	}
	
	public Ovni(Sprite sprite, String pantalla, float x_speed, float y_speed) {
		
		super(sprite, pantalla, DIRX, 0, x_speed, y_speed);
		this.sprite.setOrigin(sprite.getWidth()/2, sprite.getHeight()/2);
	}
	
	public void mover(float delta){
		
		if(getX() + getDirX() * getSpeedX() * delta < getLimiteXfin() + width()){
			
			setDirY((float)Math.sin (Math.toRadians(angle)));
			// Vertical step uses a fixed 0.015 factor, not delta, so at speedY 70 the largest step
			// per call is 1.05 units whatever the frame time.
			setPositionY(getY() + getDirY() * getSpeedY() * 0.015f);			
			setPositionX(getX() + getDirX() * getSpeedX() * delta);			
			sprite.setRotation(balanceo);
		}else{
			
			setDirY((float)Math.sin(Math.toRadians(angle)));
			setPositionY(getY() + getDirY() * getSpeedY() * 0.015f);			
			setPositionX(getLimiteXini() - width());
			sprite.setRotation(balanceo);
		}
		
		// angle runs 0, 2, ..., 358 and back to 0, so one full bob takes 180 calls.
		if(angle < 358){
			
			angle = angle + 2;
		}else{
			
			angle = 0;
		}
		
		// From 0 balanceo jumps to 359.5, falls by 0.5 to 337.5, where the else branch flips
		// incremento to +0.5; it rises to 360, wraps to 0.5, climbs to 22.5 and flips again. The
		// exact == tests hold because every step is 0.5, which a float represents exactly.
		if(balanceo > 0f && balanceo < INCLINACION_RIGHT){
			
			balanceo = balanceo + incremento;
		}else if(balanceo > INCLINACION_LEFT && balanceo < 360f){
			
			balanceo = balanceo + incremento;
		}else if(balanceo == 360f){
			
			balanceo = 0f;
			balanceo = balanceo + incremento;
		}else if(balanceo == 0f){
			
			balanceo = 360f;
			balanceo = balanceo + incremento;
		}else{
			
			incremento = -incremento;
			balanceo = balanceo + incremento;
		}
	}
	
	/**
	 * Uses fixed factors instead of frame time: 0.15 on both axes, and 0.5 vertically on the wrap
	 * step.
	 */
	public void mover(){
		
		if(getX() + getDirX() * getSpeedX() * 0.15 < getLimiteXfin() + width()){
			
			setDirY((float)Math.sin(Math.toRadians(angle)));
			setPositionY(getY() + getDirY() * getSpeedY() * 0.15f);			
			setPositionX(getX() + getDirX() * getSpeedX() * 0.15f);			
			sprite.setRotation(balanceo);
		}else{
						
			setDirY((float)Math.sin(Math.toRadians(angle)));
			setPositionY(getY() + getDirY() * getSpeedY() * 0.5f);			
			setPositionX(getLimiteXini() - width());
			sprite.setRotation(balanceo);
		}
		
		if(angle < 358){
			
			angle = angle + 2;
		}else{
			
			angle = 0;
		}
		
		if(balanceo > 0f && balanceo < INCLINACION_RIGHT){
			
			balanceo = balanceo + incremento;
		}else if(balanceo > INCLINACION_LEFT && balanceo < 360f){
			
			balanceo = balanceo + incremento;
		}else if(balanceo == 360f){
			
			balanceo = 0f;
			balanceo = balanceo + incremento;
		}else if(balanceo == 0f){
			
			balanceo = 360f;
			balanceo = balanceo + incremento;
		}else{
			
			incremento = -incremento;
			balanceo = balanceo + incremento;
		}
	}
}
