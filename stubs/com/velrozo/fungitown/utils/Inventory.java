// Stand-in for the in-app billing helper's Inventory: it holds no purchase. Only test code may
// report one, through a subclass.
package com.velrozo.fungitown.utils;

public class Inventory {
	public boolean hasPurchase(String sku) {
		return getPurchase(sku) != null;
	}

	public Purchase getPurchase(String sku) {
		return null;
	}
}
