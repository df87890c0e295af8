package com.caltenex.ble.conn.type;

/*
 * Stand-in for the CRP watch SDK (the day a history query asks for): not served on Maven Central. Holds only the
 * members the project calls.
 */
public enum CRPHistoryDay {
    TODAY,
    YESTERDAY,
    THE_DAY_BEFORE_YESTERDAY;

    /** The day that lies [dayGap] days back from today, or null past the days the watch keeps. */
    public static CRPHistoryDay getInstance(byte dayGap) {
        CRPHistoryDay[] days = values();
        return dayGap >= 0 && dayGap < days.length ? days[dayGap] : null;
    }
}
