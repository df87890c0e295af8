/*
 * Stateless Single source: each subscription hands its emitter to the proxy, and exceptions
 * escaping subscribe are delivered as the Single's error.
 */
package com.transsion.dalnolix.qiwo;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Lets DeviceSDKProxy.emitHeartrates be passed as a SingleOnSubscribe.
 */
public final class DeviceSdkConnectCallback implements SingleOnSubscribe {
    @Override
    public final void subscribe(SingleEmitter codeEvent) throws Exception {
        DeviceSDKProxy.emitHeartrates(codeEvent);
    }
}
