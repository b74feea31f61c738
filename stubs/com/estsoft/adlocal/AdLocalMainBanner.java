/*
 * Stand-in for the AdLocal ad SDK's banner, which cannot be had here. It shows no ads and calls no
 * server; resumeAdLocal only looks at the device's location providers and tells the listener which
 * are off, as the banner's callbacks do.
 */
package com.estsoft.adlocal;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class AdLocalMainBanner extends View {

	private AdLocalAdListener listener;

	public AdLocalMainBanner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initializeAdLocal(String developerId, String applicationId, boolean testMode) {
	}

	public void setAdListener(AdLocalAdListener listener) {
		this.listener = listener;
	}

	public void resumeAdLocal() {
		LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
		boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
		boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (!gps && !network) {
			listener.onDisableLocationProviders();
		} else if (!gps) {
			listener.onDisableGPSProvider();
		} else if (!network) {
			listener.onDisableNetworkProvider();
		}
	}

	public void pauseAdLocal() {
	}

	public void finalizeAdLocal() {
	}

	public void saveAdLocal(Bundle outState) {
	}

	public void restoreAdLocal(Bundle savedInstanceState) {
	}
}
