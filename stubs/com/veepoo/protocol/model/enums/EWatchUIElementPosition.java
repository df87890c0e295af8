package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's places of an element on a custom dial (the SDK is not served).
 */
public enum EWatchUIElementPosition {
    CENTER_BOTTOM,
    CENTER_CENTER,
    CENTER_TOP,
    LEFT_BOTTOM,
    LEFT_TOP,
    RIGHT_BOTTOM,
    RIGHT_TOP
}
