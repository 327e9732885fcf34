/*
 * Exposes to B4A three date helpers that each forward to a new dateUtils instance, plus a string
 * reversal.
 */
package com.soltevio.stringUtils;

import anywheresoftware.b4a.BA;
import com.soltevio.dateUtils.dateUtils;

@BA.ShortName("B4AstringUtils")

public class stringUtils {

    public int[] DateTimeNowInfo() {

        return new dateUtils().DateTimeNowInfo();
    }

    public long[] elapsedTime(String startDate, String startTime, String endDate, String endTime){

        return new dateUtils().elapsedTime(startDate, startTime, endDate, endTime);
    }

    public String reverseString(String source) {
        // StringBuffer.reverse keeps surrogate pairs together, so characters outside the Basic
        // Multilingual Plane survive reversal.
        return new StringBuffer(source).reverse().toString();
    }

    public String GetCurrentTimeStamp() {
        return new dateUtils().GetCurrentTimeStamp();
    }


}
