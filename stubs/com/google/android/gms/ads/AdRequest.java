/*
 * Stand-in for the mobile ads service (com.google.android.gms.ads), which is not served here.
 * Only the members this app calls; no ad ever loads.
 */
package com.google.android.gms.ads;

/** An ad request; it carries nothing, as no ad is fetched. */
public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
