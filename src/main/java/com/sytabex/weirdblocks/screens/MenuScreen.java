/*
 * Builds a scene2d stage on show with a fixed 800 x 480 virtual size, so the button keeps its
 * place and proportion at any window size. The stage receives input only in resume, which
 * DirectedGame calls once this screen has taken over. The button therefore cannot be clicked
 * during a transition. A click queues a GameScreen behind a 0.75 s fade.
 */
package com.sytabex.weirdblocks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.sytabex.weirdblocks.screens.transitions.ScreenTransitionFade;

/**
 * The menu: one button that starts the game.
 */
public class MenuScreen extends ScreenAdapter {

	private final DirectedGame game;
	private Stage stage;
	private Skin skin;

	public MenuScreen (DirectedGame game) {
		this.game = game;
	}

	@Override
	public void show () {
		stage = new Stage(new StretchViewport(800, 480));
		skin = new Skin(Gdx.files.internal("images/uiskin.json"));
		TextButton play = new TextButton("PLAY", skin);
		// Centred in 800 x 480: x runs 320 to 480 and y runs 200 to 280 in stage coordinates, with
		// y pointing up.
		play.setBounds(320, 200, 160, 80);
		play.addListener(new ChangeListener() {
			@Override
			public void changed (ChangeEvent event, Actor actor) {
				game.setScreen(new GameScreen(game), new ScreenTransitionFade(0.75f));
			}
		});
		stage.addActor(play);
	}

	@Override
	public void render (float deltaTime) {
		Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(deltaTime);
		stage.draw();
	}

	@Override
	public void resize (int width, int height) {
		// true recentres the camera, so stage coordinates keep running 0 to 800 by 0 to 480 after
		// a resize.
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void resume () {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void dispose () {
		stage.dispose();
		skin.dispose();
	}
}
