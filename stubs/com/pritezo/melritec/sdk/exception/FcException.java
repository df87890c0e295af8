/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): the base of the SDK's errors.
 */
package com.pritezo.melritec.sdk.exception;

public class FcException extends RuntimeException {
    public FcException() { super(); }
    public FcException(String message) { super(message); }
    public FcException(String message, Throwable cause) { super(message, cause); }
    public FcException(Throwable cause) { super(cause); }
}
