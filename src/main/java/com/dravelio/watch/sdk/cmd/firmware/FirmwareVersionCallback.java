/*
 * Handles the firmware version the device reports: stores its converted form in
 * FirmwareInfoProvider, then asks the connection to check for newer firmware, with the replies
 * going to NewFirmwareVersionCallback.
 */
package com.dravelio.watch.sdk.cmd.firmware;

import com.caltenex.ble.conn.callback.CRPDeviceFirmwareVersionCallback;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.log.Logger;

public class FirmwareVersionCallback implements CRPDeviceFirmwareVersionCallback {

    @Override
    public void onDeviceFirmwareVersion(String firmwareVersion) {
        Logger.d("onDeviceFirmwareVersion: " + firmwareVersion);
        FirmwareInfoProvider.getInstance().setCurrentFirmwareVersion(firmwareVersion);
        // The raw version, not the converted one, is sent for the check; storing first lets the
        // reply read the current version.
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().checkFirmwareVersion(NewFirmwareVersionCallback.getInstance(), firmwareVersion, 0);
    }
}
