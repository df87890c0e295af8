package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's states of a measurement on the watch (the SDK is not
 * served): running, done, failed, watch busy, battery too low. The watch tells a state by a code
 * (code2State); the tree does not fix the codes, so they are this build's own: the states in order
 * from 0.
 */
public enum DetectState {
    PROGRESS,
    SUCCESS,
    FAILED,
    BUSY,
    LOW_POWER;

    /** The state the watch's code stands for, or null for a code it has none. */
    public static DetectState code2State(byte code) {
        return code >= 0 && code < values().length ? values()[code] : null;
    }
}
