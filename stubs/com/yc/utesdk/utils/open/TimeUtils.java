/*
 * Stand-in for the UTE watch SDK's time helper (not served): the watch names days as
 * "yyyyMMdd", times of day as the minute of the day (0..1439), and moments as "yyyyMMddHHmm"
 * or "yyyyMMddHHmmss", all in the phone's time zone.
 */
package com.yc.utesdk.utils.open;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** Today as "yyyyMMdd". */
    public static String getTodayCalendar() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(Calendar.getInstance().getTime());
    }

    /** Same as getTodayCalendar: the day of a reading taken now. */
    public static String getCalendar() {
        return getTodayCalendar();
    }

    /** The current minute of the day. */
    public static int getTimeValue() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
    }

    /** A day and a minute of that day as "yyyyMMddHHmm"; for example 600 on 20240105 gives 202401051000. */
    public static String formatCalendarTime(int minuteOfDay, String calendar) {
        return String.format(Locale.US, "%s%02d%02d", calendar, minuteOfDay / 60, minuteOfDay % 60);
    }

    /**
     * A "yyyyMMdd", "yyyyMMddHHmm" or "yyyyMMddHHmmss" text as epoch milliseconds; any other text
     * gives 0.
     */
    public static long parseDateTime(String text) {
        if (text == null) return 0L;
        String pattern;
        switch (text.length()) {
            case 8: pattern = "yyyyMMdd"; break;
            case 12: pattern = "yyyyMMddHHmm"; break;
            case 14: pattern = "yyyyMMddHHmmss"; break;
            default: return 0L;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
