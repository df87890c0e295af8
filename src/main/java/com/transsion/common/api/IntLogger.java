/*
 * Joins prefix and value, e.g. "count:" and 5 give "count:5", and logs the result via
 * LogUtil.logInfo.
 */
package com.transsion.common.api;

import com.transsion.common.utils.LogUtil;

// Utility for logging integer values
public final class IntLogger {
    public static void logInt(String prefix, int value, LogUtil logUtil) {
        String msg = new StringBuilder(prefix).append(value).toString();
        LogUtil.logInfo(msg);
    }
}
