package com.transsion.dalnolix.qiwo;

import reactive.CompletableEmitter;
import reactive.DeviceCallback;

/**
 * Lets DeviceSDKProxy.runDelHrv be passed as a DeviceCallback.
 */
public final class DeviceSdkCommandV implements DeviceCallback {
    @Override
    public final void call(CompletableEmitter completableEmitter) {
        DeviceSDKProxy.runDelHrv(completableEmitter);
    }
}
