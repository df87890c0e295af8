package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK chip types (the SDK is not served).
 */
public enum ECpuType {
    UNKNOWN
}
