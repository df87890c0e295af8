/*
 * Handles the watch's reply to a disconnect request. It logs the status and resets the cached
 * per-connection state on WatchVpConnection, whatever the status value is.
 */
package com.transsion.devices.watchvp;

import android.media.AudioManager;

import com.transsion.common.api.IntLogger;
import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.base.IBleWriteResponse;

public final class DisconnectResponseListener implements IBleWriteResponse {
    @Override
    public final void onResponse(int i) {
        IntLogger.logInt("WatchVpConnection#disconnect, status: ", i, LogUtil.INSTANCE);
        WatchVpConnection watchVpConnection = WatchVpConnection.INSTANCE;
        watchVpConnection.getClass();
        LogUtil.logWarn("WatchVpConnection#clearCache");
        WatchVpConnection.customSettingData = null;
        WatchVpConnection.nightTurnWristeData = null;
        WatchVpConnection.screenStyleData = null;
        WatchVpConnection.watchDialLayout = null;
        WatchVpConnection.otaLogInitialized.set(false);
        // maxRetry goes back to 5. The only other writer shown is ScreenLightTimeListener, which
        // sets it to the reported screen-light duration.
        WatchVpConnection.maxRetry = 5;
        WatchVpConnection.isQueryingBattery = false;
        boolean isAudioManager = WatchVpConnection.getMContext().getSystemService("audio") instanceof AudioManager;
    }
}
