/*
 * Opens each of the four screens' layouts, runs its designer script through LayoutHost, and prints
 * every view's name and resulting bounds, giving the numbers the tests check on the same 360x640
 * dip xhdpi device.
 */
package com.jalralix.tv.remotecontrol.rcatv.designerscripts;

import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Opens the four screens on a 360x640 dip xhdpi device and prints where each view lands. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutExample {

	@Test
	public void run() throws ReflectiveOperationException {
		for (String layout : new String[] {"frmstart", "frmauto", "frmmanaul", "frmremote"}) {
			// LayoutHost.open builds a new Activity each time, so no script sees another's
			// changes.
			AbsoluteLayout screen = LayoutHost.open(layout);
			LayoutHost.run(layout, screen);
			System.out.println(layout + ": " + screen.getChildCount() + " views");
			for (int i = 0; i < screen.getChildCount(); i++) {
				int[] b = LayoutHost.bounds(screen.getChildAt(i));
				System.out.println("  " + LayoutHost.name(screen.getChildAt(i)) + ": left " + b[0] + ", top " + b[1]
						+ ", width " + b[2] + ", height " + b[3]);
			}
		}
	}
}
