package com.transsion.dalnolix.qiwo;

import reactive.CompletableEmitter;
import reactive.DeviceCallback;

/**
 * Lets DeviceSDKProxy.runDelHeartrates be passed as a DeviceCallback.
 */
public final class DeviceSdkCommandU implements DeviceCallback {
    @Override
    public final void call(CompletableEmitter completableEmitter) {
        DeviceSDKProxy.runDelHeartrates(completableEmitter);
    }
}
