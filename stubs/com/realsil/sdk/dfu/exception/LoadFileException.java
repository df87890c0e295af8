/*
 * Stand-in for the Realtek DFU SDK (com.realsil.sdk:rtk-dfu, not served): an image file that could
 * not be loaded, with the SDK error code the loaders give it.
 */
package com.realsil.sdk.dfu.exception;

public class LoadFileException extends Exception {
    private final int errCode;

    public LoadFileException(String message, int errCode) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
