package com.caltenex.ble.conn.callback;

/*
 * Stand-in for the CRP watch SDK (the watch's reply with its maximum heart rate alarm): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPDeviceMaxHeartRateCallback {
    void onHeartRate(int max, boolean maxAlarmSwitch);
}
