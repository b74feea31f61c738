/*
 * Stand-in for the AdLocal ad SDK's listener, which cannot be had here: only the calls that
 * JangkiGameMain makes.
 */
package com.estsoft.adlocal;

public interface AdLocalAdListener {

	void onDisableLocationProviders();

	void onDisableGPSProvider();

	void onDisableNetworkProvider();
}
