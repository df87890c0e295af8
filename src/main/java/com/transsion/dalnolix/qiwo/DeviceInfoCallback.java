package com.transsion.dalnolix.qiwo;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Lets DeviceSDKProxy.getAlarms be passed where a SingleOnSubscribe is needed.
 */
public final class DeviceInfoCallback implements SingleOnSubscribe {
    @Override
    public final void subscribe(SingleEmitter codeEvent) throws Exception {
        DeviceSDKProxy.getAlarms(codeEvent);
    }
}
