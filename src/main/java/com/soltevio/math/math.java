/*
 * Unrelated numeric, base conversion, date and sorting helpers that B4A code calls under the short
 * name fiddleAround. The class keeps no fields, so each method depends only on its arguments or on
 * the current clock in the default time zone. The sorts reorder the caller's array in place and
 * return that same array, and the distance methods take latitude and longitude in degrees.
 */
package com.soltevio.math;

import anywheresoftware.b4a.BA;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.GregorianCalendar;

@BA.Version(1.0f)
@BA.ShortName("fiddleAround")

public class math {

    /**
     * Floating-point division never throws: a zero divisor gives Infinity, or NaN when the
     * dividend is also zero.
     */
    public double divide( double a, double b ) {
        return a/b;
    }
    public double minimum( double a, double b ) {
        return Math.min(a,b);
    }
    public double maximum( double a, double b ) {
        return Math.max(a,b);
    }

    /**
     * Exchange sort into ascending order: pass i swaps any later smaller value into x[i], so
     * {3,1,2} becomes {1,3,2} and then {1,2,3}.
     */
    public double[]  sortarray( double x[] ) {
        int n = x.length;
        double c;

        for(int i=0;i<n;i++)
        {
            for(int j=i+1;j<n;j++)
            {
                if(x[j]<x[i]) {
                    c=x[i]; x[i]=x[j]; x[j]=c; }
            }
        }

        return x;
    }
    /*
      DECIMAL TO HEXADECIMAL
     */
    public String ConvertDecToHex_1(int iDecNum) {
        String sHexStr = "";
        // A do-while so that an input of 0 still yields "0"; 255 gives F, shifts to 15, gives F
        // again and stops at 0 with "FF".
        do   {
            int iHexNum;
            // The low four bits and an unsigned shift, so negative input gives two's complement as
            // ConvertDecToHex_2 does.
            iHexNum = iDecNum & 15;
            if( iHexNum == 10 )sHexStr = "A"+sHexStr;
            else
            if( iHexNum == 11 )sHexStr = "B"+sHexStr;
            else
            if( iHexNum == 12 )sHexStr = "C"+sHexStr;
            else
            if( iHexNum == 13 )sHexStr = "D"+sHexStr;
            else
            if( iHexNum == 14 )sHexStr = "E"+sHexStr;
            else
            if( iHexNum == 15 )sHexStr = "F"+sHexStr;
            else
            sHexStr = iHexNum+sHexStr;
            iDecNum = iDecNum >>> 4;
        }
        while( iDecNum != 0 );

        return sHexStr;
    }

    public  String ConvertDecToHex_2(int dec) {

        // toHexString gives lowercase digits, so upper-casing makes the result match
        // ConvertDecToHex_1.
        String hexString = Integer.toHexString(dec);
        return hexString.toUpperCase();
    }
    public String ConvertDecToOct(int dec)
    {
        // A negative value comes back as its unsigned 32-bit pattern, so -1 gives 37777777777 here
        // and thirty-two 1s in ConvertDecToBin.
        return Integer.toOctalString(dec);
    }
    public String ConvertDecToBin(int dec)
    {
        return Integer.toBinaryString(dec);
    }

    /**
     * Used to get the calendar year.
     *
     * @return it returns the year of today.
     */
    public int yearNow(){

        return Calendar.getInstance().get(Calendar.YEAR);

    }

    public String DateTimeNow(){
        // Create date object with the current date and time
        Date now = Calendar.getInstance().getTime();

        // Create date format
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        return df.format(now);
    }

    public int[] GregorianCalendar(){
        // Layout: 0 year, 1 month 1–12 (Calendar counts months from 0), 2 day of month, 3 day of
        // week with 1 for Sunday, 4 week of year, 5 week of month, 6 hour 0–11, 7 hour 0–23, 8
        // minute, 9 second, 10 millisecond.
        int vfDate[] = new int[11];
        GregorianCalendar calendar = new GregorianCalendar();

        vfDate[0] = calendar.get(GregorianCalendar.YEAR);
        vfDate[1] = calendar.get(GregorianCalendar.MONTH)+1;
        vfDate[2] = calendar.get(GregorianCalendar.DATE);
        vfDate[3] = calendar.get(GregorianCalendar.DAY_OF_WEEK);
        vfDate[4] = calendar.get(GregorianCalendar.WEEK_OF_YEAR);
        vfDate[5] = calendar.get(GregorianCalendar.WEEK_OF_MONTH);

        vfDate[6] = calendar.get(GregorianCalendar.HOUR);
        vfDate[7] = calendar.get(GregorianCalendar.HOUR_OF_DAY);
        vfDate[8] = calendar.get(GregorianCalendar.MINUTE);
        vfDate[9] = calendar.get(GregorianCalendar.SECOND);
        vfDate[10] = calendar.get(GregorianCalendar.MILLISECOND);
        return vfDate;
    }

    public int Factorial(int number){

        int i;
        int f = 1;


        // Zero and negative inputs skip the loop and return 1; 5 gives 1·2·3·4·5 = 120. int
        // arithmetic wraps without error, so 12! = 479001600 is the largest exact result.
        if ( number != 0 ) {
            for (i = 1; i <= number; i++)
                f = f * i;

        }
        return f;
    }



    /*
    A prime number (or a prime) is a natural number that has exactly two
    (distinct) natural number divisors: 1 and itself.
     */
    public boolean isPrime(int number) {

        boolean result = true;

        if(number == 1 || number ==2){
            result = number == 2;
        }else {
            if(number % 2 == 0){
                result = false;
            } else {
                // Only odd divisors up to the square root are tried, since any factor above it
                // pairs with one below: 25 is caught at i = 5, while 23 tries only 3.
                for(int i = 3; i * i <= number; i += 2) {
                    if(number % i == 0)
                        result = false;
                }
            }
        }

        return result;
    }

    public double locGreatCircleNm( double lat1, double lon1,  double lat2,  double lon2 ){
        lat1 = Math.toRadians(lat1);
        lon1 = Math.toRadians(lon1);
        lat2 = Math.toRadians(lat2);
        lon2 = Math.toRadians(lon2);
        // Spherical law of cosines: this sum is the cosine of the central angle between the two
        // points.
        double dist =  Math.sin(lat1) * Math.sin(lat2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lon1-lon2);
        // Math.min keeps rounding from pushing the acos argument above 1, which would give NaN.
        dist = Math.acos(Math.min(1, dist));
        dist = Math.toDegrees(dist);

        // Example: latitudes 0 and 1 on one meridian give cos 1°, an angle of 1°, and 60 nm.
        return dist * 60; // 60 nautical miles per degree
    }

    public double hsGreatCircleNm(double lat1,  double lon1,  double lat2,  double lon2 ){

        lat1 = Math.toRadians(lat1);
        lon1 = Math.toRadians(lon1);
        lat2 = Math.toRadians(lat2);
        lon2 = Math.toRadians(lon2);

        double dLat = (lat2 - lat1);
        double dLon = (lon2 - lon1);

        double a = Math.pow(Math.sin(dLat/2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon/2), 2);

        // Haversine central angle in radians; Math.min stops rounding from pushing the asin
        // argument above 1 and giving NaN.
        double c = 2 * Math.asin(Math.min(1, Math.sqrt(a)));

        double dist = Math.toDegrees(c);

        return dist * 60; // 60 nautical miles per degree

    }

    public double hsGreatCircleKm(double lat1,  double lon1,  double lat2,  double lon2 ){

        // The differences are taken in degrees before conversion; one degree of latitude gives c
        // of about 0.01745 and about 111.2 km.
        double R = 6372.8; // In kilometers
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        lat1 = Math.toRadians(lat1);
        lat2  = Math.toRadians(lat2);

        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.sin(dLon / 2) * Math.sin(dLon / 2) * Math.cos(lat1) * Math.cos(lat2);
        double c = 2 * Math.asin(Math.sqrt(a));
        return R * c;

    }

// Get date and time with Calendar and Formatter methods
    public String dateAndTime()
    {
        Formatter fmt = new Formatter();
        Calendar cal = Calendar.getInstance();
        fmt.format("%tc",cal);
        return fmt.toString();
    }

   public String GetCurrentDateAndTime()
   {
       // get a GregorianCalendar object with the current date/time
       GregorianCalendar gc = new GregorianCalendar();


       // get various date and time fields from the calendar
       int day = gc.get(gc.DAY_OF_MONTH);
       int month = gc.get(gc.MONTH);
       int year = gc.get(gc.YEAR);
       int second = gc.get(gc.SECOND);
       int minute = gc.get(gc.MINUTE);
       // HOUR is the 12-hour field 0–11 with no AM/PM marker, and no field is zero-padded, so
       // 14:05:03 prints as 2:5:3.
       int hour = gc.get(gc.HOUR);

       return "Current date is "+day+"/"+(month+1)+"/"+year+" Current time is  "+hour+":"+minute+":"+second;
   }
    public int[] BubbleSortAscending(int[] array){
        int n = array.length;
        // After pass i the i+1 largest values sit at the end, so the inner loop stops short of
        // them; {3,1,2} becomes {1,3,2} then {1,2,3} in the first pass.
        for (int i = 0; i < n-1; i++)
            for (int j = 0; j < n-i-1; j++)
                if (array[j] > array[j+1]) {
                    int temp = array[j];
                    array[j] = array[j+1];
                    array[j+1] = temp;
                }


        return array;
    }

    public int[] BubbleSortDecending(int[]array){

        int n = array.length;
        // The same passes as BubbleSortAscending with the comparison reversed, so the smallest
        // value sinks to the end.
        for (int i = 0; i < n-1; i++)
            for (int j = 0; j < n-i-1; j++)
                if (array[j] < array[j+1]) {
                    int temp = array[j];
                    array[j] = array[j+1];
                    array[j+1] = temp;
                }


        return array;
    }



}
