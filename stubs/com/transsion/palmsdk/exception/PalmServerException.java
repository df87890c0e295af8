// Stand-in for the palm-ID sign-in SDK's server error (not served): the code and message the
// open API server answered with.
package com.transsion.palmsdk.exception;

public class PalmServerException extends Exception {
    public final int errorCode;
    public final String errorMessage;

    public PalmServerException(int errorCode, String errorMessage) {
        super(errorCode + ": " + errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
