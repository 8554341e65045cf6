package com.velrozo.fungitown.particulas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * A libGDX ParticleEffect whose emitters are loaded from effect files, with images from an atlas.
 */
public class ParticleEffectControlled {

	protected ParticleEffect effect = new ParticleEffect();

	/** Adds the emitters of an internal effect file; their images come from the atlas. */
	public void addParticleEmitter(String effectFile, TextureAtlas atlas) {
		ParticleEffect loaded = new ParticleEffect();
		loaded.load(Gdx.files.internal(effectFile), atlas);
		effect.getEmitters().addAll(loaded.getEmitters());
	}

	public void setPosition(float x, float y) {
		effect.setPosition(x, y);
	}

	/** Updates, then draws. */
	public void draw(SpriteBatch batch, float delta) {
		effect.draw(batch, delta);
	}

}
