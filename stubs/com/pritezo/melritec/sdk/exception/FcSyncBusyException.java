/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): the watch is busy with another sync or measurement.
 */
package com.pritezo.melritec.sdk.exception;

public class FcSyncBusyException extends FcException {
    public FcSyncBusyException() { super("sync busy"); }
}
