package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's EPwdStatus states (the SDK is not served): the values its command
 * classes report.
 */
public enum EPwdStatus {
    UNKNOW,
    CHECK_SUCCESS,
    CHECK_FAIL,
    SETTING_SUCCESS,
    SETTING_FAIL,
    READ_SUCCESS,
    READ_FAIL,
    CHECK_AND_TIME_SUCCESS
}
