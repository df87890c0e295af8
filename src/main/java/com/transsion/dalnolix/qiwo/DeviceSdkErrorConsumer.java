/*
 * Stateless RxJava Consumer: each Throwable it receives goes unchanged to the proxy's static
 * handler, and anything thrown there propagates.
 */
package com.transsion.dalnolix.qiwo;

import io.reactivex.functions.Consumer;

/**
 * Forwards create-pair errors to DeviceSDKProxy._lambda$createPair$82.
 */
public final class DeviceSdkErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        DeviceSDKProxy._lambda$createPair$82(throwable);
    }
}
