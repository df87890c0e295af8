package com.transsion.hubsdk.api.service.dream;

import android.os.Bundle;

/**
 * Stands in for the maker's HubSDK dream-service API (outside code): the callback through which a
 * dream service hands its result back.
 */
public final class TranDreamService {

    private TranDreamService() {
    }

    public interface ITranRemoteCallback {
        void sendResult(Bundle bundle);
    }
}
