/*
 * Hands custom setting data from the watch SDK to VpDeviceImpl.onTimeFormatSettingDone, while the
 * same data type reaches the heart-rate handler through SettingChangeAltListener.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.data.ICustomSettingDataListener;
import com.veepoo.protocol.model.settings.CustomSettingData;

/**
 * File : SettingChangeListener
 */
public final class SettingChangeListener implements ICustomSettingDataListener {
    @Override
    public final void OnSettingDataChange(final CustomSettingData data) {
        VpDeviceImpl.onTimeFormatSettingDone(data);
    }
}
