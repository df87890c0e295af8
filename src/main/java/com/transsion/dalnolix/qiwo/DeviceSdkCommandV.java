/*
 * Passes every subscription's emitter directly to the proxy. An exception thrown while subscribing
 * is reported as the Completable's error.
 */
package com.transsion.dalnolix.qiwo;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Lets DeviceSDKProxy.delHrv be passed as a CompletableOnSubscribe.
 */
public final class DeviceSdkCommandV implements CompletableOnSubscribe {
    @Override
    public final void subscribe(CompletableEmitter completableEmitter) throws Exception {
        DeviceSDKProxy.delHrv(completableEmitter);
    }
}
