package com.caltenex.ble.conn.type;

/*
 * Stand-in for the CRP watch SDK (the day a category query asks for): not served on Maven Central. Holds only the
 * members the project calls.
 */
public enum CRPCategoryHistoryDay {
    TODAY,
    YESTERDAY;
}
