/*
 * A single BLE firmware-upgrade listener that passes each download and upgrade event to the
 * OnFirmwareUpgradeListener set through setOnFirmwareUpgradeListener, logging most of them. Every
 * event is dropped without notice while no listener is set, so an app listener registered after an
 * upgrade starts misses the earlier events.
 */
package com.dravelio.watch.sdk.cmd.firmware;

import connect.ConnectResponder;

import com.caltenex.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.listener.OnFirmwareUpgradeListener;

public class FirmwareUpgradeListener implements CRPBleFirmwareUpgradeListener {
    private OnFirmwareUpgradeListener onFirmwareUpgradeListener;

    private FirmwareUpgradeListener() {
    }

    public static FirmwareUpgradeListener getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void onError(int code, String error) {
        // Logs the error code through ConnectResponder and passes both the code and the message to
        // the app.
        ConnectResponder.logMessage(code, "onError: ");
        if (onFirmwareUpgradeListener != null) {
            onFirmwareUpgradeListener.onError(code, error);
        }
    }

    @Override
    public void onFirmwareDownloadComplete() {
        Logger.d("onFirmwareDownloadComplete");
        if (onFirmwareUpgradeListener != null) {
            onFirmwareUpgradeListener.onFirmwareDownloadComplete();
        }
    }

    @Override
    public void onFirmwareDownloadProgressChanged(int progress) {
        // Download progress is forwarded without being logged.
        if (onFirmwareUpgradeListener != null) {
            onFirmwareUpgradeListener.onFirmwareDownloadProgress(progress);
        }
    }

    @Override
    public void onFirmwareDownloadStarting() {
        Logger.d("onFirmwareDownloadStarting");
        if (onFirmwareUpgradeListener != null) {
            onFirmwareUpgradeListener.onFirmwareDownloadStarting();
        }
    }

    @Override
    public void onUpgradeAborted() {
        Logger.d("onUpgradeAborted");
        if (onFirmwareUpgradeListener != null) {
            onFirmwareUpgradeListener.onUpgradeAborted();
        }
    }

    @Override
    public void onUpgradeCompleted() {
        Logger.d("onUpgradeCompleted");
        if (onFirmwareUpgradeListener != null) {
            onFirmwareUpgradeListener.onUpgradeCompleted();
        }
    }

    /**
     * Only the integer progress is logged and forwarded; the float argument is not passed on.
     */
    @Override
    public void onUpgradeProgressChanged(int i, float v) {
        ConnectResponder.logMessage(i, "onUpgradeProgressChanged: ");
        if (onFirmwareUpgradeListener != null) {
            onFirmwareUpgradeListener.onUpgradeProgressChanged(i);
        }
    }

    /**
     * The boolean argument is not passed on; the app receives a plain start event.
     */
    @Override
    public void onUpgradeProgressStarting(boolean b) {
        Logger.d("onUpgradeProgressStarting");
        if (onFirmwareUpgradeListener != null) {
            onFirmwareUpgradeListener.onUpgradeProgressStarting();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnFirmwareUpgradeListener(OnFirmwareUpgradeListener onFirmwareUpgradeListener) {
        this.onFirmwareUpgradeListener = onFirmwareUpgradeListener;
    }

    public static class Holder {
        private static final FirmwareUpgradeListener INSTANCE = new FirmwareUpgradeListener();

        private Holder() {
        }
    }
}
