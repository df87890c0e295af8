/*
 * Stand-in for RxAndroidBle 3's error for a characteristic the device does not offer (not served).
 */
package com.polidea.rxandroidble3.exceptions;

import java.util.UUID;

public class BleCharacteristicNotFoundException extends BleException {
    public BleCharacteristicNotFoundException(UUID uuid) {
        super("Characteristic not found with UUID " + uuid);
    }
}
