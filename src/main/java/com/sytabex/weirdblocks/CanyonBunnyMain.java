/*
 * Connects the game to a platform's ads. The constructor stores the given controller for the
 * static ad call. create turns on debug logging, loads Assets and opens the menu. dispose frees
 * the screens before the assets they draw with.
 */
package com.sytabex.weirdblocks;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.sytabex.weirdblocks.game.Assets;
import com.sytabex.weirdblocks.screens.DirectedGame;
import com.sytabex.weirdblocks.screens.MenuScreen;

/**
 * The game's ApplicationListener. Each platform hands in its own AdsController.
 */
public class CanyonBunnyMain extends DirectedGame {

	private static final String TAG = CanyonBunnyMain.class.getName();

	/**
	 * Static so showInterstitialAd needs no game reference; it holds the controller from the most
	 * recent constructor call and is null before any game is made.
	 */
	private static AdsController adsController;

	public CanyonBunnyMain (AdsController adsController) {
		CanyonBunnyMain.adsController = adsController;
	}

	@Override
	public void create () {
		Gdx.app.setLogLevel(Application.LOG_DEBUG);
		// Assets come before any screen: every DisplayObject takes its page when it is made.
		Assets.instance.init(new AssetManager());
		setScreen(new MenuScreen(this));
	}

	@Override
	public void dispose () {
		super.dispose();
		Assets.instance.dispose();
	}

	/**
	 * An ad is requested only while the controller reports Wi-Fi, and closing it only writes a
	 * debug log line.
	 */
	public static void showInterstitialAd () {
		if (adsController.isWifiConnected()) {
			adsController.showInterstitialAd(() -> Gdx.app.debug(TAG, "Interstitial ad closed"));
		}
	}
}
