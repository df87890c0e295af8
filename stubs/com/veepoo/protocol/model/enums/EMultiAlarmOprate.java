package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's EMultiAlarmOprate states (the SDK is not served): the values its command
 * classes report.
 */
public enum EMultiAlarmOprate {
    ALARM_REPORT,
    DEVICE_ADD_ONE_TEXT_ALARM,
    CLEAR_FAIL,
    CLEAR_SUCCESS,
    SETTING_FAIL,
    SETTING_SUCCESS,
    LIST_SAVE_SUCCESS,
    LIST_SAVE_FAIL,
    LIST_SUCCESS,
    SAVE_SUCCESS,
    DELETE_SUCCESS,
    EDIT_SUCCESS,
    READ_FAIL,
    READ_SUCCESS_NULL,
    DEVICE_DELETE_ONE_TEXT_ALARM,
    READ_SUCCESS_SAME_CRC
}
