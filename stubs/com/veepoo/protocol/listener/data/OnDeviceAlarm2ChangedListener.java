package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.settings.Alarm2Setting;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) told when one of the watch's
 * alarms changed (method named after the call).
 */
public interface OnDeviceAlarm2ChangedListener extends com.veepoo.protocol.listener.base.IListener {
    void onDeviceAlarm2Changed(Alarm2Setting setting);
}
