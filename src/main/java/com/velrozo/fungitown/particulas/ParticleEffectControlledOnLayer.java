package com.velrozo.fungitown.particulas;

import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * A ParticleEffectControlled that belongs to a layer list; the owner of that list draws it.
 */
public class ParticleEffectControlledOnLayer extends ParticleEffectControlled {

	public List<ParticleEffectControlledOnLayer> layer = new ArrayList<ParticleEffectControlledOnLayer>();

	private boolean started = false;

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

}
