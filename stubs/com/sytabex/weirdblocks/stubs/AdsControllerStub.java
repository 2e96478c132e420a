package com.sytabex.weirdblocks.stubs;

import com.badlogic.gdx.Gdx;
import com.sytabex.weirdblocks.AdsController;

/**
 * Stand-in for the ad network, which is not rebuilt here: it always reports a connection and
 * "shows" an interstitial by logging it, then runs the code waiting for the ad to close.
 */
public class AdsControllerStub implements AdsController {

	@Override
	public boolean isWifiConnected () {
		return true;
	}

	@Override
	public void showInterstitialAd (Runnable then) {
		Gdx.app.log("AdsControllerStub", "Interstitial ad shown");
		then.run();
	}
}
