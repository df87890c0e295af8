/*
 * Each subscriber's emitter goes unchanged to the proxy, which signals the result; an exception
 * thrown from subscribe reaches the Single as an error.
 */
package com.transsion.dalnolix.qiwo;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Lets DeviceSDKProxy.emitBatteryUnchecked be passed as a SingleOnSubscribe.
 */
public final class DeviceSdkDataCallback implements SingleOnSubscribe {
    @Override
    public final void subscribe(SingleEmitter codeEvent) throws Exception {
        DeviceSDKProxy.emitBatteryUnchecked(codeEvent);
    }
}
