/*
 * Keeps at most two screens, the current one and the incoming one, and render moves the switch
 * forward each frame. setScreen only queues the new screen. render completes the switch once the
 * elapsed time t reaches the transition's duration. With no transition that duration is zero, so
 * the switch happens on the very next frame. The two frame buffers and the batch are made on the
 * first setScreen, at the window size of that moment, and are kept until dispose.
 */
package com.sytabex.weirdblocks.screens;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.sytabex.weirdblocks.screens.transitions.ScreenTransition;

/**
 * A game that changes screens, either at once or through a ScreenTransition. During a transition
 * both screens draw into frame buffers, which the transition then mixes; input is off until the
 * next screen has taken over. The screen left is hidden and disposed.
 */
public abstract class DirectedGame implements ApplicationListener {

	private boolean init;
	private Screen currScreen;
	private Screen nextScreen;
	private FrameBuffer currFbo;
	private FrameBuffer nextFbo;
	private SpriteBatch batch;
	private float t;
	private ScreenTransition screenTransition;

	public void setScreen (Screen screen) {
		setScreen(screen, null);
	}

	public void setScreen (Screen screen, ScreenTransition screenTransition) {
		int w = Gdx.graphics.getWidth();
		int h = Gdx.graphics.getHeight();
		if (!init) {
			currFbo = new FrameBuffer(Format.RGB888, w, h, false);
			nextFbo = new FrameBuffer(Format.RGB888, w, h, false);
			batch = new SpriteBatch();
			init = true;
		}
		nextScreen = screen;
		nextScreen.show();
		nextScreen.resize(w, h);
		if (currScreen != null) currScreen.pause();
		// Both screens stay paused while switching; the new one is resumed only when it takes
		// over, which is where a screen such as MenuScreen installs its input processor.
		nextScreen.pause();
		Gdx.input.setInputProcessor(null);
		this.screenTransition = screenTransition;
		t = 0;
	}

	@Override
	public void render () {
		// A long frame (loading a level) must not skip the transition.
		float deltaTime = Math.min(Gdx.graphics.getDeltaTime(), 1.0f / 60.0f);
		if (nextScreen == null) {
			if (currScreen != null) currScreen.render(deltaTime);
			return;
		}
		float duration = screenTransition == null ? 0 : screenTransition.getDuration();
		// Clamping keeps the blend factor t / duration at most 1; a 0.75 s fade at the 1/60 s cap
		// ends after about 45 frames.
		t = Math.min(t + deltaTime, duration);
		// With no transition duration is 0, so this branch is always taken and t / duration is
		// never computed with a zero divisor.
		if (t >= duration) {
			if (currScreen != null) {
				currScreen.hide();
				currScreen.dispose();
			}
			nextScreen.resume();
			currScreen = nextScreen;
			nextScreen = null;
			screenTransition = null;
			currScreen.render(deltaTime);
		} else {
			currFbo.begin();
			if (currScreen != null) currScreen.render(deltaTime);
			currFbo.end();
			nextFbo.begin();
			nextScreen.render(deltaTime);
			nextFbo.end();
			screenTransition.render(batch, currFbo.getColorBufferTexture(),
					nextFbo.getColorBufferTexture(), t / duration);
		}
	}

	@Override
	public void resize (int width, int height) {
		if (currScreen != null) currScreen.resize(width, height);
		if (nextScreen != null) nextScreen.resize(width, height);
	}

	@Override
	public void pause () {
		if (currScreen != null) currScreen.pause();
	}

	@Override
	public void resume () {
		if (currScreen != null) currScreen.resume();
	}

	@Override
	public void dispose () {
		if (currScreen != null) currScreen.hide();
		if (nextScreen != null) nextScreen.hide();
		// init guards the frame buffers and batch, which exist only after a first setScreen.
		if (init) {
			currFbo.dispose();
			currScreen = null;
			nextFbo.dispose();
			nextScreen = null;
			batch.dispose();
			init = false;
		}
	}
}
