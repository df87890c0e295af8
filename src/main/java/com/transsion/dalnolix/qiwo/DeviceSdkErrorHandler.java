package com.transsion.dalnolix.qiwo;

import functional.Consumer2;

/**
 * Forwards errors to DeviceSDKProxy.switchOtherApps2.
 */
public final class DeviceSdkErrorHandler implements Consumer2<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        DeviceSDKProxy.switchOtherApps2(throwable);
    }
}
