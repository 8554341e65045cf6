package com.velrozo.fungitown.appBilling;

public interface AppBilling {
	
	// consulta los items en la plataforma, verifica si ya lo poseees.
	void queryForPurchasedItems();

	//consulta los items que se pueden comprar
	void queryAvailableItemsForPurchase();

	// compra la mejora premium
	void purchasePremiumUpgrade();
	
	/**
	 * Reports whether the premium upgrade is owned.
	 */
	boolean isPremium();
	

}
