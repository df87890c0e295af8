/*
 * appendToBuilder changes the caller's builder: 3 and "," on a builder holding "a" return "a3,"
 * and leave "a3," in it; logObject logs the prefix plus the object's toString at info level.
 */
package com.transsion.common.api;

import com.transsion.common.utils.LogUtil;

// Helpers that build log messages with a StringBuilder
public final class LogFormatter {
    public static String appendToBuilder(int value, String separator, StringBuilder builder) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    public static void logObject(String prefix, Object obj, LogUtil logUtil) {
        String msg = new StringBuilder(prefix).append(obj).toString();
        LogUtil.logInfo(msg);
    }
}
