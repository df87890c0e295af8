package com.transsion.dalnolix.qiwo;

import reactive.CompletableEmitter;
import reactive.DeviceCallback;

/**
 * Lets DeviceSDKProxy.runDisconnect be passed as a DeviceCallback.
 */
public final class DeviceSdkCommandC implements DeviceCallback {
    @Override
    public final void call(CompletableEmitter completableEmitter) {
        DeviceSDKProxy.runDisconnect(completableEmitter);
    }
}
