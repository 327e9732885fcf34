package com.soltevio.Location2;

import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import anywheresoftware.b4a.BA;

@BA.ShortName("B4Alocation2")

public class B4ALocation2 {

	private LocationManager locationManager;
	private String mlocProvider;
	// One listener for all calls, so that each call renews its request and adds none.
	private static final LocationManagerHelper listener = new LocationManagerHelper();

	public double[] myLocation(BA ba) {

		locationManager = (LocationManager) ba.context.getSystemService(ba.context.LOCATION_SERVICE);
		Criteria criteria = new Criteria();
		criteria.setAccuracy(Criteria.ACCURACY_FINE);
		// The best enabled provider for fine accuracy may differ from the GPS provider used for
		// updates below.
		mlocProvider = locationManager.getBestProvider(criteria, true);
		// Updates every 3000 ms or 1 m keep GPS fixes arriving; the request stays after the call.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 1, listener);
		
		// With no enabled provider, getBestProvider gives null and there is no fix to read.
		Location location = mlocProvider == null ? null : locationManager.getLastKnownLocation(mlocProvider);
		
		// no fix known yet: report 0, 0
		if (location == null) {
			return new double[2];
		}
		
		return new double[] { location.getLatitude(), location.getLongitude() };
	}
	
}
