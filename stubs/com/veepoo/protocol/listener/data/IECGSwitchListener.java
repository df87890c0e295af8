package com.veepoo.protocol.listener.data;

import com.veepoo.protocol.model.enums.EFunctionStatus;

/**
 * Stand-in for the Veepoo watch SDK listener (the SDK is not served) that hears the state of the
 * watch's ECG switch: unsupported, on or off.
 */
public interface IECGSwitchListener extends com.veepoo.protocol.listener.base.IListener {
    void onECGSwitchStatusChanged(EFunctionStatus status);
}
