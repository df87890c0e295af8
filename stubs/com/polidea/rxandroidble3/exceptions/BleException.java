/*
 * Stand-in for RxAndroidBle 3's error base (com.polidea.rxandroidble3.exceptions, not served).
 */
package com.polidea.rxandroidble3.exceptions;

public class BleException extends RuntimeException {
    public BleException() {
        super();
    }

    public BleException(String message) {
        super(message);
    }
}
