/*
 * Calls every library class once against a simulated device and prints each result, to be read by
 * eye rather than asserted. The device is prepared first because the battery, location and sensor
 * calls read what is already there: a sticky battery broadcast at 45 of 50 while charging on USB,
 * a GPS fix at 51.5, -0.12, and an accelerometer. Where possible it uses the same inputs as the
 * tests, so the printed numbers can be set against their expected values.
 */
package com.soltevio;

import android.hardware.Sensor;
import android.location.LocationManager;
import android.os.BatteryManager;

import anywheresoftware.b4a.BA;
import com.soltevio.Geometry.Geometry;
import com.soltevio.Location.B4ALocation;
import com.soltevio.Location2.B4ALocation2;
import com.soltevio.battery.BatteryInformation;
import com.soltevio.dateUtils.dateUtils;
import com.soltevio.flash.flash;
import com.soltevio.flash1.flash1;
import com.soltevio.math.math;
import com.soltevio.sensors.sensors;
import com.soltevio.stringUtils.stringUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Does a B4A app's part: calls each library class and prints what comes back. */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

	@Test
	public void run() {
		// The BA wraps the Robolectric application's Context, just as a B4A app hands in its own.
		BA ba = new BA(Device.context());
		Device.battery(45, 50, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB);
		Device.fix(LocationManager.GPS_PROVIDER, 51.5, -0.12);
		Device.sensor(Sensor.TYPE_ACCELEROMETER);

		System.out.println("B4Ageometry sphere r=2: volume " + Geometry.sphereVolume(2) + ", surface " + Geometry.sphereSurface(2));
		System.out.println("B4Ageometry cylinder r=2 h=3: volume " + Geometry.cylinderVolume(2, 3) + ", surface " + Geometry.cylinderSurface(2, 3));
		System.out.println("B4Ageometry cone r=3 h=4 l=5: volume " + Geometry.coneVolume(3, 4) + ", surface " + Geometry.coneSurface(3, 5));
		B4ALocation location = new B4ALocation();
		// Only GPS has a fix, so the network position prints as zeros.
		System.out.println("B4Alocation GPS " + Arrays.toString(location.getGPSposition(ba))
				+ ", network " + Arrays.toString(location.getNetworkProviderPosition(ba)));
		System.out.println("B4Alocation2 myLocation " + Arrays.toString(new B4ALocation2().myLocation(ba)));
		System.out.println("B4Abattery " + Arrays.toString(new BatteryInformation().getBatteryInformation(ba)));
		dateUtils dates = new dateUtils();
		System.out.println("B4AdateTimeUtils now " + Arrays.toString(dates.DateTimeNowInfo()) + ", " + dates.GetCurrentTimeStamp());
		// From 2020/3/05 10:00:00 to 2020/3/06 11:01:01 prints a 1 in each of the four fields.
		System.out.println("B4AdateTimeUtils elapsed " + Arrays.toString(dates.elapsedTime("2020/3/05", "10:00:00", "2020/3/06", "11:01:01")));
		stringUtils strings = new stringUtils();
		System.out.println("B4AstringUtils reverse " + strings.reverseString("remote") + ", now " + Arrays.toString(strings.DateTimeNowInfo())
				+ ", " + strings.GetCurrentTimeStamp()
				+ ", elapsed " + Arrays.toString(strings.elapsedTime("2020/3/05", "10:00:00", "2020/3/06", "11:01:01")));
		flash torch = new flash();
		// Robolectric's camera offers no torch mode, so, as in the torch test, flash reports auto
		// and then flash1 reports off.
		System.out.println("B4Aflash on: " + torch.TurnFlashOn(true) + "; off: " + torch.TurnFlashOff());
		flash1 torch1 = new flash1();
		System.out.println("flash1 on: " + torch1.TurnFlashOn(true) + "; off: " + torch1.TurnFlashOff());
		math m = new math();
		System.out.println("fiddleAround 1/0 = " + m.divide(1, 0) + ", min " + m.minimum(3, 7) + ", max " + m.maximum(3, 7)
				+ ", sorted " + Arrays.toString(m.sortarray(new double[] {3, 1, 2}))
				+ ", ascending " + Arrays.toString(m.BubbleSortAscending(new int[] {5, 2, 9, 1}))
				+ ", descending " + Arrays.toString(m.BubbleSortDecending(new int[] {5, 2, 9, 1})));
		// 255 gives FF twice, then 377 and 11111111.
		System.out.println("fiddleAround 255: hex " + m.ConvertDecToHex_1(255) + " " + m.ConvertDecToHex_2(255)
				+ ", oct " + m.ConvertDecToOct(255) + ", bin " + m.ConvertDecToBin(255));
		// 5! is 120; 1 is not prime and 37 is.
		System.out.println("fiddleAround 5! = " + m.Factorial(5) + ", isPrime 1 " + m.isPrime(1) + ", 37 " + m.isPrime(37));
		// The last of the three is about 342.26 km, the value the great-circle test checks.
		System.out.println("fiddleAround London-Paris: " + m.locGreatCircleNm(51.5, -0.12, 48.86, 2.35) + " nm, "
				+ m.hsGreatCircleNm(51.5, -0.12, 48.86, 2.35) + " nm, " + m.hsGreatCircleKm(51.5, -0.12, 48.86, 2.35) + " km");
		System.out.println("fiddleAround " + m.yearNow() + ", " + m.DateTimeNow() + ", " + Arrays.toString(m.GregorianCalendar())
				+ ", " + m.dateAndTime() + ", " + m.GetCurrentDateAndTime());
		System.out.println("B4Asensors " + new sensors().mySensors(ba));
	}
}
