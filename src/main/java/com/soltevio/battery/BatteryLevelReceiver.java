/*
 * Handles one battery broadcast and stores the resulting percentage on its BatteryInformation
 * owner.
 */
package com.soltevio.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class BatteryLevelReceiver extends BroadcastReceiver {

	final BatteryInformation owner;

	BatteryLevelReceiver(BatteryInformation owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context ctxt, Intent intent) {

		// Unregistering first means only the first delivered broadcast is handled.
		ctxt.unregisterReceiver(this);

		int rawlevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

		owner.percent = -1;

		// Skips missing extras and a zero scale, leaving -1; level 45 of scale 50 gives 90,
		// rounded down by integer division.
		if (rawlevel >= 0 && scale > 0) {
			owner.percent = rawlevel * 100 / scale;
		}
	}

}
