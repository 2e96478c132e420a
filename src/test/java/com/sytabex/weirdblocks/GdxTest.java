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
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.sytabex.weirdblocks.game.Assets;

/**
 * Starts libGDX headless once, with a mocked GL20 that answers as a working GL does, an 800 x 480
 * screen and the game's Assets loaded from the classpath.
 */
public abstract class GdxTest {

	@BeforeClass
	public static void startGdx () {
		if (Gdx.app != null) return;
		new HeadlessApplication(new ApplicationAdapter() {});
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		when(gl.glCheckFramebufferStatus(anyInt())).thenReturn(GL20.GL_FRAMEBUFFER_COMPLETE);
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
		doReturn(1 / 60f).when(graphics).getDeltaTime();
		Gdx.graphics = graphics;
		Assets.instance.init(new AssetManager());
	}
}
