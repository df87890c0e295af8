package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.enums.EFunctionStatus;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) told when a function is
 * switched on the watch itself.
 */
public interface IDeviceFunctionStatusChangeListener extends com.veepoo.protocol.listener.base.IListener {
    /** The functions the watch reports switches of. */
    enum DeviceFunction {
        HeartRateAutoDetect,
        HeartRateAlarm
    }

    void onFunctionStatusChanged(DeviceFunction function, EFunctionStatus status);
}
