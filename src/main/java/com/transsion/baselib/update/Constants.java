/*
 * Holds the string keys used by the update package as constants on one shared instance, and the
 * private constructor stops any further instances.
 */
package com.transsion.baselib.update;

import app.common.values.Keep2;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

@Keep2
@Keep
public final class Constants {
    @NonNull
    public static final Constants INSTANCE = new Constants();

    @NonNull
    public static final String LATEST_VERSION_CONFIG = "latestVersionConfig";

    @NonNull
    public static final String IGNORE_TIME = "ignoreTime";

    @NonNull
    public static final String LAST_UPDATE_DIALOG_DETAIL = "lastUpdateDialogDetail";

    @NonNull
    public static final String DEVICE_LIST = "deviceList";

    /**
     * The value is "deviceListVersion", without the Code suffix, so stored data must use that
     * exact string.
     */
    @NonNull
    public static final String DEVICE_LIST_VERSION_CODE = "deviceListVersion";

    private Constants() {
    }
}
