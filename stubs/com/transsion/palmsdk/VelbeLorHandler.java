package com.transsion.palmsdk;

import com.transsion.palmsdk.data.VelbeLorResult;

/**
 * Stand-in for the palm-ID sign-in SDK's authorization handler (not served): the listener that
 * takes an authorization's final result.
 */
public final class VelbeLorHandler {
    private VelbeLorHandler() {
    }

    public interface SdkAuthListener {
        void deliverResult(VelbeLorResult result);
    }
}
