package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's ENightTurnWristeStatus states (the SDK is not served): the values its command
 * classes report.
 */
public enum ENightTurnWristeStatus {
    UNKONW,
    SUCCESS,
    FAIL
}
