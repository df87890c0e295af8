package com.caltenex.ble.conn.listener;

/*
 * Stand-in for the CRP watch SDK (a callback the SDK calls when the watch looks for the phone): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPFindPhoneListener {
    void onFindPhone();

    void onFindPhoneComplete();
}
