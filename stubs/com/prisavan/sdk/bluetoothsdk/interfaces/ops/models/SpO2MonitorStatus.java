/*
 * Stand-in for the prisavan watch SDK's SpO2 monitor status, which no registry serves: the watch
 * reports the monitor switched on (1) or off (0).
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum SpO2MonitorStatus {
    Off(0),
    On(1);

    private final int value;

    SpO2MonitorStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The status with this code; an unknown code gives null. */
    public static SpO2MonitorStatus valueOf(int value) {
        for (SpO2MonitorStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
