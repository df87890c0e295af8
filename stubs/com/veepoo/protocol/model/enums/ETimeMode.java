package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's clock modes (the SDK is not served).
 */
public enum ETimeMode {
    MODE_12,
    MODE_24
}
