/*
 * Provides a single TaggedLogger instance whose tag, set once in the static initializer, is
 * "baseLib".
 */
package com.transsion.baselib.utils;

import androidx.annotation.NonNull;

public final class BaseLibLog extends TaggedLogger {
    @NonNull
    public static final BaseLibLog INSTANCE;

    static {
        BaseLibLog baseLibLog = new BaseLibLog();
        baseLibLog.tag = "baseLib";
        INSTANCE = baseLibLog;
    }
}
