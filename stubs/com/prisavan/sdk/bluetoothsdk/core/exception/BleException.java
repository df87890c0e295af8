/*
 * Stand-in for the prisavan watch SDK's BLE error (the SDK is not served): a code and a
 * description. Codes: 100 connect timeout, 101 GATT error, 102 other, 103 Bluetooth off,
 * 99 already connected.
 */
package com.prisavan.sdk.bluetoothsdk.core.exception;

public class BleException extends Exception {
    public static final int ERROR_CODE_ALREADY_CONNECTED = 99;
    public static final int ERROR_CODE_TIMEOUT = 100;
    public static final int ERROR_CODE_GATT = 101;
    public static final int ERROR_CODE_OTHER = 102;
    public static final int ERROR_CODE_BLUETOOTH_OFF = 103;

    private final int code;

    public BleException(int code, String description) {
        super(description);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + getMessage() + "'}";
    }
}
