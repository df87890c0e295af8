package com.caltenex.ble.conn.type;

/*
 * Stand-in for the CRP watch SDK (which stored dynamic heart rate is asked for): not served on Maven Central. Holds only the
 * members the project calls.
 */
public enum CRPHistoryDynamicRateType {
    FIRST_HEART_RATE,
    SECOND_HEART_RATE,
    THIRD_HEART_RATE;
}
