package com.caltenex.ble.conn.listener;

/*
 * Stand-in for the CRP watch SDK (a callback the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPStepChangeListener {
    void onStepChange(com.caltenex.ble.conn.bean.CRPStepInfo info);
    void onHistoryStepChange(com.caltenex.ble.conn.type.CRPHistoryDay day, com.caltenex.ble.conn.bean.CRPStepInfo info);
}
