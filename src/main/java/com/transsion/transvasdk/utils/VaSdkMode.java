package com.transsion.transvasdk.utils;

import app.common.values.Keep2;

/**
 * How the SDK reaches its engines: SDK_ONLINE always through the server; SDK_NORMAL may use the
 * on-device engines where the language has them.
 */
@Keep2
public enum VaSdkMode {
    SDK_NORMAL,
    SDK_ONLINE,
    SDK_OFFLINE
}
