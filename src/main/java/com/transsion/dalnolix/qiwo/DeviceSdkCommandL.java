/*
 * Stateless Completable source: every subscriber's emitter goes to the proxy as is, and an
 * exception escaping subscribe is delivered as an error.
 */
package com.transsion.dalnolix.qiwo;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Lets DeviceSDKProxy.stopMeasureSpo2Unchecked be passed as a CompletableOnSubscribe.
 */
public final class DeviceSdkCommandL implements CompletableOnSubscribe {
    @Override
    public final void subscribe(CompletableEmitter completableEmitter) throws Exception {
        DeviceSDKProxy.stopMeasureSpo2Unchecked(completableEmitter);
    }
}
