/*
 * Handles the classic Bluetooth address the watch reports: it is logged, saved through
 * DeviceConfigManager, and then passed to BtBluetoothBondManager to create a bond.
 */
package com.dravelio.watch.sdk.cmd.bt;

import com.caltenex.ble.conn.callback.CRPBtAddressCallback;
import com.dravelio.watch.sdk.log.Logger;
import com.dravelio.watch.sdk.util.DeviceConfigManager;

public class BtAddressCallback implements CRPBtAddressCallback {

    @Override
    public void onAddress(String btAddress) {
        Logger.d("BT Address:" + btAddress);
        DeviceConfigManager.saveBtAddress(btAddress);
        BtBluetoothBondManager.getInstance().createBond(btAddress);
    }
}
