package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPSupportWorldClockInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;

/*
 * Stand-in for the CRP watch SDK (a listener the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPWorldClockListener {
    void onSupportWorldClock(CRPSupportWorldClockInfo info);
    void onWorldClock(CRPWorldClockInfo info);
}
