/*
 * Stand-in for the prisavan watch SDK's general BLE error (the SDK is not served).
 */
package com.prisavan.sdk.bluetoothsdk.core.exception;

public class OtherException extends BleException {
    public OtherException(String description) {
        super(ERROR_CODE_OTHER, description);
    }
}
