/*
 * Logs prefix plus value at debug level; String.concat throws NullPointerException if either
 * string is null.
 */
package com.transsion.common.api;

import com.transsion.common.utils.LogUtil;

// Logger that concatenates strings
public final class StringLogger {
    public static void logConcat(String prefix, String value, LogUtil logUtil) {
        String fullMsg = prefix.concat(value);
        LogUtil.logDebug(fullMsg);
    }
}
