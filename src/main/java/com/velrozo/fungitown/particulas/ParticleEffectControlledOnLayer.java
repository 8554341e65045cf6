package com.velrozo.fungitown.particulas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.ArrayList;
import java.util.List;

/**
 * A libGDX ParticleEffect that belongs to a layer list; the owner of that list draws it.
 */
public class ParticleEffectControlledOnLayer {

	public List<ParticleEffectControlledOnLayer> layer = new ArrayList<ParticleEffectControlledOnLayer>();

	private ParticleEffect effect = new ParticleEffect();

	private boolean started = false;

	/** Adds the emitters of an internal effect file; their images come from the atlas. */
	public void addParticleEmitter(String effectFile, TextureAtlas atlas) {
		ParticleEffect loaded = new ParticleEffect();
		loaded.load(Gdx.files.internal(effectFile), atlas);
		effect.getEmitters().addAll(loaded.getEmitters());
	}

	public void removeAllParticleEmitters() {
		effect.getEmitters().clear();
	}

	/** Moves the effect out of its current layer into the given one. */
	public void setLayer(List<ParticleEffectControlledOnLayer> layer) {
		this.layer.remove(this);
		this.layer = layer;
		layer.add(this);
	}

	/** True when the effect was never started or has completed. */
	public boolean isFree() {
		return !started || effect.isComplete();
	}

	public void start() {
		started = true;
		effect.start();
	}

	public void setContinuous(boolean continuous) {
		for (ParticleEmitter emitter : effect.getEmitters()) {
			emitter.setContinuous(continuous);
		}
	}

	public void setPosition(float x, float y) {
		effect.setPosition(x, y);
	}

	public void setX(float x) {
		for (ParticleEmitter emitter : effect.getEmitters()) {
			emitter.setPosition(x, emitter.getY());
		}
	}

	public void setY(float y) {
		for (ParticleEmitter emitter : effect.getEmitters()) {
			emitter.setPosition(emitter.getX(), y);
		}
	}

	public void update(float delta) {
		effect.update(delta);
	}

	/** Draws without updating (used while paused). */
	public void draw(SpriteBatch batch) {
		effect.draw(batch);
	}

	/** Updates, then draws. */
	public void draw(SpriteBatch batch, float delta) {
		effect.draw(batch, delta);
	}

}
