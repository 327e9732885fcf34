/*
 * Takes one snapshot of the current battery broadcast and packs its raw fields plus derived
 * charging and plug flags into an int array. BatteryLevelReceiver is a separate path that writes
 * percent into this object when a battery broadcast reaches it.
 */
package com.soltevio.battery;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import anywheresoftware.b4a.BA;

@BA.ShortName("B4Abattery")
public class BatteryInformation {

	// battery level in percent, written by BatteryLevelReceiver
	int percent;

	public int[] getBatteryInformation(BA ba) {

		int[] batteryInformation = new int[11];

		// Registering a null receiver registers nothing and returns the sticky
		// ACTION_BATTERY_CHANGED intent, the last battery state broadcast.
		Intent batteryIntent = ba.context.getApplicationContext()
				.registerReceiver(null,
						new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

		// Indexes 0 to 7 hold the raw extras, each -1 when absent.
		batteryInformation[0] = batteryIntent
				.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		batteryInformation[1] = batteryIntent
				.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
		batteryInformation[2] = batteryIntent
				.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
		batteryInformation[3] = batteryIntent
				.getIntExtra(BatteryManager.EXTRA_ICON_SMALL, -1);
		batteryInformation[4] = batteryIntent
				.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
		batteryInformation[5] = batteryIntent
				.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		batteryInformation[6] = batteryIntent
				.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
		batteryInformation[7] = batteryIntent
				.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);

		int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		// Full counts as charging, so index 8 is 1 for both states and 0 otherwise.
		boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING
				|| status == BatteryManager.BATTERY_STATUS_FULL;

		batteryInformation[8] = 0;
		if (charging == true) {
			batteryInformation[8] = 1;
		}

		// Both plug flags default to 0, so an unplugged device or any other plug type leaves 0 in
		// both.
		batteryInformation[9] = 0;
		batteryInformation[10] = 0;

		int chargePlug = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
		// USB sets index 9 to 2 and AC sets index 10 to 1; chargePlug holds one value, so at most
		// one flag is set.
		boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;

		if (usbCharge == true) {
			batteryInformation[9] = 2;
		}

		boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;

		if (acCharge == true) {
			batteryInformation[10] = 1;
		}

		return batteryInformation;
	}

}
