package ble.service;

import androidx.annotation.Nullable;

/**
 * Holds the active service and write-characteristic UUIDs; either may be null.
 */
public final class BleServiceIds {
    @Nullable
    public static String serviceUuid;
    @Nullable
    public static String writeCharUuid;
}
