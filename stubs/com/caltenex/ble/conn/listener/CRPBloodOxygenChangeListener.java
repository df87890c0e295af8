package com.caltenex.ble.conn.listener;

/*
 * Stand-in for the CRP watch SDK (a callback the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPBloodOxygenChangeListener {
    void onBloodOxygen(int oxygen);
    void onContinueBloodOxygen(com.caltenex.ble.conn.bean.CRPBloodOxygenInfo info);
    void onContinueState(boolean state);
    void onHistoryBloodOxygen(java.util.List<com.caltenex.ble.conn.bean.CRPHistoryBloodOxygenInfo> list);
    void onTimingMeasure(int index);
}
