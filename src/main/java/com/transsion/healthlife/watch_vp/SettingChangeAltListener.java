/*
 * One of two custom-setting listeners, this one hands setting data to
 * VpDeviceImpl.onSend24hHeartRateSwitchDone, and SettingChangeListener feeds the time-format
 * handler.
 */
package com.transsion.healthlife.watch_vp;

import com.veepoo.protocol.listener.data.ICustomSettingDataListener;
import com.veepoo.protocol.model.settings.CustomSettingData;

/**
 * File : SettingChangeAltListener
 */
public final class SettingChangeAltListener implements ICustomSettingDataListener {
    @Override
    public final void OnSettingDataChange(final CustomSettingData data) {
        VpDeviceImpl.onSend24hHeartRateSwitchDone(data);
    }
}
