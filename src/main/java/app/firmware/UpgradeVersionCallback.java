/*
 * Handles the outcome of a firmware version check. No new version reports error 21 to the state's
 * listener. A new version records the address in AppGlobals.logTag, copies the listener and
 * resumable flag onto the shared FirmwareUpgrader and starts the download, whose completion
 * FirmwareDownloadCallback handles.
 */
package app.firmware;

import com.caltenex.ble.conn.bean.CRPFirmwareVersionInfo;
import com.caltenex.ble.conn.callback.CRPDeviceNewFirmwareVersionCallback;
import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.caltenex.ble.trans.upgrade.presenter.FirmwareUpgradePresenter;

import app.util.AppGlobals;

public final class UpgradeVersionCallback implements CRPDeviceNewFirmwareVersionCallback {
    public final UpgradeState owner;
    public final String address;

    public UpgradeVersionCallback(UpgradeState owner, String address) {
        this.owner = owner;
        this.address = address;
    }

    @Override
    public final void onLatestVersion() {
        // upgradeListener must be non-null here; unlike onNewFirmwareVersion, this method does not
        // check it.
        owner.upgradeListener.onError(21, "Already the latest firmware version!");
    }

    @Override
    public final void onNewFirmwareVersion(CRPFirmwareVersionInfo info) {
        UpgradeState upgradeState = this.owner;
        AppGlobals.logTag = this.address;
        FirmwareUpgrader upgrader = FirmwareUpgrader.Holder.INSTANCE;
        // Set before the null check, so the flag stays true even when no download starts; a
        // completed download then goes straight to resumeUpgrade.
        upgrader.updating = true;
        boolean resumable = upgradeState.resumable;
        CRPBleFirmwareUpgradeListener crpBleFirmwareUpgradeListener = upgradeState.upgradeListener;
        if (crpBleFirmwareUpgradeListener == null) return;
        upgrader.upgradeListener = crpBleFirmwareUpgradeListener;
        upgrader.resumable = resumable;
        FirmwareUpgradePresenter.getInstance().downloadNewFirmware(crpBleFirmwareUpgradeListener, new FirmwareDownloadCallback(upgrader));
    }
}
