/*
 * Relays connection-state broadcasts for a watch to the device's status listener. It reads the MAC
 * and the numeric status from the intent extras, logs them, and forwards only one status value. A
 * null intent or a missing listener ends the call quietly.
 */
package com.transsion.devices.watchvp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.base.IABleConnectStatusListener;

public final class ConnectStateReceiver extends BroadcastReceiver {
    /**
     * The listener is fetched through getVpListener at delivery time, so one set after this
     * receiver was created is still reached.
     */
    public final VpWatchDevice device;

    public ConnectStateReceiver(VpWatchDevice vpWatchDevice) {
        this.device = vpWatchDevice;
    }

    @Override
    public final void onReceive(@androidx.annotation.Nullable Context context, @androidx.annotation.Nullable Intent intent) {
        if (intent != null) {
            String stringExtra = intent.getStringExtra("extra.mac");
            // A missing status extra reads as 0, which is never forwarded.
            int intExtra = intent.getIntExtra("extra.status", 0);
            LogUtil logUtil = LogUtil.INSTANCE;
            String message = "VpWatchDevice#mConnectStateBroadcast, mac: " + stringExtra + 
                   ", status: " + intExtra;
            logUtil.getClass();
            LogUtil.logInfo(message);
            // Only status 32 is forwarded to the connect listener
            if (32 == intExtra) {
                IABleConnectStatusListener iABleConnectStatusListener = this.device.getVpListener();
                if (iABleConnectStatusListener != null) {
                    iABleConnectStatusListener.onConnectStatusChanged(stringExtra, intExtra);
                }
            }
        }
    }
}
