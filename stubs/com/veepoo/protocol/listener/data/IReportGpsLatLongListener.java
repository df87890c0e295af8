package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.ReportGpsLatLongData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that receives the watch's latitude/longitude reports (named here after its call).
 */
public interface IReportGpsLatLongListener extends com.veepoo.protocol.listener.base.IListener {
    void onReportGpsDataDataChange(ReportGpsLatLongData data);
}
