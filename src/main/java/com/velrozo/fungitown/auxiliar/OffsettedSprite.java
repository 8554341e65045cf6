/*
 * Draws a Sprite at a base position plus an offset, taken from an atlas region or given
 * explicitly. setPosition stores the base and draws at offset times scale plus base. getX and getY
 * return the base, and getRealX and getRealY return the drawn position.
 */
package com.velrozo.fungitown.auxiliar;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasSprite;

//sprite que se dibuja desplazado segun el offset de su region del atlas

public class OffsettedSprite extends Sprite {
	private float mOriginalHeight;
	private float mOriginalWidth;
	public float offsetX,offsetY;
	private Sprite mSprite;
	private AtlasRegion mAtlasRegion;
	private float mBaseY;
	private float mBaseX;
	
	public OffsettedSprite(AtlasSprite pAtlasSprite){
		this((Sprite) pAtlasSprite);
	}
	
	public OffsettedSprite(AtlasRegion pAtlasRegion){
		super(pAtlasRegion);
		this.mSprite = new Sprite(pAtlasRegion);
		this.mAtlasRegion = pAtlasRegion;
		this.offsetX=this.mAtlasRegion.offsetX;
		this.offsetY=this.mAtlasRegion.offsetY;
		this.mOriginalHeight=this.mAtlasRegion.originalHeight;
		this.mOriginalWidth=this.mAtlasRegion.originalWidth;
		mBaseY = 0;
		mBaseX = 0;
		
		this.mSprite.setPosition(0, 0);
	}
	
	/**
	 * Measures offsetY from the opposite edge of the original height; e.g. original height 64,
	 * offset 10 and height 40 give 64-(10+40)=14. A zero offset is left unchanged.
	 */
	public void precalculateOffset() {
		if(offsetY!=0) {
			offsetY=mOriginalHeight-(offsetY+getHeight());
		}
	}
	
	public void setOffsetY(float pOriginalHeight, float poffsetY){
		this.offsetY=pOriginalHeight-poffsetY-getHeight();
		
	}
	
	/**
	 * A plain Sprite gets zero offsets and leaves the original width and height at 0.
	 */
	public OffsettedSprite(Sprite sp) {
		super(sp);
		if(sp instanceof AtlasSprite) {
			this.offsetX=((AtlasSprite) sp).getAtlasRegion().offsetX;
			this.offsetY=((AtlasSprite) sp).getAtlasRegion().offsetY;
			this.mOriginalHeight=((AtlasSprite) sp).getAtlasRegion().originalHeight;
			this.mOriginalWidth=((AtlasSprite) sp).getAtlasRegion().originalWidth;
		} else {
			this.offsetX=0;
			this.offsetY=0;
		}
		super.setPosition(offsetX, offsetY);
	}
	
	public OffsettedSprite(Sprite sp, float offsetx, float offsety) {
		super(sp);
		this.offsetX=offsetx;
		this.offsetY=offsety;
		super.setPosition(offsetX, offsetY);
	}
	
	//guarda la posicion base y coloca el sprite desplazado por el offset escalado
	@Override
	public void setPosition(float x, float y) {
		mBaseX = x;
		mBaseY = y;
		// The offset is scaled to match the scaled frame; e.g. offset 10 at scale 2 places the
		// sprite 20 units from the base.
		super.setPosition(offsetX*getScaleX()+x, offsetY*getScaleY()+y);
	}
	
	public void setPositionX(float x) {
		mBaseX = x;
		// Unlike setPosition, this adds the offset without scaling it.
		super.setX(offsetX+x);
	}
	
	public void setPositionY(float y) {
		mBaseY = y;
		super.setY(offsetY+y);
	}
	
	public float getOriginalHeight() {
		return mOriginalHeight;
	}
	
	public float getOriginalWidth() {
		return mOriginalWidth;
	}
	
	@Override
	public float getX() {
		return mBaseX;
	}
	
	@Override
	public float getY() {
		return mBaseY;
	}
	
	public float getRealX() {
		return super.getX();
	}
	
	public float getRealY() {
		return super.getY();
	}
}
