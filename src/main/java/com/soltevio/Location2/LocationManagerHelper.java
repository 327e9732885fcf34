package com.soltevio.Location2;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Keeps GPS updates running for myLocation; the fixes they bring are read back through
 * getLastKnownLocation, so the callbacks have nothing to do. Devices before API 30 call all four.
 */
public class LocationManagerHelper implements LocationListener {

	@Override
	public void onLocationChanged(Location location) {
	}

	/**
	 * Kept although newer platforms give this a default body, since devices before API 30 call it
	 * on this class.
	 */
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
