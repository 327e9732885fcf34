/*
 * Returns every sensor the device reports, read through the SensorManager taken from the B4A
 * context, which is stored in the field on each call.
 */
package com.soltevio.sensors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import anywheresoftware.b4a.BA;

import java.util.List;

@BA.ShortName("B4Asensors")

public class sensors {

    private SensorManager sMgr ;

    public List mySensors( BA ba )
    {
       sMgr = (SensorManager)ba.context.getSystemService( Context.SENSOR_SERVICE);
       return sMgr.getSensorList( Sensor.TYPE_ALL );
    }

}
