package com.transsion.hubsdk.api.os;

/**
 * Stands in for the maker's HubSDK build-extension query (outside code). It reports the phone's
 * HRV/stress sensor support as "1" or "0"; this host has no such sensor, so it answers "0".
 */
public final class TranBuildExt {

    public String getTranHrvStressSupport() {
        return "0";
    }
}
