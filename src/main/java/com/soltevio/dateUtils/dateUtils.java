/*
 * Date helpers that use the default time zone: current date and time as numbers, the gap between
 * two text timestamps split into days, hours, minutes and seconds, and the current time as a
 * timestamp string. The methods are independent and share no state.
 */
package com.soltevio.dateUtils;

import anywheresoftware.b4a.BA;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@BA.ShortName("B4AdateTimeUtils")

public class dateUtils {
	
	/**
	 * Calendar months start at 0, hence the increment; milliseconds are not returned.
	 */
	public int[] DateTimeNowInfo()
	{
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		int second = c.get(Calendar.SECOND);
		int[] DateTimeInfo = new int[6];
		DateTimeInfo[0] = year;
		month++;
		DateTimeInfo[1] = month;
		DateTimeInfo[2] = day;
		DateTimeInfo[3] = hour;
		DateTimeInfo[4] = minute;
		DateTimeInfo[5] = second;
		return DateTimeInfo;
	}
	
	public long[] elapsedTime(String startDate, String startTime, String endDate, String endTime)
	{
		long[] differences = new long[4];
		// Each date and time must join with one space as year/month/day then 24-hour time; parsing
		// accepts a one- or two-digit month.
		SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/M/dd HH:mm:ss");
		Date dateStart = null;
		Date dateEnd = null;
		String formattedStartDate = startDate + " " + startTime;
		String formattedEndDate = endDate + " " + endTime;

		try {
		    dateStart = sdFormat.parse(formattedStartDate);
		    dateEnd = sdFormat.parse(formattedEndDate);
		    // When end precedes start the difference is negative, and Java division and remainder
		    // truncate toward zero, so every part comes out zero or negative.
		    long difference = dateEnd.getTime() - dateStart.getTime();
		    
		    long millisecondsInDay = 60 * 60 * 1000 * 24;
		    long millisecondsInHour = 60 * 60 * 1000;
		    long millisecondsInMinute = 60 * 1000;
			
			// Each step takes whole units and keeps the remainder: 90061000 ms gives 1 day, 1
			// hour, 1 minute, 1 second.
			long Days = difference / millisecondsInDay;
		    difference = difference % millisecondsInDay;
		    
		    long Hours = difference / millisecondsInHour;
		    difference = difference % millisecondsInHour;

		    long Minutes = difference / millisecondsInMinute;
		    difference = difference % millisecondsInMinute;

		    // Leftover milliseconds below one second are dropped.
		    long Seconds = difference / 1000;
		    
		    differences[0] = Days;
		    differences[1] = Hours;
		    differences[2] = Minutes;
		    differences[3] = Seconds;
		    
		} catch (ParseException e) {
		    // unparseable input leaves all differences at zero
		}
		return differences;
	}
	
	public String GetCurrentTimeStamp()
	{
	    Date date= new Date();
	    Timestamp ts=new Timestamp(date.getTime());
	    // Timestamp.toString gives date, time and fractional seconds in local time, with trailing
	    // zeros of the fraction trimmed.
	    return ts.toString();
	}

}
