/*
 * Stateless RxJava Consumer. Each received Throwable is forwarded unchanged to the proxy's static
 * method, and exceptions from there propagate to the caller.
 */
package com.transsion.dalnolix.qiwo;

import io.reactivex.functions.Consumer;

/**
 * Forwards create-pair failures to DeviceSDKProxy._lambda$createPair$84.
 */
public final class DeviceSdkExceptionHandler implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        DeviceSDKProxy._lambda$createPair$84(throwable);
    }
}
