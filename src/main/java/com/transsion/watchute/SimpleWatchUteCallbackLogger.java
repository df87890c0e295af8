/*
 * Listens for device state changes and does nothing beyond logging the success flag, then the
 * code, at info level.
 */
package com.transsion.watchute;

import callbacks.OnDeviceListener;

import com.transsion.common.utils.LogUtil;

public final class SimpleWatchUteCallbackLogger implements OnDeviceListener {

    @Override
    public final void onStateChange(int code, boolean success) {
        LogUtil.INSTANCE.logInfo("WatchUteConnection,simple callback:" + success + " " + code);
    }
}
