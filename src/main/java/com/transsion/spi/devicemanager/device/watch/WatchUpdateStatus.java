/*
 * Holds the integer outcome codes 1 to 5 for a watch update, covering timeout, already latest, new
 * version available, success and failure. They sit on a holder that cannot be instantiated and has
 * one shared INSTANCE, and no code is 0.
 */
package com.transsion.spi.devicemanager.device.watch;

import app.common.values.Keep2;

import androidx.annotation.NonNull;

@Keep2
public final class WatchUpdateStatus {
    @NonNull
    public static final WatchUpdateStatus INSTANCE = new WatchUpdateStatus();
    private WatchUpdateStatus() {
    }

    public static final int STATUS_UPDATE_OVERTIME = 1;
    public static final int STATUS_UPDATE_VERSION_LATEST = 2;
    public static final int STATUS_UPDATE_NEW_VERSION = 3;
    public static final int STATUS_UPDATE_SUCCESS = 4;
    public static final int STATUS_UPDATE_FAIL = 5;
}
