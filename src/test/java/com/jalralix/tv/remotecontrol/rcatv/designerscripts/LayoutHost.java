package com.jalralix.tv.remotecontrol.rcatv.designerscripts;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

import org.robolectric.Robolectric;

/** Does the B4A runtime's part when a screen's layout loads, for the layout example and the tests. */
final class LayoutHost {

	private LayoutHost() {
	}

	/** Opens the layout in an Activity and gives its AbsoluteLayout. */
	static AbsoluteLayout open(String layout) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// getIdentifier gives 0 for an unknown layout name, and setContentView then throws.
		activity.setContentView(activity.getResources().getIdentifier(layout, "layout", activity.getPackageName()));
		// The content frame's first child is the layout's root view, which must be an
		// AbsoluteLayout or the cast fails.
		return (AbsoluteLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The view's left, top, width and height: its AbsoluteLayout params' x, y, width and height. */
	static int[] bounds(View view) {
		AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) view.getLayoutParams();
		return new int[] {lp.x, lp.y, lp.width, lp.height};
	}

	static String name(View view) {
		// Throws for a view with no id, so every view that a script sees needs one.
		return view.getResources().getResourceEntryName(view.getId());
	}

	/** Puts the screen's views, each wrapped, into the LinkedHashMap keyed by the view's name, and calls LS_<layout>.LS_general. */
	static void run(String layout, ViewGroup screen) throws ReflectiveOperationException {
		// Insertion order keeps the map in child order, and a second view of the same name
		// replaces the first.
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		for (int i = 0; i < screen.getChildCount(); i++) {
			views.put(name(screen.getChildAt(i)), new LayoutBuilder.ViewWrapperAndAnchor(screen.getChildAt(i)));
		}
		// The system metrics, the same ones LayoutBuilder.scaleAll reads, so the script and the
		// scaling agree on one screen.
		DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
		Class.forName(LayoutHost.class.getPackage().getName() + ".LS_" + layout)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, metrics.widthPixels, metrics.heightPixels, metrics.density);
	}
}
