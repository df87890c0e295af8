package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's ESBBRStatus states (the SDK is not served): the values its command
 * classes report.
 */
public enum ESBBRStatus {
    SETTING_SUCCESS,
    SETTING_FAIL,
    READ_SUCCESS,
    READ_FAIL,
    UNKONW
}
