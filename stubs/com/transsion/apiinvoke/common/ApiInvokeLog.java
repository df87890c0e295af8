package com.transsion.apiinvoke.common;

import android.util.Log;

/**
 * Stands in for the maker's apiinvoke IPC SDK (outside code): its log helper, written to
 * Android's log.
 */
public final class ApiInvokeLog {

    private ApiInvokeLog() {
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }
}
