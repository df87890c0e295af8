/*
 * Stand-in for RxAndroidBle 3's error for a link that is gone (not served).
 */
package com.polidea.rxandroidble3.exceptions;

public class BleDisconnectedException extends BleException {
    public BleDisconnectedException() {
        super("Disconnected");
    }
}
