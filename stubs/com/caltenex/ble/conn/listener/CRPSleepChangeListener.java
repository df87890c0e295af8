package com.caltenex.ble.conn.listener;

/*
 * Stand-in for the CRP watch SDK (a callback the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPSleepChangeListener {
    void onSleepChange(com.caltenex.ble.conn.bean.CRPSleepInfo info);
    void onHistorySleepChange(com.caltenex.ble.conn.type.CRPHistoryDay day, com.caltenex.ble.conn.bean.CRPSleepInfo info);
    void onHistoryNapSleepChange(com.caltenex.ble.conn.type.CRPHistoryDay day, java.util.List<com.caltenex.ble.conn.bean.CRPNapSleepInfo> list);
}
