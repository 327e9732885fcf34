/*
 * Drives the battery, location, flash and sensor classes through a BA wrapping the Robolectric
 * application, with Device supplying the battery broadcast, GPS fix and sensor they read. In
 * chosen tests, nested shadows replace Robolectric's LocationManager and Camera: one refuses a
 * null provider, one offers torch mode, one records each opened camera, and one rejects
 * parameters. The camera tests read back the flash mode that TurnFlashOn reports, and use
 * isReleased to check that no camera stays open, even when setting parameters fails.
 */
package com.soltevio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;

import anywheresoftware.b4a.BA;
import com.soltevio.Location.B4ALocation;
import com.soltevio.Location2.B4ALocation2;
import com.soltevio.Location2.LocationManagerHelper;
import com.soltevio.battery.BatteryInformation;
import com.soltevio.flash.flash;
import com.soltevio.flash1.flash1;
import com.soltevio.sensors.sensors;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLocationManager;

/** The library calls that read the device, called as a B4A app calls them. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

	private final BA ba = new BA(Device.context());

	private int[] battery(int status, int plug) {
		// Level 40 on a scale of 50; only status and plug change between calls, and each new
		// sticky broadcast replaces the last.
		Device.battery(40, 50, status, plug);
		return new BatteryInformation().getBatteryInformation(ba);
	}

	@Test
	public void batteryReportsLevelChargingAndPlug() {
		int[] usb = battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB);
		assertArrayEquals(new int[] {40, 50, -1, -1, 2, 2, -1, -1, 1, 2, 0}, usb);
		int[] full = battery(BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_AC);
		// The last three entries follow status and plug: charging on USB gives 1, 2, 0, full on AC
		// gives 1, 0, 1, and discharging unplugged gives 0, 0, 0.
		assertArrayEquals(new int[] {1, 0, 1}, new int[] {full[8], full[9], full[10]});
		int[] unplugged = battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
		assertArrayEquals(new int[] {0, 0, 0}, new int[] {unplugged[8], unplugged[9], unplugged[10]});
	}

	@Test
	public void cachedPositionIsTheProvidersLastFixOrZeros() {
		// Only GPS gets a fix, so the network read has no last location and gives zeros.
		Device.fix(LocationManager.GPS_PROVIDER, 51.5, -0.12);
		B4ALocation location = new B4ALocation();
		assertArrayEquals(new double[] {51.5, -0.12}, location.getGPSposition(ba), 0);
		assertArrayEquals(new double[] {0, 0}, location.getNetworkProviderPosition(ba), 0);
	}

	/** Refuses a null provider, as the platform's LocationManager does. */
	@Implements(LocationManager.class)
	public static class PlatformLocationManager extends ShadowLocationManager {
		@Implementation
		@Override
		protected Location getLastKnownLocation(String provider) {
			// With this check a null provider fails here as it does on a device, so the zeros at
			// the end of the live-location test show that myLocation copes when there is no best
			// provider.
			if (provider == null) {
				throw new IllegalArgumentException("invalid null provider");
			}
			return super.getLastKnownLocation(provider);
		}
	}

	@Test
	@Config(shadows = PlatformLocationManager.class)
	public void liveLocationStartsGpsUpdatesAndGivesTheBestFix() {
		LocationManager manager = (LocationManager) Device.context().getSystemService(Context.LOCATION_SERVICE);
		// With no fix yet, the first call returns zeros but has already registered a
		// LocationManagerHelper for GPS updates.
		assertArrayEquals(new double[] {0, 0}, new B4ALocation2().myLocation(ba), 0);
		assertTrue(shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).get(0) instanceof LocationManagerHelper);

		Device.fix(LocationManager.GPS_PROVIDER, 48.86, 2.35);
		// A new B4ALocation2 reads the fix given through the same LocationManager.
		assertArrayEquals(new double[] {48.86, 2.35}, new B4ALocation2().myLocation(ba), 0);
		// a second call renews the one request and adds no listener
		assertEquals(1, shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());

		// location services off: no best provider
		shadowOf(manager).setLocationEnabled(false);
		assertArrayEquals(new double[] {0, 0}, new B4ALocation2().myLocation(ba), 0);
	}

	private static void checkTorch(Function<Boolean, String> turnOn, Supplier<String> turnOff, String on) {
		assertEquals(on, turnOn.apply(true));
		// Turning off reports the SDK level and model from Build, whatever mode was set.
		assertEquals("Camera Flash - Flash Turned Off VERSION.SDK_INT=" + Build.VERSION.SDK_INT + "\nMODEL=" + Build.MODEL + "\n",
				turnOff.get());
	}

	@Test
	public void torchWithoutTorchModeKeepsTheCurrentMode() {
		checkTorch(new flash()::TurnFlashOn, new flash()::TurnFlashOff, Camera.Parameters.FLASH_MODE_AUTO);
		// the camera keeps the mode that the first class's TurnFlashOff left
		checkTorch(new flash1()::TurnFlashOn, new flash1()::TurnFlashOff, Camera.Parameters.FLASH_MODE_OFF);
	}

	/** A camera whose flash offers torch, which Robolectric's does not. */
	@Implements(Camera.class)
	public static class TorchCamera extends ShadowCamera {
		@Implementation
		@Override
		protected Camera.Parameters getParameters() {
			Camera.Parameters parameters = super.getParameters();
			((ShadowParameters) Shadow.extract(parameters)).setSupportedFlashModes("off", "on", "torch");
			return parameters;
		}
	}

	@Test
	@Config(shadows = TorchCamera.class)
	public void torchTurnsOnWhereTheCameraOffersIt() {
		checkTorch(new flash()::TurnFlashOn, new flash()::TurnFlashOff, Camera.Parameters.FLASH_MODE_TORCH);
		checkTorch(new flash1()::TurnFlashOn, new flash1()::TurnFlashOff, Camera.Parameters.FLASH_MODE_TORCH);
	}

	/** Keeps each camera that is opened, to see that each is released. */
	@Implements(Camera.class)
	public static class KeptCamera extends TorchCamera {
		/**
		 * Static so that it holds every shadow created; the tests that use it clear it first, so
		 * only their own cameras are checked.
		 */
		static final List<KeptCamera> opened = new ArrayList<>();

		{
			// The instance initializer runs once for each shadow Robolectric creates, that is,
			// once for each opened Camera.
			opened.add(this);
		}
	}

	/** A camera that rejects the parameters that it is given. */
	@Implements(Camera.class)
	public static class RejectingCamera extends KeptCamera {
		@Implementation
		@Override
		protected void setParameters(Camera.Parameters parameters) {
			throw new RuntimeException("rejected");
		}
	}

	@Test
	@Config(shadows = KeptCamera.class)
	public void aCameraLeftOpenIsReleasedBeforeTheNextOpen() {
		KeptCamera.opened.clear();
		// Called with false here, unlike the torch tests, and each on and off call goes through a
		// fresh instance.
		new flash().TurnFlashOn(false);
		new flash().TurnFlashOff();
		new flash1().TurnFlashOn(false);
		new flash1().TurnFlashOff();
		assertTrue(KeptCamera.opened.stream().allMatch(KeptCamera::isReleased));
	}

	@Test
	@Config(shadows = RejectingCamera.class)
	public void aCameraThatFailsIsReleased() {
		KeptCamera.opened.clear();
		// The exception's message is returned in the result string instead of escaping, and the
		// camera must still be released.
		assertEquals("Camera Flash - Camera failed: rejected", new flash().TurnFlashOn(true));
		assertEquals("Camera Flash - Camera failed: rejected", new flash1().TurnFlashOn(false));
		assertTrue(KeptCamera.opened.stream().allMatch(KeptCamera::isReleased));
	}

	@Test
	public void sensorListHoldsTheDevicesSensors() {
		Sensor sensor = Device.sensor(Sensor.TYPE_ACCELEROMETER);
		// Only membership is checked, so any other sensors in the list do not matter.
		assertTrue(new sensors().mySensors(ba).contains(sensor));
	}
}
