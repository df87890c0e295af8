package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.datas.BatteryData;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that
 * receives the watch's battery reading.
 */
public interface IBatteryDataListener extends com.veepoo.protocol.listener.base.IListener {
    void onDataChange(BatteryData batteryData);
}
