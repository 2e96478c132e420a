package com.sytabex.weirdblocks;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

import com.sytabex.weirdblocks.game.Assets;

public class AssetsTest extends GdxTest {

	@Test
	public void loadsFontsAndPage () {
		assertNotNull(Assets.instance.floors.floor);
		assertNotNull(Assets.instance.fonts.defaultBig);
	}
}
