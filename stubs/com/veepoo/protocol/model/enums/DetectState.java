package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's states of a measurement on the watch (the SDK is not
 * served): running, done, failed, watch busy, battery too low.
 */
public enum DetectState {
    PROGRESS,
    SUCCESS,
    FAILED,
    BUSY,
    LOW_POWER
}
