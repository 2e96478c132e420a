/*
 * Tests screen flow through the GdxTest harness: after startGame, the assertions read static
 * fields on WorldController and Level, and key events go to the harness's current inputProcessor.
 */
package com.sytabex.weirdblocks.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.sytabex.weirdblocks.GdxTest;
import com.sytabex.weirdblocks.game.Level;
import com.sytabex.weirdblocks.game.WorldController;

public class StartTest extends GdxTest {

	@Test
	public void menuStartsLevelOneAndEscapeGoesBackToTheMenu () {
		WorldController worldController = startGame();
		assertEquals(1, WorldController.currentLevel);
		assertEquals(50, Level.manX);
		assertEquals(50, Level.manY);

		inputProcessor.keyUp(Keys.ESCAPE);
		// Frames are run after the key, so the screen change it asks for takes effect before the
		// check.
		frames(2);
		assertFalse(inputProcessor instanceof InputMultiplexer);

		// The game can be started again from the new menu.
		assertTrue(startGame() != worldController);
	}

	@Test
	public void interstitialAdGoesThroughTheAdsController () {
		startGame();
		when(ads.isWifiConnected()).thenReturn(true);
		// Zeroing the static time gate and making Wi-Fi report connected lets interstitialAdMe
		// reach the ads controller's showInterstitialAd.
		WorldController.safeTimeToShowInterstitialAd = 0;
		WorldController.interstitialAdMe();
		verify(ads).showInterstitialAd(any());
	}
}
