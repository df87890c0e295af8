package com.caltenex.ble.trans.upgrade.callback;

/*
 * Stand-in for the CRP watch SDK's firmware download callback (not served on Maven Central): the
 * path of the downloaded firmware file. Holds only the members the project calls.
 */
public interface FileDownloadCallback {
    void onComplete(String path);
}
