package com.transsion.dalnolix.qiwo;

import functional.Consumer2;

/**
 * Forwards create-pair failures to DeviceSDKProxy.handleCreatePairFailure.
 */
public final class DeviceSdkExceptionHandler implements Consumer2<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        DeviceSDKProxy.handleCreatePairFailure(throwable);
    }
}
