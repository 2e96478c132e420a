/*
 * Passes a mocked SpriteBatch to Shade.render and verifies its one raw-vertex draw call.
 */
package com.sytabex.weirdblocks.game.objects;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.sytabex.weirdblocks.GdxTest;
import com.sytabex.weirdblocks.game.Assets;

public class ShadeTest extends GdxTest {

	@Test
	public void shadeDrawsItsScreenQuadFromTheSpritePage () {
		SpriteBatch batch = mock(SpriteBatch.class);
		new Shade().render(batch);
		// Count 20 with offset 0 is one quad: four vertices of five floats each, drawn with the
		// floor region's texture.
		verify(batch).draw(eq(Assets.instance.floors.floor.getTexture()), any(float[].class), eq(0), eq(20));
	}
}
