/*
 * Stand-in for the FastBle fork's GATT error (not served): the status a GATT callback gave.
 */
package com.clj.sfcfastble.exception;

public class GattException extends BleException {
    public GattException(int gattStatus) {
        super(ERROR_CODE_GATT, "Gatt Exception Occurred! status=" + gattStatus);
    }
}
