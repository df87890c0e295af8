package com.transsion.dalnolix.qiwo;

import reactive.CompletableEmitter;
import reactive.DeviceCallback;

/**
 * Lets DeviceSDKProxy.stopMeasureSpo22 be passed as a DeviceCallback.
 */
public final class DeviceSdkCommandL implements DeviceCallback {
    @Override
    public final void call(CompletableEmitter completableEmitter) {
        DeviceSDKProxy.stopMeasureSpo22(completableEmitter);
    }
}
