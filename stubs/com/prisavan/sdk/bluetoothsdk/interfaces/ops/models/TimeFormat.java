/*
 * Stand-in for the prisavan watch SDK's time format, which no registry serves: the watch's time
 * format code as its time format commands carry it. The tree names no constants, so it is kept as
 * the code itself.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public final class TimeFormat {
    private final int value;

    private TimeFormat(int value) {
        this.value = value;
    }

    public static TimeFormat valueOf(int value) {
        return new TimeFormat(value);
    }

    public int getValue() {
        return value;
    }
}
