package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's EWomenStatus states (the SDK is not served): the values its command
 * classes report.
 */
public enum EWomenStatus {
    NONE,
    PREING,
    MENES,
    PREREADY,
    MAMAMI
}
