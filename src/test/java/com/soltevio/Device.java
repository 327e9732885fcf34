/*
 * Sets up the device state that the library classes read, through Robolectric's shadows on the
 * test application's Context: a stored battery broadcast, an enabled provider with a fix, and a
 * registered sensor. Each call changes that state for the rest of the current test.
 */
package com.soltevio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

/** Plays the device through Robolectric's shadows, for the library example and the tests. */
final class Device {

	private Device() {
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Sends the sticky battery broadcast that the system keeps. */
	static void battery(int level, int scale, int status, int plug) {
		// A sticky broadcast stays stored, so a later registerReceiver call with a null receiver
		// for ACTION_BATTERY_CHANGED gets these extras back.
		context().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level)
				.putExtra(BatteryManager.EXTRA_SCALE, scale)
				.putExtra(BatteryManager.EXTRA_STATUS, status)
				.putExtra(BatteryManager.EXTRA_PLUGGED, plug));
	}

	/** Enables the provider and gives it a fix. */
	static void fix(String provider, double latitude, double longitude) {
		LocationManager manager = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
		// The provider is enabled before the fix is given, and the fix carries the current time.
		shadowOf(manager).setProviderEnabled(provider, true);
		Location location = new Location(provider);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		shadowOf(manager).simulateLocation(location);
	}

	static Sensor sensor(int type) {
		Sensor sensor = ShadowSensor.newInstance(type);
		// Once added to the shadow SensorManager, the sensor appears in its sensor lists.
		shadowOf((SensorManager) context().getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
		return sensor;
	}
}
