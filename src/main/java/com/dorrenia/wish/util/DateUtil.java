package com.dorrenia.wish.util;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtil {

    /** The largest unit a time difference is counted in; larger units are folded into it. */
    public enum TimeUnit {
        SECOND(0),
        MINUTE(1),
        HOUR(2),
        DAY(3);

        private final int mValue;

        TimeUnit(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /** A time difference split into days, hours, minutes and seconds. */
    public static class TimeParts {
        public long days;
        public long hours;
        public long minutes;
        public long seconds;
        private boolean mExpired;

        /** True when the target date is not after the date it was counted from. */
        public boolean isExpired() {
            return mExpired;
        }
    }

    private static final Pattern ISO_DATE = Pattern.compile(
            "(\\d{4}-\\d{2}-\\d{2})(?:[T ](\\d{2}:\\d{2})(:\\d{2})?(?:\\.(\\d+))?)?(Z|[+-]\\d{2}:?\\d{2})?");

    /**
     * Parses an ISO 8601 date ("2020-05-01", "2020-05-01T12:30:00", with optional fractional
     * seconds and a "Z" or "+hh:mm" zone). A date without a zone is in UTC.
     */
    @NonNull
    public static Date parseIsoDate(@Nullable String isoDate) throws ParseException {
        Matcher matcher = ISO_DATE.matcher(isoDate == null ? "" : isoDate.trim());
        if (!matcher.matches()) {
            throw new ParseException("Not an ISO 8601 date: " + isoDate, 0);
        }
        String time = matcher.group(2) == null ? "00:00" : matcher.group(2);
        String seconds = matcher.group(3) == null ? ":00" : matcher.group(3);
        String millis = ((matcher.group(4) == null ? "" : matcher.group(4)) + "000").substring(0, 3);
        String zone = matcher.group(5) == null || matcher.group(5).equals("Z")
                ? "+0000" : matcher.group(5).replace(":", "");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        format.setLenient(false);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(matcher.group(1) + "T" + time + seconds + "." + millis + zone);
    }

    /** The time left from now until the date, counted in days and smaller units. */
    @NonNull
    public static TimeParts getTimeDifferenceFromNow(@NonNull Date date) {
        return getTimeDifferenceFromDate(date, new Date(), null, TimeUnit.DAY);
    }

    /**
     * The time from {@code fromDate} until {@code targetDate}, counted with {@code granularity} as
     * the largest unit (e.g. HOUR folds the days into the hours). Fills and returns
     * {@code reuseParts} when given.
     */
    @NonNull
    public static TimeParts getTimeDifferenceFromDate(@NonNull Date targetDate, @NonNull Date fromDate,
            @Nullable TimeParts reuseParts, @NonNull TimeUnit granularity) {
        TimeParts parts = reuseParts != null ? reuseParts : new TimeParts();
        long totalSeconds = Math.max(0, (targetDate.getTime() - fromDate.getTime()) / 1000);
        parts.mExpired = targetDate.getTime() <= fromDate.getTime();
        parts.days = 0;
        parts.hours = 0;
        parts.minutes = 0;
        if (granularity == TimeUnit.DAY) {
            parts.days = totalSeconds / 86400;
            totalSeconds %= 86400;
        }
        if (granularity.getValue() >= TimeUnit.HOUR.getValue()) {
            parts.hours = totalSeconds / 3600;
            totalSeconds %= 3600;
        }
        if (granularity.getValue() >= TimeUnit.MINUTE.getValue()) {
            parts.minutes = totalSeconds / 60;
            totalSeconds %= 60;
        }
        parts.seconds = totalSeconds;
        return parts;
    }

    /** How long ago (or in how long) the date is, in words: "5 minutes ago", "2 days ago". */
    @NonNull
    public static String getFuzzyDateFromNow(@NonNull Date date) {
        long now = System.currentTimeMillis();
        if (Math.abs(now - date.getTime()) < DateUtils.MINUTE_IN_MILLIS) {
            return DateUtils.getRelativeTimeSpanString(date.getTime(), now, DateUtils.SECOND_IN_MILLIS).toString();
        }
        return DateUtils.getRelativeTimeSpanString(date.getTime(), now, DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
