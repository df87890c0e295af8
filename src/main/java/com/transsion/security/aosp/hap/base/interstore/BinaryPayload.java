package com.transsion.security.aosp.hap.base.interstore;

import nullness.NonNull;
import nullness.Nullable;

public final class BinaryPayload {

    public final int code;

    @NonNull
    public final byte[] payload;

    /**
     * oLabel becomes code; the array is kept by reference, not copied.
     */
    public BinaryPayload(@NonNull byte[] ret, @Nullable byte[] oName, int oLabel) {
        this.code = oLabel;
        this.payload = ret;
    }

}
