/*
 * Gives tests a running game without a window or GPU. It sets up a headless application and a
 * mocked GL20 whose shader, program and frame buffer checks all succeed. The screen is a fixed 800
 * x 480 with 1/60 s frames, sounds are mocks, and the Input mock's touch state comes from static
 * fields. Time advances only through frames, which calls render directly. Input goes to whichever
 * processor the game last installed. All state is static, so it carries over between tests and
 * test classes.
 */
package com.sytabex.weirdblocks;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;

import org.junit.BeforeClass;
import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.sytabex.weirdblocks.game.Assets;
import com.sytabex.weirdblocks.game.Level;
import com.sytabex.weirdblocks.game.WorldController;

/**
 * Starts libGDX headless once, with a mocked GL20 that answers as a working GL does, an 800 x 480
 * screen and the game's Assets loaded from the classpath.
 */
public abstract class GdxTest {

	@BeforeClass
	public static void startGdx () {
		// Only the first test class does the setup; later ones reuse the same Gdx fields and the
		// Assets already loaded.
		if (Gdx.app != null) return;
		new HeadlessApplication(new ApplicationAdapter() {});
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		when(gl.glCheckFramebufferStatus(anyInt())).thenReturn(GL20.GL_FRAMEBUFFER_COMPLETE);
		// Status is written into the IntBuffer at argument 2: 1 for compile and link status, so
		// every shader and program appears to build, and 0 for any other query.
		Answer<Void> statusOk = inv -> {
			int pname = inv.getArgument(1);
			((IntBuffer)inv.getArgument(2)).put(0,
					pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
			return null;
		};
		doAnswer(statusOk).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(statusOk).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		Graphics graphics = spy(Gdx.graphics);
		doReturn(800).when(graphics).getWidth();
		doReturn(480).when(graphics).getHeight();
		// Pinned to exactly DirectedGame's 1/60 s cap, so each frames(1) advances every timer by
		// 1/60 s and 60 frames make one game second.
		doReturn(1 / 60f).when(graphics).getDeltaTime();
		Gdx.graphics = graphics;
		Gdx.audio = mock(Audio.class);
		when(Gdx.audio.newSound(any())).thenAnswer(inv -> mock(Sound.class));
		Gdx.input = mock(Input.class);
		// Keeps whatever processor the game installs, so click and worldController reach the same
		// object the game would read input from.
		doAnswer(inv -> inputProcessor = inv.getArgument(0)).when(Gdx.input).setInputProcessor(any());
		when(Gdx.input.getInputProcessor()).thenAnswer(inv -> inputProcessor);
		when(Gdx.input.isButtonPressed(Buttons.LEFT)).thenAnswer(inv -> touching);
		when(Gdx.input.getX()).thenAnswer(inv -> touchX);
		when(Gdx.input.getY()).thenAnswer(inv -> touchY);
		Assets.instance.init(new AssetManager());
	}

	protected static InputProcessor inputProcessor;
	protected static boolean touching;
	protected static int touchX;
	protected static int touchY;

	protected static CanyonBunnyMain game;
	protected static final AdsController ads = mock(AdsController.class);

	/** Starts the game as the launcher does and presses the menu's button. */
	protected static WorldController startGame () {
		game = new CanyonBunnyMain(ads);
		game.create();
		frames(1);
		// The centre of the 800 x 480 window lies inside MenuScreen's PLAY button; the 60 frames
		// after it outlast the 0.75 s fade, which takes about 45.
		click(400, 240);
		frames(60);
		return worldController();
	}

	/** The controller that the running GameScreen hands input to. */
	protected static WorldController worldController () {
		// Expects an InputMultiplexer whose second entry is the WorldController; the cast fails if
		// any other processor is installed.
		return (WorldController)((InputMultiplexer)inputProcessor).getProcessors().get(1);
	}

	protected static void frames (int n) {
		for (int i = 0; i < n; i++) game.render();
	}

	/** A click on the stage at screen coordinates (y down). */
	protected static void click (int x, int y) {
		inputProcessor.touchDown(x, y, 0, Buttons.LEFT);
		inputProcessor.touchUp(x, y, 0, Buttons.LEFT);
	}

	/** Puts the man on a cell looking one way (0 = -x, 90 = -y, 180 = +x, 270 = +y). */
	protected static void placeMan (int x, int y, float viewPoint) {
		Level.manX = x;
		Level.manY = y;
		Level.viewPoint = viewPoint;
		Level.getSurroundingBlocks();
	}

	/** A short touch in the middle of the view. */
	protected static void tap () {
		touching = true;
		touchX = 400;
		touchY = 240;
		frames(1);
		touching = false;
		// Two frames after release let the game see the touch end before the next step.
		frames(2);
	}

	/** A finger held on the view from one screen point to another, then lifted. */
	protected static void drag (int fromX, int fromY, int toX, int toY, int steps) {
		touching = true;
		for (int i = 0; i <= steps; i++) {
			// Integer steps from start to end inclusive, so steps + 1 frames are touched; 0 to 100
			// in 4 steps gives 0, 25, 50, 75, 100.
			touchX = fromX + (toX - fromX) * i / steps;
			touchY = fromY + (toY - fromY) * i / steps;
			frames(1);
		}
		touching = false;
		frames(1);
	}
}
