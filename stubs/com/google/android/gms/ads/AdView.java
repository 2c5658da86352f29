/*
 * Stand-in for the mobile ads service (com.google.android.gms.ads), which is not served here.
 * Only the members this app calls; no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view that takes its place in a layout; its settings are kept nowhere. */
public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}
}
