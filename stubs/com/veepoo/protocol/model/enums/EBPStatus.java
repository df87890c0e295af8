package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's EBPStatus states (the SDK is not served): the values its command
 * classes report.
 */
public enum EBPStatus {
    UNKONW,
    SETTING_NORMAL_SUCCESS,
    ANGIO_ADJUSTER_ING,
    ANGIO_ADJUSTER_FAIL,
    ANGIO_ADJUSTER_SUCCESS,
    ANGIO_ADJUSTER_DEVICE_BUSY,
    SETTING_NORMAL_FAIL,
    SETTING_PRIVATE_SUCCESS,
    SETTING_PRIVATE_FAIL,
    READ_SUCCESS,
    READ_FAIL,
    CANCLE_ANGIO_ADJUSTER_SUCCESS,
    CANCLE_ANGIO_ADJUSTER_FAIL
}
