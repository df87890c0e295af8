/*
 * Shared contract for firmware upgrade presenters: the manager sets a listener on one, then calls
 * start, and may later call abort.
 */
package com.dravelio.watch.sdk.cmd.firmware.ota;

import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;

public interface BaseUpgradePresenter {
    void start();

    void abort();

    void setFirmwareUpgradeListener(CRPBleFirmwareUpgradeListener upgradeListener);

    void recover(boolean recoverable);

    void resume(String jieliMac);

    void error();

    void complete();

    void release();
}
