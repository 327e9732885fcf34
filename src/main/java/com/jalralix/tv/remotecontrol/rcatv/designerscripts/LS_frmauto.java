/*
 * Scales all views of this layout, then centres the prochay and cmdok views horizontally within
 * the given width.
 */
package com.jalralix.tv.remotecontrol.rcatv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmauto{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// This runs after scaleAll so that the scaled widths are used; for example, a width of 800 and a
// view of 200 give a left of 300.
views.get("prochay").vw.setLeft((int)(0.5d*width-views.get("prochay").vw.getWidth()/2));
views.get("cmdok").vw.setLeft((int)(0.5d*width-views.get("cmdok").vw.getWidth()/2));

}
}
