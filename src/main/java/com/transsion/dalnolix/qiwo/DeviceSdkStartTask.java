package com.transsion.dalnolix.qiwo;

import functional.ProcessCallback;

/**
 * Lets DeviceSDKProxy.runCreatePair be passed as a ProcessCallback.
 */
public final class DeviceSdkStartTask implements ProcessCallback {
    @Override
    public void run() {
        DeviceSDKProxy.runCreatePair();
    }
}
