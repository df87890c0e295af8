package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's EBloodGlucoseStatus states (the SDK is not served): the values its command
 * classes report.
 */
public enum EBloodGlucoseStatus {
    NONSUPPORT,
    ENABLE,
    DETECTING
}
