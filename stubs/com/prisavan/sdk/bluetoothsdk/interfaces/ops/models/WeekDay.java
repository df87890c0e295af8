/*
 * Stand-in for the prisavan watch SDK's week day, which no registry serves: each day is one bit
 * of the watch's week mask, Monday the lowest (Monday 0 through Sunday 6 as the app counts them).
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum WeekDay {
    Monday(1),
    Tuesday(1 << 1),
    Wednesday(1 << 2),
    Thursday(1 << 3),
    Friday(1 << 4),
    Saturday(1 << 5),
    Sunday(1 << 6);

    private final int value;

    WeekDay(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
