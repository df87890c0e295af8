package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.TimeData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) of the ECG the watch reports
 * by itself: the start of a report (its number and time) and the report's samples (named here after
 * what they report).
 */
public interface IECGAutoReportListener extends com.veepoo.protocol.listener.base.IListener {
    void onECGAutoReportStart(int number, TimeData time);

    void onECGDataReport(int[] data);
}
