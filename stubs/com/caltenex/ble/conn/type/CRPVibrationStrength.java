package com.caltenex.ble.conn.type;

/*
 * Stand-in for the CRP watch SDK (a constant type of the SDK): not served on Maven Central. Holds only the
 * members the project calls.
 */
public enum CRPVibrationStrength {
    }
