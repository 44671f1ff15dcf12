/*
 * Robolectric tests for the Android launcher that check its full-screen window, its layout of the
 * game view over the banner, banner visibility switched from another thread, interstitial
 * reloading and banner lifecycle calls. The ad classes here fetch nothing: they only log or post
 * their answers to the main looper.
 */
package com.peltelix.supermario;

import static org.junit.Assert.*;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.peltelix.games.supermario.SuperMario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	/**
	 * These are instance fields, so JUnit builds and sets up a fresh activity for each test.
	 */
	private final ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
	private final AndroidLauncher launcher = controller.get();
	private final SuperMario game = (SuperMario) launcher.getApplicationListener();

	/**
	 * Joins the messages logged under a tag in order with no separator, so two calls give "loadAd
	 * <id>resume <id>".
	 */
	private static String log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).reduce("", String::concat);
	}

	@Test
	public void startsGameFullScreenUnderBanner() {
		assertTrue(launcher.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNotEquals(0, launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertEquals(android.R.id.content, ((View) AndroidLauncher.layout.getParent()).getId());
		assertSame(((AndroidGraphics) launcher.getGraphics()).getView(), AndroidLauncher.layout.getChildAt(0));
		assertSame(launcher.nativeExpressAdView, AndroidLauncher.layout.getChildAt(1));
		assertSame(launcher, game.adService);
		assertTrue(launcher.isInterstitialLoaded());
	}

	@Test
	public void showHideAdsSwitchesBannerOnUiThread() throws Exception {
		Thread renderThread = new Thread(() -> game.handleNative.showHideAds(false));
		renderThread.start();
		renderThread.join();
		// After the join the banner is still visible, because the change was posted to the main
		// looper rather than applied on the other thread.
		assertEquals(View.VISIBLE, launcher.nativeExpressAdView.getVisibility());
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, launcher.nativeExpressAdView.getVisibility());
		// From the main thread the change applies at once, with no idling needed.
		game.handleNative.showHideAds(true);
		assertEquals(View.VISIBLE, launcher.nativeExpressAdView.getVisibility());
	}

	@Test
	public void showInterstitialShowsLoadedAdAndRequestsTheNext() {
		game.adService.showInterstitial();
		// Showing closes the ad at once, and the next load is posted to the main looper, so the ad
		// counts as loaded only once the looper is idled.
		assertFalse(launcher.isInterstitialLoaded());
		ShadowLooper.idleMainLooper();
		assertTrue(launcher.isInterstitialLoaded());
	}

	@Test
	public void bannerFollowsActivityLifecycle() {
		controller.pause().stop().destroy();
		// Stop logs nothing here, and replacing each " <id>" with "," makes the expected call
		// order easy to read.
		assertEquals("loadAd,resume,pause,destroy,", log("NativeExpressAdView").replace(" ca-app-pub-0000000000000000/1111111111", ","));
	}
}
