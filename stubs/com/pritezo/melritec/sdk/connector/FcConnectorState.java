/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): the states of a watch connection.
 */
package com.pritezo.melritec.sdk.connector;

public enum FcConnectorState {
    DISCONNECTED,
    PRE_CONNECTING,
    PRE_CONNECTED,
    CONNECTING,
    CONNECTED
}
