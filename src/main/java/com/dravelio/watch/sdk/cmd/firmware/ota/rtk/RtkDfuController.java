/*
 * Thin wrapper that builds an RtkDfuControllerImpl from the SDK context and forwards the listener,
 * start and abort calls to it unchanged.
 */
package com.dravelio.watch.sdk.cmd.firmware.ota.rtk;

import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.dravelio.watch.sdk.DraveLioBleManager;

public class RtkDfuController {
    private RtkDfuControllerImpl controller;
    public RtkDfuController() {
        controller = new RtkDfuControllerImpl(DraveLioBleManager.getContext());
    }

    public void setUpgradeListener(CRPBleFirmwareUpgradeListener listener) {
        controller.setUpgradeListener(listener);
    }

    /**
     * Expects the device address. RtkUpgradePresenter checks that it is not empty before calling.
     */
    public void start(String address) {
        controller.start(address);
    }

    public void abort() {
        controller.abort();
    }

}
