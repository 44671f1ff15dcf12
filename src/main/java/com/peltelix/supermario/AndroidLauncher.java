/*
 * Runs the libGDX game inside a full-screen Android activity and places a banner ad view over it
 * in one RelativeLayout. The game receives this activity as its AdService, plus a callback that
 * shows or hides the banner. Both of these post their view work through runOnUiThread, so they can
 * be called from a non-UI thread. An interstitial is requested at startup and requested again each
 * time one is closed. The banner's pause, resume and destroy follow the activity lifecycle.
 */
package com.peltelix.supermario;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.peltelix.games.supermario.AdService;
import com.peltelix.games.supermario.SuperMario;

import java.util.Random;

public class AndroidLauncher extends AndroidApplication implements AdService{
	private static final String TAG = "AndroidLauncher";
	private static final String AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-0000000000000000/0000000000";

	private InterstitialAd interstitialAd;


	/**
	 * Static, so it is reachable without the activity instance; it is replaced with a new layout
	 * on every onCreate.
	 */
	public static RelativeLayout layout;

	// The Banner Ad view
	NativeExpressAdView nativeExpressAdView;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features have to be requested before setContentView, which is why this runs
		// before the layout is installed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		layout = new RelativeLayout(this);

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useAccelerometer = false;
		cfg.useCompass = false;

		View gameView = initializeForView(new SuperMario(this, new SuperMario.HandleNative() {
			@Override
			public void showHideAds(final boolean visible) {
				runOnUiThread(new Runnable(){
					@Override
					public void run() {

						// Change the visibility of the banner
						if (visible) {
							nativeExpressAdView.setVisibility(View.VISIBLE);
						} else {
							nativeExpressAdView.setVisibility(View.GONE);
						}
					}
				});
			}
		}), cfg);
		// The game view is added first, so the banner added later is drawn on top of it.
		layout.addView(gameView);

		nativeExpressAdView = new NativeExpressAdView(this);
		nativeExpressAdView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		nativeExpressAdView.setAdSize(new AdSize(410, 85));
		AdRequest.Builder builder = new AdRequest.Builder();

		// Full width with wrapped height lets the 410x85 ad size decide the banner's height, and
		// the rules pin it to the top centre.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_TOP, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

		layout.addView(nativeExpressAdView, params);
		nativeExpressAdView.loadAd(builder.build());

		setContentView(layout);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdClosed() {
				// Preload the next interstitial once the current one is dismissed
				loadInterstitialAd();
			}
		});
		loadInterstitialAd();

	}

	/**
	 * Builds a fresh request on each call: at startup, after an ad closes, and from
	 * showInterstitial when nothing is loaded.
	 */
	private void loadInterstitialAd() {
		AdRequest interstitialRequest = new AdRequest.Builder()
				.build();
		interstitialAd.loadAd(interstitialRequest);
	}



	@Override
	protected void onResume() {
		super.onResume();
		// The banner's pause, resume and destroy calls each come after the matching super call.
		nativeExpressAdView.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();

		nativeExpressAdView.pause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		nativeExpressAdView.destroy();
	}

	@Override
	public boolean isInterstitialLoaded() {
		return interstitialAd.isLoaded();
	}

	@Override
	public void showInterstitial() {
		Random r = new Random();
		// nextInt(2) yields 0 or 1; an ad that is not loaded is requested either way.
		final int answer = r.nextInt(2);

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Traced cases: loaded with answer 0 shows at 147; loaded with answer 1 shows at
				// 142; not loaded requests a new ad at 144 and shows nothing this time.
				if (answer == 1 || !interstitialAd.isLoaded()) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					} else {
						loadInterstitialAd();
					}
				} else {
					interstitialAd.show();
				}
			}
		});

	}


}
