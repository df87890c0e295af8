package com.transsion.hubsdk.api.os;

import com.transsion.hubsdk.core.os.TranThubBuild;

/**
 * Stands in for the maker's HubSDK build-extension query (outside code): it asks the hub's build
 * adapter (TranThubBuild) for the phone's HRV/stress sensor support, "1" or "0".
 */
public final class TranBuildExt {

    public String getTranHrvStressSupport() {
        return new TranThubBuild().getTranHrvStressSupport();
    }
}
