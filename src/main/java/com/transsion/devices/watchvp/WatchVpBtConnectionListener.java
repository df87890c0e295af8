/*
 * Bluetooth connection-state callback for the Veepoo protocol that, for each of its four events
 * (timeout, connected, connecting, disconnected), runs the interface's default method and then
 * writes one info log line; it keeps no state and passes nothing on.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.IDeviceBTConnectionListener;

public final class WatchVpBtConnectionListener implements IDeviceBTConnectionListener {
    @Override
    public void onDeviceBTConnectTimeout() {
        // The default method is called before logging in every callback here, so whatever the
        // interface default does still happens, and it happens ahead of the log entry.
        IDeviceBTConnectionListener.super.onDeviceBTConnectTimeout();
        LogUtil.INSTANCE.logInfo("WatchVpConnection#registerListeners#onDeviceBTConnectTimeout");
    }

    @Override
    public void onDeviceBTConnected() {
        IDeviceBTConnectionListener.super.onDeviceBTConnected();
        LogUtil.INSTANCE.logInfo("WatchVpConnection#registerListeners#onDeviceBTConnected");
    }

    @Override
    public void onDeviceBTConnecting() {
        IDeviceBTConnectionListener.super.onDeviceBTConnecting();
        LogUtil.INSTANCE.logInfo("WatchVpConnection#registerListeners#onDeviceBTConnecting");
    }

    @Override
    public void onDeviceBTDisconnected() {
        IDeviceBTConnectionListener.super.onDeviceBTDisconnected();
        LogUtil.INSTANCE.logInfo("WatchVpConnection#registerListeners#onDeviceBTDisconnected");
    }
}
