package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's outcomes of a women's-health read or setting (the SDK is
 * not served).
 */
public enum EWomenOprateStatus {
    SETTING_SUCCESS,
    SETTING_FAIL,
    READ_SUCCESS,
    READ_FAIL,
    UNKONW
}
