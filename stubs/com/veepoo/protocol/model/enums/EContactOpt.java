package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's contact operations on the watch (the SDK is not served).
 */
public enum EContactOpt {
    DELETE,
    MOVE,
    SETTING,
    SETTING_SOS
}
