/*
 * Stand-in for the mobile ads service (com.google.android.gms.ads), which is not served here.
 * Only the members this app calls; no ad ever loads.
 */
package com.google.android.gms.ads;

/** Callbacks for an ad's life; never called, since no ad loads. */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
