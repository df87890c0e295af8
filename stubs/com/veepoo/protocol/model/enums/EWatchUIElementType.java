package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's elements shown on a custom dial (the SDK is not served).
 */
public enum EWatchUIElementType {
    DATE_STYLE_2,
    HEART,
    NONE,
    SLEEP,
    STEP,
    TIME
}
