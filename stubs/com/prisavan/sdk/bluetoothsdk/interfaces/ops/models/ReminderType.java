/*
 * Stand-in for the prisavan watch SDK's reminder kind, which no registry serves: the kind byte an
 * alarm frame starts with. The code is this stand-in's own.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum ReminderType {
    WakeUp(0);

    private final int value;

    ReminderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this code; an unknown code gives null. */
    public static ReminderType valueOf(int value) {
        for (ReminderType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
