package com.caltenex.ble.conn.callback;

/*
 * Stand-in for the CRP watch SDK (the watch's reply with its daily goals): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPDailyGoalsCallback {
    void onDailyGoals(com.caltenex.ble.conn.bean.CRPDailyGoalsInfo info);
}
