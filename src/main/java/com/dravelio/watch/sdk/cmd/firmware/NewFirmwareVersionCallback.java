/*
 * Turns the connection's firmware-check reply into one Triple emitted through the SingleEmitter
 * set by setEmitter, made of a state code, the current version from FirmwareInfoProvider and the
 * converted new version. Both reply paths end in onFirmwareVersion, and nothing is emitted when no
 * emitter is set or it is disposed.
 */
package com.dravelio.watch.sdk.cmd.firmware;

import com.caltenex.ble.conn.bean.CRPFirmwareVersionInfo;
import com.caltenex.ble.conn.callback.CRPDeviceNewFirmwareVersionCallback;
import com.dravelio.watch.sdk.log.Logger;

import io.reactivex.rxjava3.core.SingleEmitter;

import kotlin.Triple;

public class NewFirmwareVersionCallback implements CRPDeviceNewFirmwareVersionCallback {
    private SingleEmitter<Triple<Integer, String, String>> emitter;

    private NewFirmwareVersionCallback() {
    }

    public static NewFirmwareVersionCallback getInstance() {
        return Holder.INSTANCE;
    }

    private void onFirmwareVersion(boolean isNewVersion, String version) {
        if (emitter != null && !emitter.isDisposed()) {
            // 3 when a newer firmware exists, 2 when already on the latest one.
            int versionState = 2;
            if (isNewVersion) {
                versionState = 3;
            }
            // From onLatestVersion the version is "", which has no dash and so stays "".
            String newVersion = FirmwareInfoProvider.getInstance().getFirmwareVersion(version);
            Logger.d("newVersion: " + newVersion);
            // The current version is the one FirmwareVersionCallback stored before it started the
            // check.
            emitter.onSuccess(new Triple<>(versionState, FirmwareInfoProvider.getInstance().getCurrentFirmwareVersion(), newVersion));
        }
    }

    @Override
    public void onLatestVersion() {
        Logger.d("onLatestVersion");
        onFirmwareVersion(false, "");
    }

    @Override
    public void onNewFirmwareVersion(CRPFirmwareVersionInfo newFirmwareVersionInfo) {
        Logger.d("onNewFirmwareVersion: " + newFirmwareVersionInfo);
        // Stored even when no emitter is waiting, so the info stays available from
        // FirmwareInfoProvider.
        FirmwareInfoProvider.getInstance().setNewFirmwareVersionInfo(newFirmwareVersionInfo);
        onFirmwareVersion(true, newFirmwareVersionInfo.getVersion());
    }

    public void setEmitter(SingleEmitter<Triple<Integer, String, String>> emitter) {
        this.emitter = emitter;
    }

    public static class Holder {
        private static final NewFirmwareVersionCallback INSTANCE = new NewFirmwareVersionCallback();

        private Holder() {
        }
    }
}
