package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's clock modes (the SDK is not served).
 */
public enum ETimeMode {
    MODE_12,
    MODE_24,
    /** The mode is left as it is on the watch. */
    MODE_NULL
}
