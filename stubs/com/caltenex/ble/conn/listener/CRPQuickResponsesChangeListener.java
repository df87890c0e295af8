package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPQuickResponsesCountInfo;
import com.caltenex.ble.conn.bean.CRPQuickResponsesDetailInfo;

/*
 * Stand-in for the CRP watch SDK (a listener the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPQuickResponsesChangeListener {
    void onQuickResponsesCount(CRPQuickResponsesCountInfo quickResponsesCountInfo);
    void onQuickResponsesDetail(CRPQuickResponsesDetailInfo quickResponsesDetailInfo);
    void onSendSms(String number, String message);
}
