/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): a data sync ended before all its items came.
 */
package com.pritezo.melritec.sdk.exception;

public class FcSyncTerminateException extends FcException {
    private final int syncType;

    public FcSyncTerminateException(int syncType) {
        super("sync terminated:" + syncType);
        this.syncType = syncType;
    }

    public int getSyncType() { return syncType; }
}
