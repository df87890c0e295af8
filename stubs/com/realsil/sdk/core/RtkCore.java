/*
 * Stand-in for the Realtek SDK's core (com.realsil.sdk:rtk-core, not served): the one-time
 * initialisation the DFU adapter expects. It keeps the application context and the configuration
 * and sets the SDK logger from it.
 */
package com.realsil.sdk.core;

import android.content.Context;

import com.realsil.sdk.core.logger.ZLogger;

public final class RtkCore {
    private static Context context;
    private static RtkConfigure configure;

    private RtkCore() {
    }

    public static synchronized void initialize(Context context, RtkConfigure configure) {
        RtkCore.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        RtkCore.configure = configure;
        ZLogger.configure(configure.enabled, configure.level, configure.tag);
    }

    public static Context getContext() {
        return context;
    }

    public static RtkConfigure getConfigure() {
        return configure;
    }
}
