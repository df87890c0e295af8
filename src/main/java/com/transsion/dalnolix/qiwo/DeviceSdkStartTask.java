package com.transsion.dalnolix.qiwo;

import io.reactivex.functions.Action;

/**
 * Lets DeviceSDKProxy._lambda$createPair$81 (the BT switch turned on) be passed as an Action.
 */
public final class DeviceSdkStartTask implements Action {
    @Override
    public void run() throws Exception {
        DeviceSDKProxy._lambda$createPair$81();
    }
}
