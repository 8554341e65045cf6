// Stand-in for the in-app billing helper IabHelper. It answers unpaid: setup succeeds, every
// inventory holds no purchase, and a purchase flow ends in a failure (nobody is charged). No key,
// setting or date turns it paid; only test code may, through a subclass.
package com.velrozo.fungitown.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class IabHelper {
	/** The billing response code for "billing unavailable". */
	private static final int BILLING_UNAVAILABLE = 3;
	public boolean mAsyncInProgress;
	private int mRequestCode = -1;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	public IabHelper(Context context, String base64PublicKey) {
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(new IabResult(0, "Setup successful"));
	}

	public void dispose() {
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful"), new Inventory());
	}

	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, QueryInventoryFinishedListener listener) {
		queryInventoryAsync(listener);
	}

	public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
		mRequestCode = requestCode;
		listener.onIabPurchaseFinished(new IabResult(BILLING_UNAVAILABLE, "Purchases are not available"), null);
	}

	/** Handles only the request code of the purchase flow it launched. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return requestCode == mRequestCode;
	}
}
