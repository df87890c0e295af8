package app.util;

import java.util.Calendar;

/*
 * Stand-in for the CRP/dravelio BLE SDK's time-of-day helper (not served on Maven Central). Holds only the
 * members the project calls: the minute of the current day, and the start of a day counted from today.
 */
public final class ApiPaths {

    private ApiPaths() {
    }

    /** Minutes since local midnight: 10:07 gives 607. */
    public static int getMinuteOfDay() {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
    }

    /** Local midnight of the day dayOffset days from today (-1 is yesterday), in milliseconds. */
    public static long getDayStart(int dayOffset) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, dayOffset);
        return day.getTimeInMillis();
    }
}
