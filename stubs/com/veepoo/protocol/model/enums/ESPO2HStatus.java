package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's blood-oxygen switch states (the SDK is not served).
 */
public enum ESPO2HStatus {
    CLOSE,
    NOT_SUPPORT,
    OPEN,
    UNKONW
}
