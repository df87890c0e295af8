package com.transsion.dalnolix.qiwo;

import reactive.CodeEvent;
import reactive.CodeEventListener;

/**
 * Lets DeviceSDKProxy.fetchWorkouts be passed as a CodeEventListener.
 */
public final class DeviceSdkPairCallback implements CodeEventListener {
    @Override
    public final void onEvent(CodeEvent codeEvent) {
        DeviceSDKProxy.fetchWorkouts(codeEvent);
    }
}
