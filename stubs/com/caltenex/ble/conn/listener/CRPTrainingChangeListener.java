package com.caltenex.ble.conn.listener;

/*
 * Stand-in for the CRP watch SDK (a callback the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPTrainingChangeListener {
    void onRealtimeTrainingChange(com.caltenex.ble.conn.bean.CRPTrainingRealtimeInfo info);
    void onHistoryTrainingChange(java.util.List<com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo> list);
    void onTrainingChange(com.caltenex.ble.conn.bean.CRPTrainingInfo info);
}
