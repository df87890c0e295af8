/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): a feature the connected watch does not support.
 */
package com.pritezo.melritec.sdk.exception;

public class FcUnSupportFeatureException extends FcException {
    public FcUnSupportFeatureException() { super("unsupported feature"); }
}
