package com.dravelio.watch.sdk.cmd.firmware.ota.jieli;

import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.dravelio.watch.sdk.cmd.firmware.ota.BaseUpgradePresenter;

/*
 * Stand-in for the dravelio SDK's JieLi upgrade presenter (vendor code, not in the tree): the JieLi
 * OTA library it drives is not served, so a start is refused through the listener and nothing is
 * sent to the watch.
 */
public class JieliUpgradePresenter implements BaseUpgradePresenter {
    private CRPBleFirmwareUpgradeListener upgradeListener;

    @Override
    public void start() {
        if (upgradeListener != null) {
            upgradeListener.onError(21, "JieLi OTA not available");
        }
    }

    @Override
    public void abort() {
    }

    @Override
    public void setFirmwareUpgradeListener(CRPBleFirmwareUpgradeListener upgradeListener) {
        this.upgradeListener = upgradeListener;
    }

    @Override
    public void recover(boolean recoverable) {
    }

    @Override
    public void resume(String jieliMac) {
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
