/*
 * Lets game code check whether an interstitial ad is loaded and show it.
 */
package com.peltelix.games.supermario;

public interface AdService {
	boolean isInterstitialLoaded();

	void showInterstitial();
}
