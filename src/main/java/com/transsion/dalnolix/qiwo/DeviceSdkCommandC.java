/*
 * Each subscription passes its emitter straight to the proxy, so completion or failure comes from
 * there; an exception thrown out of subscribe becomes onError.
 */
package com.transsion.dalnolix.qiwo;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Lets DeviceSDKProxy.disconnectWithLock be passed as a CompletableOnSubscribe.
 */
public final class DeviceSdkCommandC implements CompletableOnSubscribe {
    @Override
    public final void subscribe(CompletableEmitter completableEmitter) throws Exception {
        DeviceSDKProxy.disconnectWithLock(completableEmitter);
    }
}
