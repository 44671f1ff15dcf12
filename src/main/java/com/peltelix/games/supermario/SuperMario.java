/*
 * A libGDX application listener that keeps the ad service and the banner-visibility callback given
 * to its constructor, so game code can call them.
 */
package com.peltelix.games.supermario;

import com.badlogic.gdx.ApplicationAdapter;

public class SuperMario extends ApplicationAdapter {
	public final AdService adService;
	public final HandleNative handleNative;

	public SuperMario(AdService adService, HandleNative handleNative) {
		this.adService = adService;
		this.handleNative = handleNative;
	}

	public interface HandleNative {
		void showHideAds(boolean visible);
	}
}
