/*
 * Base for positioned sprites: wraps the given libGDX Sprite in an OffsettedSprite and picks a
 * reference screen size from a size code. The size, position and getter helpers all read or move
 * that wrapped sprite. Subclasses use the screen size as their default movement area.
 */
package com.velrozo.fungitown.objetos;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.velrozo.fungitown.auxiliar.OffsettedSprite;

import java.util.List;

public class Objeto {
	
	/**
	 * Set from the size code: "S" gives 480x320, "M" gives 800x480, anything else 1024x600.
	 */
	public float screenWidth;
	public float screenHeight;
	public float reduccion;
	
	/**
	 * Only stored and returned here; nothing in this class derives them from the sprite.
	 */
	private float realWidth;
	private float realHeight;
	
	public float x = 0, y = 0;
	public float cX, cY;
	public int spriteIndex = 0;
	public OffsettedSprite sprite;
	public boolean hasLoaded = false;
	public List<Sprite> capa;
	String pantalla;

	public Objeto(Sprite sprite, String pantalla){
		
		this.sprite = new OffsettedSprite(sprite);
		this.capa = null;
		
		// equals is called on pantalla, so a null code throws NullPointerException; any other
		// string, including lowercase, falls to the largest size.
		if(pantalla.equals("S")){
			
			screenWidth= 480;
			screenHeight = 320;
			
		}else if(pantalla.equals("M")){
			
			screenWidth = 800;
			screenHeight = 480;
			
		}else{
			
			screenWidth = 1024;
			screenHeight = 600;			
		}
	}
	
	/**
	 * Scales the passed sprite by reduccion and keeps the layer list, but leaves this.sprite null;
	 * the width, height and position helpers below need sprite assigned before use.
	 */
	public Objeto(Sprite sprite, String pantalla, float reduccion, List<Sprite> capa){
		
		this.reduccion = reduccion;
		sprite.setScale(this.reduccion);
		this.capa = capa;
		
		if(pantalla.equals("S")){
			
			screenWidth = 480;
			screenHeight = 320;
			
		}else if(pantalla.equals("M")){
			
			screenWidth = 800;
			screenHeight = 480;
			
		}else{
			
			screenWidth = 1024;
			screenHeight = 600;			
		}
	}
		
	public float getRealWidth(){
		
		return realWidth;
	}
	
	public float getRealHeight(){
		
		return realHeight;
	}
	
	public void setRealWidth(float realWidth){
		
		this.realWidth = realWidth;
	}
	
	public void setRealHeight(float realHeight){
		
		this.realHeight = realHeight;
	}
	
	public float width() { return sprite.getWidth(); }
	public float height() { return sprite.getHeight(); }
	public void setPosition(float x, float y) { sprite.setPosition(x, y); }
	public void setPositionX(float x) { sprite.setPositionX(x); }
	public void setPositionY(float y) { sprite.setPositionY(y); }
	public float getX() { return sprite.getX(); }
	public float getY() { return sprite.getY(); }
	public void setCapa(List<Sprite> capa){ this.capa = capa; }
	public void setScreenHeight(float height) { this.screenHeight = height; }
	public void setScreenWidth(float width) { this.screenWidth = width; }
	
	public List<Sprite> getCapa(){ return capa; }
	public Sprite sprite() { return sprite; }
}
