package com.transsion.dalnolix.qiwo;

import reactive.CodeEvent;
import reactive.CodeEventListener;

/**
 * Lets DeviceSDKProxy.getBattery2 be passed as a CodeEventListener.
 */
public final class DeviceSdkDataCallback implements CodeEventListener {
    @Override
    public final void onEvent(CodeEvent codeEvent) {
        DeviceSDKProxy.getBattery2(codeEvent);
    }
}
