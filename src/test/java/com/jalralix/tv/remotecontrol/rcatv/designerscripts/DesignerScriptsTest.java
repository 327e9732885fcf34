/*
 * Runs each screen's designer script, found by name through LayoutHost.run, on the views that its
 * layout inflates. It then checks every view's AbsoluteLayout bounds against the bounds recorded
 * before the script ran. Each expected bound is the old one times 1.1, and the views named in a
 * test are also expected to sit across the middle of the screen. A screen whose layout holds no
 * views gets one added by the test, so its script still has a view to scale.
 */
package com.jalralix.tv.remotecontrol.rcatv.designerscripts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AbsoluteLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each screen's script on its own layout, on a 360x640 dip screen, where rate 0.3 scales by 1.1. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DesignerScriptsTest {

	/**
	 * The 360 dip width in pixels at xhdpi's density of 2.
	 */
	private static final int SCREEN_WIDTH = 720;

	/** Runs the script and checks that each view is scaled by 1.1 and each named one centred. */
	private static void check(String layout, AbsoluteLayout screen, String... centred) throws ReflectiveOperationException {
		// Bounds are read before the script runs because the script changes the same LayoutParams
		// in place; afterwards they are matched to views by child index.
		List<int[]> before = new ArrayList<>();
		for (int i = 0; i < screen.getChildCount(); i++) {
			before.add(LayoutHost.bounds(screen.getChildAt(i)));
		}
		LayoutHost.run(layout, screen);
		for (int i = 0; i < screen.getChildCount(); i++) {
			int[] b = before.get(i);
			int width = Math.round(b[2] * 1.1f);
			boolean centre = Arrays.asList(centred).contains(LayoutHost.name(screen.getChildAt(i)));
			// A centred view's left is half the screen less half its scaled width, using integer
			// division: a 200 px view scales to 220 and lands at 360 - 110 = 250.
			int left = centre ? SCREEN_WIDTH / 2 - width / 2 : Math.round(b[0] * 1.1f);
			assertArrayEquals(new int[] {left, Math.round(b[1] * 1.1f), width, Math.round(b[3] * 1.1f)},
					LayoutHost.bounds(screen.getChildAt(i)));
		}
	}

	/** A view of the test's own, for a layout that holds none. */
	private static AbsoluteLayout withOwnView(AbsoluteLayout screen) {
		assertEquals(0, screen.getChildCount());
		View view = new View(RuntimeEnvironment.getApplication());
		view.setId(android.R.id.text1);
		// Placed at 40,60 with size 200x100, this view should end at 44,66 with size 220x110; its
		// name, text1, is in no centred list.
		screen.addView(view, new AbsoluteLayout.LayoutParams(200, 100, 40, 60));
		return screen;
	}

	@Test
	public void startScreenScalesAndCentres() throws ReflectiveOperationException {
		AbsoluteLayout screen = LayoutHost.open("frmstart");
		assertEquals(4, screen.getChildCount());
		check("frmstart", screen, "imglogo", "cmdauto", "cmdmanual", "cmdmore");
	}

	@Test
	public void autoScreenScalesAndCentres() throws ReflectiveOperationException {
		AbsoluteLayout screen = LayoutHost.open("frmauto");
		assertEquals(2, screen.getChildCount());
		check("frmauto", screen, "prochay", "cmdok");
	}

	@Test
	public void manualScreenScales() throws ReflectiveOperationException {
		check("frmmanaul", withOwnView(LayoutHost.open("frmmanaul")));
	}

	@Test
	public void remoteScreenScales() throws ReflectiveOperationException {
		check("frmremote", withOwnView(LayoutHost.open("frmremote")));
	}
}
