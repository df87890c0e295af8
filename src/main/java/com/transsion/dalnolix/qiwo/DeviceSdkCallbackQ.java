package com.transsion.dalnolix.qiwo;

import reactive.CodeEvent;
import reactive.CodeEventListener;

/**
 * Lets DeviceSDKProxy.runGetFlipLightUpEnable be passed as a CodeEventListener.
 */
public final class DeviceSdkCallbackQ implements CodeEventListener {
    @Override
    public final void onEvent(CodeEvent codeEvent) {
        DeviceSDKProxy.runGetFlipLightUpEnable(codeEvent);
    }
}
