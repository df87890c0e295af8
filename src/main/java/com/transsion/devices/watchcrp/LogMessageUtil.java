/*
 * Appends the tag and then the message to the given builder and logs the builder's whole contents
 * at info level, including any text it already held.
 */
package com.transsion.devices.watchcrp;

import com.transsion.common.utils.LogUtil;

public final class LogMessageUtil
{
    public static void appendAndLog(StringBuilder sb, String tag, String message, LogUtil logUtil)
    {
        sb.append(tag);
        sb.append(message);

        String line = sb.toString();

        logUtil.getClass();
        LogUtil.logInfo(line);
    }
}
