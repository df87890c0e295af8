/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): why a watch connection was closed.
 */
package com.pritezo.melritec.sdk.connector;

public enum FcDisconnectedReason {
    ACTIVE_CLOSE,
    DISCONNECT_DFU,
    ERROR_UNKNOWN
}
