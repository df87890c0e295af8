/*
 * Date helpers: one shifts a date by whole days, the other turns a date into CRPHistoryDay's
 * day-offset form, counted back from today.
 */
package com.dravelio.watch.sdk.util;

import com.caltenex.ble.conn.type.CRPHistoryDay;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    private DateUtils() {

    }

    /**
     * An offset of 0 returns the same Date instance; any other offset returns a new Date. Calendar
     * carries across month and year ends, so Feb 28 2023 + 1 gives Mar 1 2023.
     */
    public static Date getDateOfOffsetDay(Date date, int offsetIntDay) {
        if (offsetIntDay == 0) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, offsetIntDay);
        return calendar.getTime();
    }


    /**
     * Returns the number of days from date back to today, as a byte. Past dates give positive gaps
     * and future dates negative ones. The byte cast wraps: a gap of 200 becomes -56.
     */
    public static CRPHistoryDay getHistoryDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int currentYear = calendar.get(Calendar.YEAR);
        int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // Days between today and the given date, using the actual length of each year
        int dayGap = currentDayOfYear - dayOfYear;
        for (int y = Math.min(year, currentYear); y < Math.max(year, currentYear); y++) {
            // clear removes the earlier date, so only the year is set and getActualMaximum gives
            // 365 or 366 for that year.
            calendar.clear();
            calendar.set(Calendar.YEAR, y);
            // The sign is negative when the date lies in a later year, because the gap then runs
            // forward from today.
            dayGap += (year < currentYear ? 1 : -1) * calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        return CRPHistoryDay.getInstance((byte) dayGap);
    }
}
