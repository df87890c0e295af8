/*
 * Each subscription forwards its emitter to the proxy unchanged. The class signals nothing itself,
 * and a thrown exception reaches the Single as an error.
 */
package com.transsion.dalnolix.qiwo;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Lets DeviceSDKProxy.emitFlipLightUpEnable be passed as a SingleOnSubscribe.
 */
public final class DeviceSdkCallbackQ implements SingleOnSubscribe {
    @Override
    public final void subscribe(SingleEmitter codeEvent) throws Exception {
        DeviceSDKProxy.emitFlipLightUpEnable(codeEvent);
    }
}
