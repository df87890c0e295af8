package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPHistoryStressInfo;
import com.caltenex.ble.conn.bean.CRPTimingStressInfo;
import java.util.List;

/*
 * Stand-in for the CRP watch SDK (a listener the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPStressListener {
    void onStressChange(int stress);
    void onHistoryStressChange(List<CRPHistoryStressInfo> crpHistoryStressInfos);
    void onSupportStress(boolean support);
    void onTimingStressChange(CRPTimingStressInfo stressInfo);
    void onTimingStressStateChange(boolean enable);
}
