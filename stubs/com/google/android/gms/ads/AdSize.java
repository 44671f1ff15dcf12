// Stand-in for the ad SDK: it fetches no ads.
package com.google.android.gms.ads;

public class AdSize {
	public AdSize(int width, int height) {
	}
}
