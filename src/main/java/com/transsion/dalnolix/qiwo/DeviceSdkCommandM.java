package com.transsion.dalnolix.qiwo;

import reactive.CompletableEmitter;
import reactive.DeviceCallback;

/**
 * Lets DeviceSDKProxy.runStartBind be passed as a DeviceCallback.
 */
public final class DeviceSdkCommandM implements DeviceCallback {
    @Override
    public final void call(CompletableEmitter completableEmitter) {
        DeviceSDKProxy.runStartBind(completableEmitter);
    }
}
