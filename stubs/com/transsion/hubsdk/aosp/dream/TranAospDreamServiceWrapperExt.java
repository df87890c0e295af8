package com.transsion.hubsdk.aosp.dream;

import android.os.Bundle;

/**
 * Stands in for the maker's HubSDK AOSP dream-service wrapper (outside code): the AOSP form of the
 * callback through which a dream service hands its result back.
 */
public final class TranAospDreamServiceWrapperExt {

    private TranAospDreamServiceWrapperExt() {
    }

    public interface ITranRemoteCallback {
        void sendResult(Bundle bundle);
    }
}
