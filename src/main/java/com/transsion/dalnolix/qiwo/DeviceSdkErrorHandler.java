/*
 * Stateless Consumer2 whose accept declares no checked exceptions. It passes every Throwable to
 * the proxy's logging method as is.
 */
package com.transsion.dalnolix.qiwo;

import functional.Consumer2;

/**
 * Forwards errors to DeviceSDKProxy.logSwitchOtherAppsFailure.
 */
public final class DeviceSdkErrorHandler implements Consumer2<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        DeviceSDKProxy.logSwitchOtherAppsFailure(throwable);
    }
}
