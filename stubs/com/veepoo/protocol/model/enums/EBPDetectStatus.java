package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's EBPDetectStatus states (the SDK is not served): the values its command
 * classes report.
 */
public enum EBPDetectStatus {
    STATE_BP_BUSY,
    STATE_BP_NORMAL
}
