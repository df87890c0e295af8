/*
 * Holds no state. Each subscriber's emitter is passed to the proxy, which ends the Completable;
 * exceptions thrown by subscribe arrive as errors.
 */
package com.transsion.dalnolix.qiwo;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Lets DeviceSDKProxy.delHeartrates be passed as a CompletableOnSubscribe.
 */
public final class DeviceSdkCommandU implements CompletableOnSubscribe {
    @Override
    public final void subscribe(CompletableEmitter completableEmitter) throws Exception {
        DeviceSDKProxy.delHeartrates(completableEmitter);
    }
}
