/*
 * Stateless Single source: every subscription's emitter is handed to the proxy, and a thrown
 * exception becomes the Single's error.
 */
package com.transsion.dalnolix.qiwo;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Lets DeviceSDKProxy.getWorkouts be passed as a SingleOnSubscribe.
 */
public final class DeviceSdkPairCallback implements SingleOnSubscribe {
    @Override
    public final void subscribe(SingleEmitter codeEvent) throws Exception {
        DeviceSDKProxy.getWorkouts(codeEvent);
    }
}
