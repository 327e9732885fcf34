/*
 * Sets the scale rate before scaleAll so every view in the map is scaled at 0.3; no view is then
 * repositioned.
 */
package com.jalralix.tv.remotecontrol.rcatv.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmremote{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

}
}
