/*
 * Stand-in for the FastBle fork's general error (not served): a description of what failed.
 */
package com.clj.sfcfastble.exception;

public class OtherException extends BleException {
    public OtherException(String description) {
        super(ERROR_CODE_OTHER, description);
    }
}
