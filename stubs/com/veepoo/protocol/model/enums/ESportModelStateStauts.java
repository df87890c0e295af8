package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's ESportModelStateStauts states (the SDK is not served): the values its command
 * classes report.
 */
public enum ESportModelStateStauts {
    DEVICE_FREE,
    DEVICE_HAD_START_BEFORE,
    DEVICE_BUSY,
    UNKNOW
}
