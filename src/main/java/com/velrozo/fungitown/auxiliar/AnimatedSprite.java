/*
 * Plays a frame-by-frame animation from a list of sprites, keeping one current frame sprite that
 * is positioned, scaled and drawn. Time passed to animate, updateSprite or animateOnce builds up
 * until one frame period (1/fps seconds) has gone by, and then the frame index moves on. animate
 * and updateSprite loop back to the first frame, while animateOnce stops past the last one.
 * Position and scale are stored here and pushed to whichever frame is current. An optional fade
 * changes a local opacity once per call and, while it runs, that opacity is used for drawing.
 */
package com.velrozo.fungitown.auxiliar;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

public class AnimatedSprite {

	/**
	 * Each source sprite is wrapped and has its offset precalculated once at construction; frames
	 * are indexed from 0 to mLastFrame.
	 */
	protected Array<OffsettedSprite> mFrames = new Array<OffsettedSprite>();

	/**
	 * mFrameRetard is seconds per frame; mFrameRetardCounter is the time built up toward the next
	 * frame.
	 */
	protected float mX, mY, mFrameRetard, mFrameRetardCounter;
	public int mFirstFrame, mLastFrame, mBeforeFrame, mCurrentFrame;

	protected OffsettedSprite mCurrentFrameSprite;
	public float scale;

	protected float mFadeOutCounter, mFadeOutTime, mFadeOutStep, mLocalOpacity;
	protected float mAlpha, offsetX, offsetY, mFps;
	protected boolean mFadeOutInStarted;

	/**
	 * pFrames must hold at least one sprite, since frame 0 is read at once. An fps of 0 gives an
	 * infinite period under float division, so the frame never advances.
	 */
	public AnimatedSprite(float x, float y, Array<Sprite> pFrames, int fps) {

		for ( Sprite frame : pFrames ) {
			mFrames.add(new OffsettedSprite(frame));
			mFrames.get(mFrames.size-1).precalculateOffset();
		}

		mX = x;
		mY = y;

		mFirstFrame = 0;
		mLastFrame = mFrames.size - 1;
		mBeforeFrame = -1;
		mCurrentFrame = 0;
		mCurrentFrameSprite = mFrames.get(mCurrentFrame);
		mCurrentFrameSprite.setPosition(mX, mY);
		scale = 1.0f;

		mFps=fps;
		mFrameRetard = 1.0f/mFps;
	}
	
	public AnimatedSprite(Array<Sprite> pFrames, int fps) {

		for ( Sprite frame : pFrames ) {
			mFrames.add(new OffsettedSprite(frame));
			mFrames.get(mFrames.size-1).precalculateOffset();
		}

		// Without coordinates the position stays at -1,-1 until setPosition or setAllPosition is
		// called.
		mX = -1;
		mY = -1;

		mFirstFrame = 0;
		mLastFrame = mFrames.size - 1;
		mBeforeFrame = -1;
		mCurrentFrame = 0;
		mCurrentFrameSprite = mFrames.get(mCurrentFrame);
		mCurrentFrameSprite.setPosition(mX, mY);
		scale = 1.0f;

		mFps=fps;
		mFrameRetard = 1.0f/mFps;
	}

	
	public AnimatedSprite(float x, float y, Array<Sprite> pFrames, int fps, float pScale) {

		this(x,y,pFrames,fps);
		scale = pScale;
		mCurrentFrameSprite.setScale(pScale);
		// Putting the origin at the centre of the unscaled frame makes the scale act around the
		// centre; only the current frame is scaled here.
		mCurrentFrameSprite.setOrigin((mCurrentFrameSprite.getOriginalWidth()/2.0f),(mCurrentFrameSprite.getOriginalHeight()/2.0f));
		mCurrentFrameSprite.setPosition(mX, mY);
	}
	

	
	public AnimatedSprite(Array<Sprite> pFrames, int fps, float pScale) {

		this(pFrames,fps);
		scale = pScale;
		mCurrentFrameSprite.setScale(pScale);
		mCurrentFrameSprite.setOrigin((mCurrentFrameSprite.getOriginalWidth()/2.0f),(mCurrentFrameSprite.getOriginalHeight()/2.0f));
	}

	public OffsettedSprite getCurrentFrame()
	{
		// After animateOnce has finished, mCurrentFrame is one past the last frame, which stays shown.
		return mFrames.get(Math.min(mCurrentFrame, mLastFrame));
	}

	public int getCurrentFrameNumber()
	{
		return mCurrentFrame;
	}

	public void setCurrentFrameNumber(int pCurrentFrame)
	{
		// Only the index changes; the shown sprite stays the old one until the next frame advance.
		mCurrentFrame=pCurrentFrame;
	}

	public void animate(SpriteBatch pSB, final float pElapsedTime) {
		// Recording the previous index lets CurrentEqualsBefore tell whether this call changed
		// frame.
		mBeforeFrame = mCurrentFrame;
		// Animación
		mFrameRetardCounter += pElapsedTime;
		if(mFrameRetardCounter>=mFrameRetard){
			// pasamos al siguiente frame
			mCurrentFrame++;
			if (mCurrentFrame > mLastFrame)
				mCurrentFrame = mFirstFrame;
			// Subtracting the period instead of zeroing keeps the remainder: at 10 fps, 0.25 s
			// gives one advance and leaves 0.15 s, so the next call advances again. At most one
			// frame advances per call.
			mFrameRetardCounter-=mFrameRetard;
			mCurrentFrameSprite = mFrames.get(mCurrentFrame);
		}

		// Position is reapplied each call because setPosition moves only the current frame. Scale
		// is not reapplied here, unlike in updateSprite.
		mCurrentFrameSprite.setPosition(mX, mY);

		if(mFadeOutInStarted){
			mLocalOpacity += mFadeOutStep;
			// The counter counts calls, not seconds, and is compared before it increments, so a
			// fade lasts mFadeOutTime + 2 calls: setFadeOutSpeed(10) gives 12 steps of 0.1.
			// Opacity is not clamped.
			if (mFadeOutCounter++ > mFadeOutTime) {
				mFadeOutInStarted = false;
				mFadeOutCounter = 0f;
			}
			mCurrentFrameSprite.draw(pSB,mLocalOpacity);

		}else {
			mCurrentFrameSprite.draw(pSB);
		}
	}

	
	/**
	 * Advances like animate without drawing, and also reapplies scale and the centre origin to the
	 * current frame; draw shows the result.
	 */
	public void updateSprite(final float pElapsedTime) {
		mBeforeFrame = mCurrentFrame;
		// Animación
		mFrameRetardCounter += pElapsedTime;
		if(mFrameRetardCounter>=mFrameRetard){
			// pasamos al siguiente frame
			mCurrentFrame++;
			if (mCurrentFrame > mLastFrame)
				mCurrentFrame = mFirstFrame;
			mFrameRetardCounter-=mFrameRetard;
			mCurrentFrameSprite = mFrames.get(mCurrentFrame);
		}
		mCurrentFrameSprite.setScale(scale);
		mCurrentFrameSprite.setOrigin((mCurrentFrameSprite.getOriginalWidth()/2.0f),(mCurrentFrameSprite.getOriginalHeight()/2.0f));
		mCurrentFrameSprite.setPosition(mX, mY);

		if(mFadeOutInStarted){

			mLocalOpacity += mFadeOutStep;
			if (mFadeOutCounter++ > mFadeOutTime) {
				mFadeOutInStarted = false;
				mFadeOutCounter = 0f;
			}
		}
	}

	// accesible desde la clase
	// y devuelve true si ha terminado la animación
	public boolean animateOnce(SpriteBatch pSB, final float pElapsedTime) {
		mBeforeFrame = mCurrentFrame;
		if(mCurrentFrame<=mLastFrame){
			// Animación
			mFrameRetardCounter += pElapsedTime;
			if(mFrameRetardCounter>=mFrameRetard){
				// pasamos al siguiente frame
				mCurrentFrame++;
				// Returns before the counter is reduced and leaves mCurrentFrame at mLastFrame +
				// 1, so later calls return true without drawing until reset.
				if(mCurrentFrame>mLastFrame)
					return true;
				mFrameRetardCounter-=mFrameRetard;
				mCurrentFrameSprite = mFrames.get(mCurrentFrame);
				mCurrentFrameSprite.setPosition(mX, mY);
			}

			if(mFadeOutInStarted){
				mLocalOpacity += mFadeOutStep;
				if (mFadeOutCounter++ > mFadeOutTime) {
					mFadeOutInStarted = false;
					mFadeOutCounter = 0f;
				}
				mCurrentFrameSprite.draw(pSB,mLocalOpacity);

			}else {
				mCurrentFrameSprite.draw(pSB);
			}
			return false;
		}else
			return true;
	}

	public boolean CurrentEqualsLast() {
		return(mCurrentFrame==mLastFrame);
	}

	public boolean CurrentEqualsBefore() {
		return(mCurrentFrame==mBeforeFrame);
	}

	public void setPosition(float pX, float pY) {
		this.mX = pX;
		this.mY = pY;
		mCurrentFrameSprite.setPosition(mX, mY);
	}

	public void setAllPosition(float x, float y) {
		this.mX = x;
		this.mY = y;
		// Unlike setPosition, this places every frame, not only the current one.
		for ( OffsettedSprite pMySprite : mFrames ) {
			pMySprite.setPosition(x, y);
		}
	}


	/**
	 * Only the frame indices are restored; the time counter and fade state are kept.
	 */
	public void reset() {

		mFirstFrame = 0;
		mLastFrame = mFrames.size - 1;
		mBeforeFrame = -1;
		mCurrentFrame = 0;
		mCurrentFrameSprite = mFrames.get(mCurrentFrame);
	}

	
	public void setFPS(int pFPS){
		// Period in seconds; for example 20 fps gives 0.05 s per frame.
		mFrameRetard=1.0f/pFPS;
		mFps=pFPS;
	}

	public void dispose(){
		mFrames.clear();
	}

	public void startFadeOut(){
		mFadeOutInStarted = true;
		// Negates the step set by setFadeOutSpeed, so that call must come first to give a positive
		// step that becomes a decreasing one.
		mFadeOutStep = -mFadeOutStep;
	}

	public void startFadeIn(){
		// Uses the step as set, so opacity rises from the value given to setFadeOutInicialAlpha.
		mFadeOutInStarted = true;
	}

	public void setFadeOutSpeed(final float pFramesOfAction){
		//calculamos el tiempo que acabara durando medido en frames
		mFadeOutTime = pFramesOfAction;
		//sacamos el varlo que habrá que sumar o restar a cada frame de mLocalOpacity
		mFadeOutStep = 1.0f/pFramesOfAction;
	}

	public void setFadeOutInicialAlpha(final float pAlpha){
		mLocalOpacity = pAlpha;
	}

	public boolean isFadeOutInRunning(){
		return mFadeOutInStarted;
	}

	public void setScale(float pScale){
		scale = pScale;
		mCurrentFrameSprite.setScale(pScale);
		mCurrentFrameSprite.setOrigin((mCurrentFrameSprite.getOriginalWidth()/2.0f),(mCurrentFrameSprite.getOriginalHeight()/2.0f));
		mCurrentFrameSprite.setPosition(mX, mY);
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getOriginalSpriteHeigth() {
		// Always the height of the first frame, whatever frame is current.
		return this.mFrames.get(0).getOriginalHeight();
		
	}
	public float getWidth() {
		return mCurrentFrameSprite.getWidth();
	}
	public void setX(float f) {
		// Only the current frame moves; the others take the stored coordinate when they are next
		// positioned.
		this.mCurrentFrameSprite.setX(f);
		mX = f;
		
	}

	public void setY(float f) {
		this.mCurrentFrameSprite.setY(f);
		mY = f;
		
	}

	public void draw(SpriteBatch pSB) {
		// The fade opacity is used only while a fade is running; after it ends, the sprite is
		// drawn without it.
		if(mFadeOutInStarted){
			mCurrentFrameSprite.draw(pSB,mLocalOpacity);
		}else {
			mCurrentFrameSprite.draw(pSB);
		}
	}

}
