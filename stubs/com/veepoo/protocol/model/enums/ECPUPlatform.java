package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK chip platforms (the SDK is not served).
 */
public enum ECPUPlatform {
    UNKNOWN
}
