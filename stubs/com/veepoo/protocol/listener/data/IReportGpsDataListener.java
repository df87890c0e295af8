package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.GpsLatlonData;
import com.veepoo.protocol.model.datas.ReportGpsData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the GPS reports of the watch (named here after its calls; the SDK's own name is not in the tree).
 */
public interface IReportGpsDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onReportGpsDataDataChange(ReportGpsData data);

    void onGpsLatLonDataChange(GpsLatlonData data);
}
