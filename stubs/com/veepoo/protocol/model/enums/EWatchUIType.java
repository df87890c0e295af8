package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's dial screen shapes and sizes (the SDK is not served).
 */
public enum EWatchUIType {
    SQUARE_240_240,
    ROUND_240_240
}
