/*
 * Stand-in for the CRP BLE SDK's log helper (com.caltenex.ble.util.BleLog, not served):
 * writes each message to android.util.Log under one tag.
 */
package com.caltenex.ble.util;

import android.util.Log;

public final class BleLog {
    private static final String TAG = "BleLog";
    /** Whether the SDK writes its log lines. */
    public static boolean isPrint = true;

    private BleLog() {
    }

    public static void d(String msg) {
        if (isPrint) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (isPrint) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (isPrint) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void v(String msg) {
        if (isPrint) {
            Log.v(TAG, String.valueOf(msg));
        }
    }
}
