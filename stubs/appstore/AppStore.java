/*
 * Stand-in for the app store's billing service, which can't be reached here. Nothing can be
 * bought through it: every product answers unpaid until a test's own call to setPurchased says
 * otherwise.
 */
package appstore;

import java.util.HashSet;
import java.util.Set;

public final class AppStore {

	private static final Set<String> purchased = new HashSet<>();

	private AppStore() {
	}

	/** Whether the product was bought. */
	public static boolean isPurchased(String productId) {
		return purchased.contains(productId);
	}

	/** For tests only: marks a product as bought, or not. */
	public static void setPurchased(String productId, boolean bought) {
		if (bought) {
			purchased.add(productId);
		} else {
			purchased.remove(productId);
		}
	}
}
