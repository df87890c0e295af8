package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPHistoryHrvInfo;
import java.util.List;

/*
 * Stand-in for the CRP watch SDK (a listener the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPNewHrvChangeListener {
    void onSupportHrv(boolean b);
    void onHrv(int i);
    void onHistoryHrv(List<CRPHistoryHrvInfo> list);
}
