/*
 * Reads the position the device last cached for either the GPS or the network provider and returns
 * it as latitude then longitude; no new fix is requested, so the value may be old.
 */
package com.soltevio.Location;

import android.location.Location;
import android.location.LocationManager;

import anywheresoftware.b4a.BA;

@BA.ShortName("B4Alocation")
public class B4ALocation {

	public double[] getGPSposition(BA ba)	{
		Location location;
		
		LocationManager locationManager = (LocationManager) ba.context.getSystemService(ba.context.LOCATION_SERVICE);
		location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		
		// Both entries stay 0.0 when no cached fix exists, so callers get 0, 0 rather than null.
		double[] array = new double[2];
		
		if (location != null) {
			array[0] = location.getLatitude();
			array[1] = location.getLongitude();
		}
		return array;
	}

	/**
	 * Same steps as getGPSposition, but reads the network provider's cached fix.
	 */
	public double[] getNetworkProviderPosition(BA ba) {
		Location location;
		
		LocationManager locationManager = (LocationManager) ba.context.getSystemService(ba.context.LOCATION_SERVICE);
		location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		
		double[] array = new double[2];
		
		if (location != null) {
			array[0] = location.getLatitude();
			array[1] = location.getLongitude();
		}
		
		return array;
	}

}
