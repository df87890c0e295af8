package com.transsion.devices.watchcrp;

import com.transsion.common.utils.LogUtil;

public final class LogMessageUtil
{
    /**
     * Appends both strings to sb, which stays changed, then logs all of sb at info level,
     * including anything it held before.
     */
    public static void appendAndLog(StringBuilder sb, String str, String str2, LogUtil logUtil)
    {
        sb.append(str);
        sb.append(str2);

        String sb2 = sb.toString();

        logUtil.getClass();
        LogUtil.logInfo(sb2);
    }
}
