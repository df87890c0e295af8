package com.caltenex.ble.conn.listener;

/*
 * Stand-in for the CRP watch SDK (a callback the SDK calls): not served on Maven Central. Holds only the
 * members the project calls.
 */
public interface CRPBleFirmwareUpgradeListener {
    void onFirmwareDownloadStarting();
    void onFirmwareDownloadProgressChanged(int progress);
    void onFirmwareDownloadComplete();
    void onUpgradeProgressStarting(boolean isRecovered);
    void onUpgradeProgressChanged(int progress, float fraction);
    void onUpgradeCompleted();
    void onUpgradeAborted();
    void onError(int code, String message);
}
