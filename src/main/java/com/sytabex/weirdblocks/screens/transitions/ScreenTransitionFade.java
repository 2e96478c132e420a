/*
 * Draws the current screen's frame buffer fully opaque, then the next screen's buffer on top with
 * an eased alpha, so the blend starts and ends slowly.
 */
package com.sytabex.weirdblocks.screens.transitions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;

/**
 * Fades the next screen in over the current one.
 */
public class ScreenTransitionFade implements ScreenTransition {

	private float duration;

	public ScreenTransitionFade (float duration) {
		this.duration = duration;
	}

	@Override
	public float getDuration () {
		return duration;
	}

	@Override
	public void render (SpriteBatch batch, Texture curScreen, Texture nextScreen, float alpha) {
		float w = curScreen.getWidth();
		float h = curScreen.getHeight();
		// alpha arrives as t / duration in 0 to 1; fade maps 0 to 0, 0.5 to 0.5 and 1 to 1,
		// flattening the curve near both ends.
		alpha = Interpolation.fade.apply(alpha);

		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The projection is in the buffer's own pixels, so drawing w x h at 0, 0 covers the whole
		// target.
		batch.getProjectionMatrix().setToOrtho2D(0, 0, w, h);
		batch.begin();
		batch.setColor(1, 1, 1, 1);
		// Frame buffer textures are upside down, hence flipY.
		batch.draw(curScreen, 0, 0, 0, 0, w, h, 1, 1, 0, 0, 0,
				curScreen.getWidth(), curScreen.getHeight(), false, true);
		batch.setColor(1, 1, 1, alpha);
		batch.draw(nextScreen, 0, 0, 0, 0, w, h, 1, 1, 0, 0, 0,
				nextScreen.getWidth(), nextScreen.getHeight(), false, true);
		batch.end();
	}
}
