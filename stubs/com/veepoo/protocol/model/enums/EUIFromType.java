package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's sources of a dial (the SDK is not served).
 */
public enum EUIFromType {
    CUSTOM,
    Custom,
    DEFAULT,
    SERVER,
    System
}
