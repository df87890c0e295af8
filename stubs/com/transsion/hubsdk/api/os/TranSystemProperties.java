package com.transsion.hubsdk.api.os;

import android.os.SystemProperties;

/**
 * Stands in for the maker's HubSDK system-properties wrapper (outside code): it reads the
 * platform's system properties; a property that is not set gives the default ("" without one).
 */
public final class TranSystemProperties {

    private TranSystemProperties() {
    }

    public static String get(String key) {
        return SystemProperties.get(key, "");
    }

    public static String get(String key, String def) {
        return SystemProperties.get(key, def);
    }

    public static int getInt(String key, int def) {
        return SystemProperties.getInt(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return SystemProperties.getBoolean(key, def);
    }
}
