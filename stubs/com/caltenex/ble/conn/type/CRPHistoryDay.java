package com.caltenex.ble.conn.type;

/*
 * Stand-in for the CRP watch SDK (the day a history query asks for): not served on Maven Central. Holds only the
 * members the project calls.
 */
public enum CRPHistoryDay {
    TODAY,
    YESTERDAY,
    THE_DAY_BEFORE_YESTERDAY;
}
