/*
 * Logs a string prefix followed by an int as one debug line through the static LogUtil.logDebug.
 */
package com.transsion.common.base;

import com.transsion.common.utils.LogUtil;

public final class LogHelper {

    public static void logWithValue(String str, int i, LogUtil logUtil) {
        logUtil.getClass();
        LogUtil.logDebug(new StringBuilder(str).append(i).toString());
    }
}
