package ble.service;

/**
 * Holds the active service and write-characteristic UUIDs of the earbuds link; null until set.
 * The connect callbacks hand them on as set.
 */
public final class BleServiceIds {
    public static String serviceUuid;
    public static String writeCharUuid;
}
