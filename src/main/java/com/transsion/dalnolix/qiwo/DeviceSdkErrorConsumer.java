package com.transsion.dalnolix.qiwo;

import functional.Consumer2;

/**
 * Forwards create-pair errors to DeviceSDKProxy.handleCreatePairError.
 */
public final class DeviceSdkErrorConsumer implements Consumer2<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        DeviceSDKProxy.handleCreatePairError(throwable);
    }
}
