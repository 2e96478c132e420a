/*
 * Hooks for checking Wi-Fi and requesting an interstitial ad, given a Runnable to continue with.
 */
package com.sytabex.weirdblocks;

public interface AdsController {
	public boolean isWifiConnected();
	public void showInterstitialAd(Runnable then);
}
