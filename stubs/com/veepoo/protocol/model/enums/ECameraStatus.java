package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's states of the remote camera (the SDK is not served).
 */
public enum ECameraStatus {
    CLOSE_FAIL,
    CLOSE_SUCCESS,
    OPEN_FALI,
    OPEN_SUCCESS,
    TAKEPHOTO_CAN,
    TAKEPHOTO_CAN_NOT,
    UNKONW
}
