// Stand-in for the ad SDK: it fetches no ads, only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class NativeExpressAdView extends View {
	private String adUnitId;

	public NativeExpressAdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Here loadAd only logs, while the real view requests an ad and displays it.
	 */
	public void loadAd(AdRequest request) {
		log("loadAd");
	}

	public void pause() {
		log("pause");
	}

	public void resume() {
		log("resume");
	}

	public void destroy() {
		log("destroy");
	}

	private void log(String call) {
		Log.i("NativeExpressAdView", call + " " + adUnitId);
	}
}
