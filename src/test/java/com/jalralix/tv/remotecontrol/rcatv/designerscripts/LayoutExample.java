package com.jalralix.tv.remotecontrol.rcatv.designerscripts;

import android.view.View;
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
			AbsoluteLayout screen = LayoutHost.open(layout);
			LayoutHost.run(layout, screen);
			System.out.println(layout + ": " + screen.getChildCount() + " views");
			for (int i = 0; i < screen.getChildCount(); i++) {
				View view = screen.getChildAt(i);
				AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
				System.out.println("  " + LayoutHost.name(view) + ": left " + lp.x + ", top " + lp.y
						+ ", width " + lp.width + ", height " + lp.height);
			}
		}
	}
}
