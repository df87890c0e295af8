package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's weather operation results (the SDK is not served): the
 * values its weather command reports.
 */
public enum EWeatherOprateStatus {
    READ_SUCCESS,
    READ_FAIL,
    SETTING_STATUS_SUCCESS,
    SETTING_STATUS_FAIL,
    SETTING_CONTENT_SUCCESS,
    SETTING_CONTENT_FAIL,
    UNKONW
}
