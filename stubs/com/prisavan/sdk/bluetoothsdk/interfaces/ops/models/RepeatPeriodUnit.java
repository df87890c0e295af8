/*
 * Stand-in for the prisavan watch SDK's alarm repeat period unit, which no registry serves: the
 * unit byte of an alarm's repeat period; an alarm that does not repeat by period has None (0).
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum RepeatPeriodUnit {
    None(0);

    private final int value;

    RepeatPeriodUnit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this code; an unknown code gives null. */
    public static RepeatPeriodUnit valueOf(int value) {
        for (RepeatPeriodUnit item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
