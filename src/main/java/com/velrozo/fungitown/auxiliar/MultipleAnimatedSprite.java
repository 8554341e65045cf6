/*
 * Splits the inherited frame list into index-numbered sub-animations. addAnimation builds each one
 * as an inclusive slice or an explicit list of frames. setAnimation selects one and resets the
 * frame counters, and animate, updateSprite or animateOnce then step through it on elapsed delta.
 * Animations share the same sprite objects, so the horizontal flip flag is applied to whichever
 * frame is current when it is used. setAnimation must run before any method that reads the current
 * animation, because the constructors leave it null.
 */
package com.velrozo.fungitown.auxiliar;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;

public class MultipleAnimatedSprite extends AnimatedSprite {

	private Array<Array<OffsettedSprite>> mAnimations;
	private Array<OffsettedSprite> mCurrentAnimation;
	private int mCurrentAnimationNumber;
	private boolean mFlippedX;
	
	public MultipleAnimatedSprite(float x, float y, Array<Sprite> frames,
			int fps) {
		super(x, y, frames, fps);
		mAnimations = new Array<Array<OffsettedSprite>>();
		// -1 means no animation is selected, so the first setAnimation call, even with 0, takes
		// the full switch path.
		mCurrentAnimationNumber = -1;
		mFlippedX = false;
	}
	
	
	
	public MultipleAnimatedSprite(float x, float y, Array<Sprite> frames,
			int fps, float scale) {
		super(x, y, frames, fps,scale);
		mAnimations = new Array<Array<OffsettedSprite>>();
		mCurrentAnimationNumber = -1;
		mFlippedX = false;
	}
	
	public void addAnimation(int initFrame, int lastFrame) {
		Array<OffsettedSprite> tmp = new Array<OffsettedSprite>();
		
		// Frames are taken in reverse when initFrame is greater; e.g. (5,2) yields frames 5,4,3,2.
		if(initFrame <= lastFrame) {
			for(int i=initFrame;i<=lastFrame;++i) {
				tmp.add(mFrames.get(i));
			}
		} else {
			for(int i=initFrame;i>=lastFrame; --i) {
				tmp.add(mFrames.get(i));
			}
		}
		mAnimations.add(tmp);
	}
	
	/**
	 * Indices may repeat or appear in any order, but each must exist in the inherited frame list.
	 */
	public void addAnimation(int[] frames) {
		Array<OffsettedSprite> tmp = new Array<OffsettedSprite>();
		for(int f : frames) {
			tmp.add(mFrames.get(f));
		}
		mAnimations.add(tmp);
	}
	
	public void setAnimation(int pAnimation) {
		// Reselecting the current animation keeps its frame position; only the sprite position is
		// refreshed.
		if (pAnimation != mCurrentAnimationNumber ) {
			mCurrentAnimationNumber = pAnimation;
			mCurrentAnimation = mAnimations.get(pAnimation);
			mFirstFrame = 0;
			mLastFrame = mCurrentAnimation.size-1;
			mBeforeFrame = -1;
			mCurrentFrame = 0;
			mCurrentFrameSprite = mCurrentAnimation.get(mFirstFrame);
			mCurrentFrameSprite.setScale(scale);
			mCurrentFrameSprite.setOrigin(mCurrentFrameSprite.getOriginalWidth()/2, mCurrentFrameSprite.getOriginalHeight()/2);
			
			
			// Positions every frame of the new animation, so frames swapped in later already carry
			// the base position.
			setAllPosition(mX,mY);
		}
		mCurrentFrameSprite.setPosition(mX, mY);
	}
	
	@Override
	public void setAllPosition(float x, float y) {
		mX = x;
		mY = y;
		for(OffsettedSprite s : mCurrentAnimation) {
			s.setPosition(x,y);
		}
	}
	

	
@Override
public void animate(SpriteBatch batch, float delta) {
		
		
		
		mBeforeFrame = mCurrentFrame;
		// The counter keeps the remainder, and at most one frame advances per call; e.g. period
		// 0.1 and delta 0.25 advance one frame and leave 0.15, which advances another on the next
		// call.
		if ((mFrameRetardCounter += delta) >= mFrameRetard) {
			
			mCurrentFrame++;
			if (mCurrentFrame > mLastFrame)
				mCurrentFrame = mFirstFrame;

			mFrameRetardCounter -= mFrameRetard;
			mCurrentFrameSprite = mCurrentAnimation.get(mCurrentFrame);

			
		}
		// The flip is re-synced each call because the newly current frame may have a different
		// flip state.
		if(mFlippedX && !mCurrentFrameSprite.isFlipX()) {
			mCurrentFrameSprite.flip(true,false);
		} else if(!mFlippedX && mCurrentFrameSprite.isFlipX()) {
			mCurrentFrameSprite.flip(true,false);
		}
		mCurrentFrameSprite.setScale(scale);
		mCurrentFrameSprite.setPosition(mX, mY);
		mCurrentFrameSprite.draw(batch);

	}
	
	@Override
	public void updateSprite(float delta) {
		
		
		// Same frame stepping as animate, without drawing, and it also recentres the origin for
		// scaling.
		mBeforeFrame = mCurrentFrame;
		if ((mFrameRetardCounter += delta) >= mFrameRetard) {
			
			mCurrentFrame++;
			if (mCurrentFrame > mLastFrame)
				mCurrentFrame = mFirstFrame;

			mFrameRetardCounter -= mFrameRetard;
			mCurrentFrameSprite = mCurrentAnimation.get(mCurrentFrame);

			
		}
		if(mFlippedX && !mCurrentFrameSprite.isFlipX()) {
			mCurrentFrameSprite.flip(true,false);
		} else if(!mFlippedX && mCurrentFrameSprite.isFlipX()) {
			mCurrentFrameSprite.flip(true,false);
		}
		mCurrentFrameSprite.setScale(scale);
		mCurrentFrameSprite.setOrigin(mCurrentFrameSprite.getOriginalWidth()/2, mCurrentFrameSprite.getOriginalHeight()/2);
		mCurrentFrameSprite.setPosition(mX, mY);

	}
	
	public int getCurrentAnimationNumber() {
		return mCurrentAnimationNumber;
	}
	
	@Override
	public OffsettedSprite getCurrentFrame() {
		// After animateOnce has finished, mCurrentFrame is one past the last frame, which stays shown.
		return mCurrentAnimation.get(Math.min(mCurrentFrame, mLastFrame));
	}
	
	/**
	 * Tests against the current frame's on-screen rectangle, which includes its offset and scale.
	 */
	public boolean contains(float x, float y) {
		return mCurrentFrameSprite.getBoundingRectangle().contains(x, y);
	}
	
	@Override
	public boolean animateOnce(SpriteBatch batch, float delta) {
		mBeforeFrame = mCurrentFrame;
		
		// Once past the last frame, every later call returns true without drawing.
		if (mCurrentFrame>mLastFrame)
			return true;

		if ((mFrameRetardCounter += delta) >= mFrameRetard) {
			
			mCurrentFrame++;
			// The completing call returns before drawing and keeps the frame counter unchanged.
			if (mCurrentFrame > mLastFrame)
				return true;

			mFrameRetardCounter -= mFrameRetard;
			mCurrentFrameSprite = mCurrentAnimation.get(mCurrentFrame);
			mCurrentFrameSprite.setPosition(mX, mY);

			
		}
		if(mFlippedX && !mCurrentFrameSprite.isFlipX()) {
			mCurrentFrameSprite.flip(true,false);
		} else if(!mFlippedX && mCurrentFrameSprite.isFlipX()) {
			mCurrentFrameSprite.flip(true,false);
		}
		
		//fade out
		if(mFadeOutInStarted) {
			// Opacity grows by one step per call, not per delta; from a counter of 0 the fade runs
			// for mFadeOutTime+2 calls.
			mLocalOpacity+=mFadeOutStep;
			if(mFadeOutCounter++ > mFadeOutTime) {
				mFadeOutInStarted = false;
				mFadeOutCounter=0;
			}
			mCurrentFrameSprite.draw(batch,mLocalOpacity);
		} else {
			mCurrentFrameSprite.draw(batch);
		}
		return false;
	}
	
	
	public void flipX(boolean flipped) {
		mFlippedX = flipped;
	}
	/**
	 * Unlike flipX, this flips every frame of the current animation at once instead of on the next
	 * draw.
	 */
	public void flipXAll(boolean flipped) {
		mFlippedX = flipped;
		for(OffsettedSprite sprite : mCurrentAnimation) {
			if(sprite.isFlipX() != flipped) sprite.flip(true, false);
		}
	}
	
}
