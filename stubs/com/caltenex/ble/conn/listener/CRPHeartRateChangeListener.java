package com.caltenex.ble.conn.listener;

/*
 * Stand-in for the CRP watch SDK (a callback the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPHeartRateChangeListener {
    void onMeasuring(int rate);
    void onOnceMeasureComplete(int rate);
    void onMeasureComplete(com.caltenex.ble.conn.type.CRPHistoryDynamicRateType type, com.caltenex.ble.conn.bean.CRPHeartRateInfo info);
    void on24HourMeasureResult(com.caltenex.ble.conn.bean.CRPHeartRateInfo info);
    void onMovementMeasureResult(java.util.List<com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo> list);
    void onHistoryHeartRate(java.util.List<com.caltenex.ble.conn.bean.CRPHistoryHeartRateInfo> list);
}
