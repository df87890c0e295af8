package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's ERenameError states (the SDK is not served): the values its command
 * classes report.
 */
public enum ERenameError {
    LENGTH_1_18_ERROR,
    DEVICE_MODIFY_ERROR
}
