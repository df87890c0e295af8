/*
 * Custom setting listener whose callback stores nothing and calls nothing, so the reported
 * settings are dropped.
 */
package com.transsion.devices.watchvp;

import com.veepoo.protocol.listener.data.ICustomSettingDataListener;
import com.veepoo.protocol.model.settings.CustomSettingData;

public final class CustomSettingNoopListener implements ICustomSettingDataListener {
    @Override
    public final void OnSettingDataChange(CustomSettingData customSettingData) {
        WatchVpConnection watchVpConnection = WatchVpConnection.INSTANCE;
    }
}
