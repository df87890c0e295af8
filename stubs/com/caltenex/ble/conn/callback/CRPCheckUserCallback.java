package com.caltenex.ble.conn.callback;

/*
 * Stand-in for the CRP watch SDK (the watch's reply to a user check): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPCheckUserCallback {
    void onCheckResult(int result);
}
