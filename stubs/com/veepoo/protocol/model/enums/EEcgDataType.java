package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's EEcgDataType states (the SDK is not served): the values its command
 * classes report: which stored ECG records a read asks for (all, those measured by hand, the
 * watch's automatic ones).
 */
public enum EEcgDataType {
    ALL, MANUALLY, AUTO
}
