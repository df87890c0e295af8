package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPGpsPathInfo;
import com.caltenex.ble.conn.bean.CRPHisiliconEpoInfo;
import com.caltenex.ble.conn.type.CRPEpoType;
import java.util.List;

/*
 * Stand-in for the CRP watch SDK (a listener the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPGpsChangeListener {
    void onGpsPathChange(CRPGpsPathInfo crpGpsPathInfo);
    void onHistoryGpsPathChange(List<Integer> list);
    void onLocationChanged(CRPGpsPathInfo.Location location);
    void onUpdateEpoChange(CRPEpoType type);
    void onUpdateGpsLocationChange();
    void onUpdateHisiliconEpoChange(CRPHisiliconEpoInfo crpHisiliconEpoInfo);
}
