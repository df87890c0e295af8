package com.caltenex.ble.conn.callback;

/*
 * Stand-in for the CRP watch SDK (a callback the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPDeviceDfuStatusCallback {
    /** The watch's DFU status. */
    void onDeviceDfuStatus(int state);
}
