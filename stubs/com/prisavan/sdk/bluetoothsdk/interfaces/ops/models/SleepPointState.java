/*
 * Stand-in for the prisavan watch SDK's sleep state, which no registry serves: the state byte of
 * a sleep point (falling asleep, light, deep, REM, awake, getting up). The codes are this
 * stand-in's own, in the order listed.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum SleepPointState {
    Enter(0),
    Light(1),
    Deep(2),
    REM(3),
    Awake(4),
    Exit(5);

    private final int value;

    SleepPointState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this code; an unknown code gives null. */
    public static SleepPointState valueOf(int value) {
        for (SleepPointState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
