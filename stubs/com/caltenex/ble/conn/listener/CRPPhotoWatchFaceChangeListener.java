package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPJieliPhotoWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceConfigInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceElementInfo;
import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode;
import java.util.List;

/*
 * Stand-in for the CRP watch SDK (a listener the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPPhotoWatchFaceChangeListener {
    void onAvailableSize(int i, int i1);
    void onDisplayMode(CRPPhotoWatchFaceDisplayMode crpPhotoWatchFaceDisplayMode);
    void onJieliPhotoWatchFace(CRPJieliPhotoWatchFaceInfo crpPhotoWatchFaceInfo);
    void onJieliWatchFaceConfig(CRPJieliWatchFaceConfigInfo crpJieliWatchFaceConfigInfo);
    void onJieliWatchFaceLayout(CRPJieliWatchFaceLayoutInfo crpJieliWatchFaceLayoutInfo);
    void onSavedWatchFace(List<String> list);
    void onWatchFaceElementInfo(CRPWatchFaceElementInfo crpWatchFaceElementInfo);
    void onWatchFaceLayout(CRPHisiliconWatchFaceLayoutInfo crpHisiliconWatchFaceLayoutInfo);
}
