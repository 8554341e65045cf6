// Stand-in for the in-app billing helper's Purchase: a product id and its purchase state (0 is
// purchased). The stand-in helper makes none; only test code does.
package com.velrozo.fungitown.utils;

public class Purchase {
	private final String sku;
	private final int purchaseState;

	public Purchase(String sku, int purchaseState) {
		this.sku = sku;
		this.purchaseState = purchaseState;
	}

	public String getSku() {
		return sku;
	}

	public int getPurchaseState() {
		return purchaseState;
	}
}
