/*
 * Stand-in for the mobile ads service (com.google.android.gms.ads), which is not served here.
 * Only the members this app calls; no ad ever loads.
 */
package com.google.android.gms.ads;

/** A banner size; only the one that fits the screen's width is used here. */
public final class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
