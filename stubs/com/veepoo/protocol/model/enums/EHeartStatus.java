package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's heart-rate measuring states (the SDK is not served).
 */
public enum EHeartStatus {
    STATE_HEART_BUSY,
    STATE_HEART_NORMAL,
    STATE_HEART_WEAR_ERROR,
    STATE_INIT
}
