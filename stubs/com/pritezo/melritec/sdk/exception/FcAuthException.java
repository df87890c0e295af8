/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): the watch refused the bind/login authentication.
 */
package com.pritezo.melritec.sdk.exception;

public class FcAuthException extends FcException {
    public FcAuthException() { super("auth failed"); }
    public FcAuthException(String message) { super(message); }
}
