package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's EECGResultType states (the SDK is not served): the values its command
 * classes report.
 */
public enum EECGResultType {
    DATA_FORM_APP,
    DATA_FORM_AUTO,
    DATA_FORM_HANDLER
}
