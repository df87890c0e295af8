package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data class the SDK hands over): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPWaterIntakeInfo {
    public enum WaterIntakeType {
    }
}
