package com.veepoo.protocol.listener.data;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) told that the watch reports a
 * new stored ECG record (tagged 0xA2 for one measured by hand, 0xA3 for an automatic one).
 */
public interface INewECGDataReportListener extends com.veepoo.protocol.listener.base.IListener {
    void onNewECGDataReport();
}
