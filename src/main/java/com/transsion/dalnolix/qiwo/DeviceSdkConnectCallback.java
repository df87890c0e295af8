package com.transsion.dalnolix.qiwo;

import reactive.CodeEvent;
import reactive.CodeEventListener;

/**
 * Lets DeviceSDKProxy.fetchHeartrates be passed as a CodeEventListener.
 */
public final class DeviceSdkConnectCallback implements CodeEventListener {
    @Override
    public final void onEvent(CodeEvent codeEvent) {
        DeviceSDKProxy.fetchHeartrates(codeEvent);
    }
}
