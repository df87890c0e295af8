/*
 * Stand-in for RxAndroidBle 3's error for a service the device does not offer (not served).
 */
package com.polidea.rxandroidble3.exceptions;

import java.util.UUID;

public class BleServiceNotFoundException extends BleException {
    public BleServiceNotFoundException(UUID uuid) {
        super("BLE Service not found with uuid " + uuid);
    }
}
