package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's EFindDeviceStatus states (the SDK is not served): the values its command
 * classes report.
 */
public enum EFindDeviceStatus {
    UNKONW,
    OPEN_SUCCESS,
    OPEN_FAIL,
    CLOSE_SUCCESS,
    CLOSE_FAIL,
    READ_SUCCESS,
    READ_FAIL
}
