/*
 * Drives an upgrade by handing the goodix flag and the stored listener to the current BLE
 * connection's own firmware upgrade call. Abort goes through the same connection, looked up fresh
 * on each call, so both act on whatever connection the proxy holds at that moment.
 */
package com.dravelio.watch.sdk.cmd.firmware.ota.nrf;

import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.dravelio.watch.sdk.cmd.firmware.ota.BaseUpgradePresenter;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.log.Logger;

public class NrfUpgradePresenter implements BaseUpgradePresenter {
    /**
     * Set once by the factory and passed unchanged to startFirmwareUpgrade.
     */
    boolean goodix;
    private CRPBleFirmwareUpgradeListener upgradeListener;

    public NrfUpgradePresenter(boolean goodix) {
        this.goodix = goodix;
    }

    @Override
    public void start() {
        Logger.d("goodix: " + goodix);
        // Reads upgradeListener at call time, so if setFirmwareUpgradeListener has not run yet,
        // null is passed.
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection()
                .startFirmwareUpgrade(goodix, upgradeListener);
    }

    @Override
    public void abort() {
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().abortFirmwareUpgrade();
    }

    @Override
    public void setFirmwareUpgradeListener(CRPBleFirmwareUpgradeListener upgradeListener) {
        this.upgradeListener = upgradeListener;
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
    }
}
