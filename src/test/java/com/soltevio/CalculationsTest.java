/*
 * Checks the calculations of Geometry, math, dateUtils and stringUtils under plain JUnit, with no
 * Robolectric runner. Fixed inputs are compared within a tolerance, while calls that read the
 * clock are compared with the JVM's own calendar and clock.
 */
package com.soltevio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soltevio.Geometry.Geometry;
import com.soltevio.dateUtils.dateUtils;
import com.soltevio.math.math;
import com.soltevio.stringUtils.stringUtils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

/** The library calls that need no device. */
public class CalculationsTest {

	private final math m = new math();

	@Test
	public void solidGeometry() {
		// The expected values match the closed forms: 4π·2² = 50.27, 4/3·π·2³ = 33.51, π·2²·3 =
		// 37.70, 2π·2·(2+3) = 62.83, π·3²·4/3 = 37.70, and π·3·(3+5) = 75.40 with 5 as the slant
		// height.
		assertEquals(50.27, Geometry.sphereSurface(2), 0.01);
		assertEquals(33.51, Geometry.sphereVolume(2), 0.01);
		assertEquals(37.70, Geometry.cylinderVolume(2, 3), 0.01);
		assertEquals(62.83, Geometry.cylinderSurface(2, 3), 0.01);
		assertEquals(37.70, Geometry.coneVolume(3, 4), 0.01);
		assertEquals(75.40, Geometry.coneSurface(3, 5), 0.01);
	}

	private static void assertToday(int[] parts) {
		Calendar now = Calendar.getInstance();
		// Calendar.MONTH counts from 0, so one is added to compare with a month counted from 1.
		assertArrayEquals(new int[] {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)},
				new int[] {parts[0], parts[1], parts[2]});
	}

	private static void assertNow(String timestamp) {
		// Timestamp.valueOf accepts only the yyyy-mm-dd hh:mm:ss[.f] form and throws otherwise, so
		// this also checks the format; the five-second window allows for a slow run.
		assertTrue(Math.abs(Timestamp.valueOf(timestamp).getTime() - System.currentTimeMillis()) < 5000);
	}

	@Test
	public void dateAndTimeNowInBothClasses() {
		assertToday(new dateUtils().DateTimeNowInfo());
		assertToday(new stringUtils().DateTimeNowInfo());
		assertNow(new dateUtils().GetCurrentTimeStamp());
		assertNow(new stringUtils().GetCurrentTimeStamp());
	}

	@Test
	public void elapsedTimeInBothClasses() {
		long[] expected = {1, 1, 1, 1};
		// From 2020/3/05 10:00:00 to 2020/3/06 11:01:01 is one day, one hour, one minute and one
		// second, so every field is 1.
		assertArrayEquals(expected, new dateUtils().elapsedTime("2020/3/05", "10:00:00", "2020/3/06", "11:01:01"));
		assertArrayEquals(expected, new stringUtils().elapsedTime("2020/3/05", "10:00:00", "2020/3/06", "11:01:01"));
		// A date in another format with empty end fields must give four zeros, not an exception.
		assertArrayEquals(new long[4], new dateUtils().elapsedTime("05.03.2020", "10:00", "", ""));
	}

	@Test
	public void reverseString() {
		assertEquals("etomer", new stringUtils().reverseString("remote"));
	}

	@Test
	public void arithmeticAndSorting() {
		// Dividing a double by zero gives infinity rather than throwing.
		assertEquals(Double.POSITIVE_INFINITY, m.divide(1, 0), 0);
		assertEquals(3, m.minimum(3, 7), 0);
		assertEquals(7, m.maximum(3, 7), 0);
		assertArrayEquals(new double[] {1, 2, 2, 3}, m.sortarray(new double[] {3, 2, 1, 2}), 0);
		assertArrayEquals(new int[] {1, 2, 2, 9}, m.BubbleSortAscending(new int[] {9, 2, 1, 2}));
		assertArrayEquals(new int[] {9, 2, 2, 1}, m.BubbleSortDecending(new int[] {2, 1, 9, 2}));
	}

	@Test
	public void numberBases() {
		assertEquals("FF", m.ConvertDecToHex_1(255));
		assertEquals("0", m.ConvertDecToHex_1(0));
		assertEquals("FF", m.ConvertDecToHex_2(255));
		// -1 comes out as its 32-bit two's complement.
		assertEquals("FFFFFFFF", m.ConvertDecToHex_2(-1));
		// 255 is 3·64 + 7·8 + 7, so octal 377.
		assertEquals("377", m.ConvertDecToOct(255));
		assertEquals("11111111", m.ConvertDecToBin(255));
	}

	@Test
	public void factorialAndPrimes() {
		assertEquals(120, m.Factorial(5));
		assertEquals(1, m.Factorial(0));
		assertFalse(m.isPrime(1));
		assertTrue(m.isPrime(2));
		assertFalse(m.isPrime(8));
		assertFalse(m.isPrime(35));
		assertTrue(m.isPrime(37));
	}

	@Test
	public void greatCircleDistance() {
		// one degree of the equator is 60 nautical miles
		assertEquals(60, m.locGreatCircleNm(0, 0, 0, 1), 1e-6);
		// the same point, where rounding takes the cosine just above 1
		assertEquals(0, m.locGreatCircleNm(12, 5, 12, 5), 1e-6);
		assertEquals(60, m.hsGreatCircleNm(0, 0, 0, 1), 1e-6);
		assertEquals(342.26, m.hsGreatCircleKm(51.5, -0.12, 48.86, 2.35), 0.01);
	}

	@Test
	public void calendarNow() throws Exception {
		int year = Calendar.getInstance().get(Calendar.YEAR);
		assertEquals(year, m.yearNow());
		assertTrue(Math.abs(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(m.DateTimeNow()).getTime() - System.currentTimeMillis()) < 5000);
		assertToday(m.GregorianCalendar());
		assertTrue(m.dateAndTime().contains(String.valueOf(year)));
		// The expected day has no leading zero, since String.valueOf of an int adds none.
		assertTrue(m.GetCurrentDateAndTime().startsWith("Current date is " + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "/"));
	}
}
