package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's user genders (the SDK is not served).
 */
public enum ESex {
    MAN,
    WOMEN
}
