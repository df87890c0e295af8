package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's EScreenStyle states (the SDK is not served): the values its command
 * classes report.
 */
public enum EScreenStyle {
    UNKONW,
    SETTING_SUCCESS,
    SETTING_FAIL,
    READ_SUCCESS,
    READ_FAIL
}
