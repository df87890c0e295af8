package com.caltenex.ble.conn.listener;

/*
 * Stand-in for the CRP watch SDK (a callback the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPAlarmListener {
    void onAlarmList(java.util.List<com.caltenex.ble.conn.bean.CRPAlarmInfo> list);
    void onNewAlarmList(java.util.List<com.caltenex.ble.conn.bean.CRPAlarmInfo> list);
}
