// Stand-in for the B4A runtime's LayoutBuilder, which no registry serves: only the members that
// the designer scripts (LS_*) use. Views sit in an AbsoluteLayout, so a view's left, top, width
// and height are its LayoutParams' x, y, width and height, in pixels.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsoluteLayout;

import java.util.LinkedHashMap;

public class LayoutBuilder {

	private static double scaleRate;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales each view's left, top, width and height by 1 + rate * ((W + H) / (320 + 430) - 1),
	 * W and H being the screen's size in dip: 360x640 dip at rate 0.3 gives 1.1.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		double dip = (dm.widthPixels + dm.heightPixels) / dm.density;
		double factor = 1 + scaleRate * (dip / (320 + 430) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			AbsoluteLayout.LayoutParams lp = v.vw.params();
			lp.x = (int) Math.round(lp.x * factor);
			lp.y = (int) Math.round(lp.y * factor);
			lp.width = (int) Math.round(lp.width * factor);
			lp.height = (int) Math.round(lp.height * factor);
			v.vw.view.setLayoutParams(lp);
		}
	}

	public static class ViewWrapperAndAnchor {

		public final ViewWrapper vw;

		public ViewWrapperAndAnchor(View view) {
			vw = new ViewWrapper(view);
		}
	}

	public static class ViewWrapper {

		final View view;

		ViewWrapper(View view) {
			this.view = view;
		}

		AbsoluteLayout.LayoutParams params() {
			return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
		}

		/** Moves the view without resizing it. */
		public void setLeft(int left) {
			AbsoluteLayout.LayoutParams lp = params();
			lp.x = left;
			view.setLayoutParams(lp);
		}

		public int getWidth() {
			return params().width;
		}
	}
}
