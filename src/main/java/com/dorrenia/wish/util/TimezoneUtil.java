package com.dorrenia.wish.util;

import androidx.annotation.NonNull;

import java.util.TimeZone;

public class TimezoneUtil {

    /** The id of the device's time zone, e.g. "America/Los_Angeles". */
    @NonNull
    public static String getCurrentTimeZoneId() {
        return TimeZone.getDefault().getID();
    }
}
