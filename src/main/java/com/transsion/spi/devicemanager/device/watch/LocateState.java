/*
 * Enumerates success and failure results for starting and stopping locating, plus UNKNOWN.
 */
package com.transsion.spi.devicemanager.device.watch;

import app.common.values.Keep2;

@Keep2
public enum LocateState {
    UNKNOWN,
    START_SUCCESS,
    START_FAIL,
    STOP_SUCCESS,
    STOP_FAIL,
}
