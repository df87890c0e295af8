package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's states of the watch while it measures (the SDK is not served).
 */
public enum EDeviceStatus {
    BUSY,
    CHARGING,
    CHARG_LOW,
    DETECT_AUTO_FIVE,
    DETECT_BP,
    DETECT_FTG,
    DETECT_HEART,
    DETECT_PPG,
    DETECT_SP,
    FREE,
    UNPASS_WEAR
}
