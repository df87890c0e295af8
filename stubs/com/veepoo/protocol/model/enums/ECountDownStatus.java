package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's ECountDownStatus states (the SDK is not served): the values its command
 * classes report.
 */
public enum ECountDownStatus {
    COUNT_SETTING,
    COUNT_READ,
    COUNT_ING,
    COUNT_END
}
