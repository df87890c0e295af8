/*
 * Listens for watch step and language callbacks but acts only on the current-language query. When
 * that query reports language type 0, it logs a failure and asks the WatchUteConnection device API
 * to set language 2; the step and device-language callbacks do nothing.
 */
package com.transsion.common.device;

import app.ble.command.DeviceCommandSender;
import callbacks.OnConnectionListener;

import com.transsion.common.utils.LogUtil;
import com.transsion.watchute.WatchUteConnection;
import com.transsion.wearablelinksdk.listener.OnWatchStepChangeListener;

public final class LanguageSyncListener implements OnWatchStepChangeListener, OnConnectionListener {
    @Override
    public void onStepChange(int step) {
    }

    @Override
    public void onDeviceLanguageStatus(boolean status, int languageType) {
    }

    @Override
    public void onQueryCurrentLanguage(boolean status, int languageType) {
        // status is not checked, so only languageType 0 triggers the reset, whatever status says.
        if (languageType == 0) {
            LogUtil.INSTANCE.getClass();
            LogUtil.logDebug("syncLanguage fail");
            WatchUteConnection.INSTANCE.getClass();
            DeviceCommandSender deviceApi = WatchUteConnection.INSTANCE.getDeviceApi();
            // Without a device API the reset is skipped.
            if (deviceApi != null) {
                deviceApi.setDeviceLanguage(2);
            }
        }
    }
}
