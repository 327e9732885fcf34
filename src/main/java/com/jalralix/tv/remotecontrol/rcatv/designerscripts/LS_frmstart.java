/*
 * Scales all views of the start layout, then centres the logo image and three buttons horizontally
 * within the given width.
 */
package com.jalralix.tv.remotecontrol.rcatv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmstart{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Each key must be present in the map; left is width/2 minus viewWidth/2, so 720 and 120 give 300.
views.get("imglogo").vw.setLeft((int)(0.5d*width-views.get("imglogo").vw.getWidth()/2));
views.get("cmdauto").vw.setLeft((int)(0.5d*width-views.get("cmdauto").vw.getWidth()/2));
views.get("cmdmanual").vw.setLeft((int)(0.5d*width-views.get("cmdmanual").vw.getWidth()/2));
views.get("cmdmore").vw.setLeft((int)(0.5d*width-views.get("cmdmore").vw.getWidth()/2));

}
}
