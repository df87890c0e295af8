/*
 * Singleton holder for one device product-id constant, which is kept as a string and not parsed
 * into a number.
 */
package com.transsion.spi.devicemanager.device;

import app.common.values.Keep2;

import androidx.annotation.NonNull;

@Keep2
public final class DevicePid {

    @NonNull
    public static final DevicePid INSTANCE = new DevicePid();

    @NonNull
    public static final String watchNeo01 = "0x000000031f03101032";

    private DevicePid() {}
}
