package com.soltevio.stringUtils;

import anywheresoftware.b4a.BA;

@BA.ShortName("B4AstringUtils")

public class stringUtils {

    public int[] DateTimeNowInfo() {

        int timeArray[] = new int[6];

        return timeArray;
    }

    public long[] elapsedTime(String y, String m, String d, String ho_min){

        long result[] = new long[4];

        return result;
    }

    public String reverseString(String source) {
        // A null source throws. StringBuffer.reverse keeps surrogate pairs together, so characters
        // outside the BMP stay intact.
        return new StringBuffer(source).reverse().toString();
    }

    public String GetCurrentTimeStamp() {
        String strDate = "Hello";
        return strDate;
    }


}
