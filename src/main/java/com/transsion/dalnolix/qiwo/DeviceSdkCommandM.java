/*
 * For each subscription, the emitter is handed to the proxy unchanged. Any exception thrown from
 * subscribe turns into the Completable's error.
 */
package com.transsion.dalnolix.qiwo;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Lets DeviceSDKProxy.startBind be passed as a CompletableOnSubscribe.
 */
public final class DeviceSdkCommandM implements CompletableOnSubscribe {
    @Override
    public final void subscribe(CompletableEmitter completableEmitter) throws Exception {
        DeviceSDKProxy.startBind(completableEmitter);
    }
}
