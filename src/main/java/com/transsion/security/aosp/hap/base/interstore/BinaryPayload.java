package com.transsion.security.aosp.hap.base.interstore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BinaryPayload {

    public final int algorithm;

    @NonNull
    public final byte[] payload;

    /**
     * oLabel becomes algorithm; the array is kept by reference, not copied.
     */
    public BinaryPayload(@NonNull byte[] ret, @Nullable byte[] oName, int oLabel) {
        this.algorithm = oLabel;
        this.payload = ret;
    }

}
