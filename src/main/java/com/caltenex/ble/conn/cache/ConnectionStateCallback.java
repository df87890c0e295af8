/*
 * Handles device state changes reported through OnDeviceListener: each change is logged, and state
 * 8 starts phone-finding through FindPhoneUtil. The two static helpers join text and write it to a
 * log.
 */
package com.caltenex.ble.conn.cache;

import callbacks.OnDeviceListener;

import com.caltenex.ble.util.BleLog;
import com.transsion.common.utils.FindPhoneUtil;
import com.transsion.common.utils.LogUtil;

/**
 * 设备连接状态回调实现类
 *
 */
public final class ConnectionStateCallback implements OnDeviceListener {
    @Override
    public void onStateChange(int state, boolean isSuccess) {
        LogUtil.INSTANCE.logDebug("WatchUteConnection,SimpleCallbackListener " + " isSuccess=" + isSuccess + "---------state=" + state);
        // Only state 8 triggers an action; any other value is logged and ignored.
        switch (state) {
            case 8:
                FindPhoneUtil.INSTANCE.startFindingPhone();
                break;
        }
    }

    /**
     * Appends to the caller's builder in place, so the caller's builder keeps the appended value
     * afterwards.
     */
    public static void appendAndLog(int value, StringBuilder prefixBuilder) {
        prefixBuilder.append(value);
        BleLog.d(prefixBuilder.toString());
    }

    public static void logConcatenatedDebug(String str, String str2, LogUtil in) {
        in.logError(new StringBuilder(str).append(str2).toString());
    }
}
