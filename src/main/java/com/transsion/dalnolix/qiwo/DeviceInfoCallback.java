package com.transsion.dalnolix.qiwo;

import reactive.CodeEvent;
import reactive.CodeEventListener;

/**
 * Lets DeviceSDKProxy.runGetAlarms be passed where a CodeEventListener is needed.
 */
public final class DeviceInfoCallback implements CodeEventListener {
    @Override
    public final void onEvent(CodeEvent codeEvent) {
        DeviceSDKProxy.runGetAlarms(codeEvent);
    }
}
