/*
 * Stand-in for the prisavan watch SDK's workout status, which no registry serves: the watch
 * reports a workout started (1) or stopped (0).
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum WorkoutStatus {
    Stopped(0),
    Started(1);

    private final int value;

    WorkoutStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The status with this code; an unknown code gives null. */
    public static WorkoutStatus valueOf(int value) {
        for (WorkoutStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
