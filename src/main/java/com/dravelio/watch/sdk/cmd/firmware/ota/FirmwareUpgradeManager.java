/*
 * Runs firmware upgrades through one shared instance. startUpgrade reads the new firmware info,
 * picks a presenter by its mcu value, attaches the shared upgrade listener and starts it.
 * abortUpgrade forwards to the presenter created last.
 */
package com.dravelio.watch.sdk.cmd.firmware.ota;

import com.caltenex.ble.conn.bean.CRPFirmwareVersionInfo;
import com.dravelio.watch.sdk.cmd.firmware.FirmwareInfoProvider;
import com.dravelio.watch.sdk.cmd.firmware.FirmwareUpgradeListener;

public class FirmwareUpgradeManager {
    /**
     * Holds the presenter from the last successful startUpgrade. It stays null until then, so
     * abortUpgrade does nothing before any start.
     */
    private BaseUpgradePresenter upgradePresenter;

    private FirmwareUpgradeManager() {
    }

    public static FirmwareUpgradeManager getInstance() {
        return Holder.INSTANCE;
    }

    public void abortUpgrade() {
        if (upgradePresenter != null) {
            upgradePresenter.abort();
        }
    }

    public void startUpgrade() {
        CRPFirmwareVersionInfo newFirmwareVersionInfo = FirmwareInfoProvider.getInstance().getNewFirmwareVersionInfo();
        if (newFirmwareVersionInfo == null) {
            FirmwareUpgradeListener.getInstance().onError(21, "No new firmware version");
            return;
        }

        int mcu = newFirmwareVersionInfo.getMcu();
        upgradePresenter = UpgradePresenterFactory.create(mcu);
        // The listener has to be set before start, because presenters read it when starting.
        upgradePresenter.setFirmwareUpgradeListener(FirmwareUpgradeListener.getInstance());
        upgradePresenter.start();
    }

    /**
     * The holder class creates the instance on the first call to getInstance.
     */
    public static class Holder {
        private static final FirmwareUpgradeManager INSTANCE = new FirmwareUpgradeManager();

        private Holder() {
        }
    }
}
