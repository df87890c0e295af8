/*
 * Runs a firmware upgrade through a SifliDfuController created with the presenter. start reads the
 * connected device's address from BleConnectProxy and hands it to the controller, and resume
 * passes a reboot address on to it. setFirmwareUpgradeListener must be called before start,
 * because start reports a missing address through that listener.
 */
package com.dravelio.watch.sdk.cmd.firmware.ota.sfl;

import android.text.TextUtils;

import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.caltenex.ble.ota.sifli.SifliDfuController;
import com.dravelio.watch.sdk.cmd.firmware.ota.BaseUpgradePresenter;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.log.Logger;

public class SflUpgradePresenter implements BaseUpgradePresenter {
    private CRPBleFirmwareUpgradeListener upgradeListener;
    private SifliDfuController controller;

    public SflUpgradePresenter() {
        controller = new SifliDfuController();
    }

    @Override
    public void abort() {

    }

    @Override
    public void complete() {

    }

    @Override
    public void error() {

    }

    @Override
    public void recover(boolean waitReboot) {

    }

    @Override
    public void release() {

    }

    @Override
    public void resume(String rebootAddress) {
        controller.resume(rebootAddress);
    }

    @Override
    public void setFirmwareUpgradeListener(CRPBleFirmwareUpgradeListener upgradeListener) {
        this.upgradeListener = upgradeListener;
        // The controller reports progress and results straight to this listener. The presenter
        // keeps its own reference only for the address check in start.
        controller.setUpgradeListener(upgradeListener);
    }

    @Override
    public void start() {
        String macAddress = BleConnectProxy.getInstance().getAddress();
        // An empty or null address stops the upgrade before the controller is touched and reports
        // error code 18 to the listener.
        if (TextUtils.isEmpty(macAddress)) {
            upgradeListener.onError(18, "The device's Mac address is null!");
            return;
        }

        Logger.d("sifli ota start");
        controller.start(macAddress);
    }
}
