/*
 * Runs one play session. show builds a fresh controller and renderer. Each frame updates the
 * world, clears to black and then draws it. dispose frees both.
 */
package com.sytabex.weirdblocks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.sytabex.weirdblocks.game.WorldController;
import com.sytabex.weirdblocks.game.WorldRenderer;

/**
 * Runs the game: the controller updates the world, the renderer draws it.
 */
public class GameScreen extends ScreenAdapter {

	private final DirectedGame game;
	private WorldController worldController;
	private WorldRenderer worldRenderer;

	public GameScreen (DirectedGame game) {
		this.game = game;
	}

	@Override
	public void show () {
		worldController = new WorldController(game);
		// The renderer makes the buttons that the controller shows and hides, so it comes first.
		worldRenderer = new WorldRenderer(worldController);
	}

	@Override
	public void render (float deltaTime) {
		// Updating before drawing means each frame shows the world after this frame's step.
		worldController.update(deltaTime);
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		worldRenderer.render();
	}

	@Override
	public void resize (int width, int height) {
		// DirectedGame.setScreen calls show before resize, so the renderer already exists here.
		worldRenderer.resize(width, height);
	}

	@Override
	public void dispose () {
		worldRenderer.dispose();
		worldController.dispose();
	}
}
