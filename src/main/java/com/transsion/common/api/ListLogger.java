/*
 * Logs the prefix followed by the list's toString, e.g. "ids:" and [1, 2] give "ids:[1, 2]"; a
 * null list appends "null".
 */
package com.transsion.common.api;

import com.transsion.common.utils.LogUtil;

import java.util.List;

// Logger for list objects
public final class ListLogger {
    public static void logList(String prefix, List items, LogUtil logUtil) {
        String msg = new StringBuilder(prefix).append(items).toString();
        LogUtil.logInfo(msg);
    }
}
