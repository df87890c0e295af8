/*
 * Drives an upgrade through RtkDfuController, using the address of the connected device. It clears
 * the proxy's closeGatt flag before starting, and release sets it back. The listener goes both to
 * this presenter, for its own address error, and to the controller.
 */
package com.dravelio.watch.sdk.cmd.firmware.ota.rtk;

import android.text.TextUtils;

import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.dravelio.watch.sdk.cmd.firmware.ota.BaseUpgradePresenter;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.log.Logger;

public class RtkUpgradePresenter implements BaseUpgradePresenter {
    private CRPBleFirmwareUpgradeListener upgradeListener;
    private final RtkDfuController controller;

    public RtkUpgradePresenter() {
        controller = new RtkDfuController();
    }

    @Override
    public void start() {
        Logger.d("startRtkOTA");
        String address = BleConnectProxy.getInstance().getAddress();
        // A null or empty address ends here with error 18. If setFirmwareUpgradeListener was not
        // called first, this line throws a NullPointerException.
        if (TextUtils.isEmpty(address)) {
            upgradeListener.onError(18, "The device's Mac address is null!");
            return;
        }

        // Cleared only after the address check passes, so a failed start leaves the flag
        // untouched.
        BleConnectProxy.getInstance().setCloseGatt(false);
        controller.start(address);
    }

    @Override
    public void abort() {
        controller.abort();
    }

    @Override
    public void setFirmwareUpgradeListener(CRPBleFirmwareUpgradeListener upgradeListener) {
        this.upgradeListener = upgradeListener;
        controller.setUpgradeListener(upgradeListener);
    }

    @Override
    public void recover(boolean b) {
    }

    @Override
    public void resume(String str) {
    }

    @Override
    public void error() {
    }

    @Override
    public void complete() {
    }

    @Override
    public void release() {
        // Sets back the closeGatt flag that start cleared.
        BleConnectProxy.getInstance().setCloseGatt(true);
    }
}
