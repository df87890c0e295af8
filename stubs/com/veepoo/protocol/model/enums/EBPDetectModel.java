package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's EBPDetectModel states (the SDK is not served): the values its command
 * classes report.
 */
public enum EBPDetectModel {
    DETECT_MODEL_PUBLIC,
    DETECT_MODEL_PRIVATE
}
