/*
 * Stand-in for the prisavan watch SDK's gender of the user profile, which no registry serves. The
 * codes are this stand-in's own.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum Gender {
    Male(0),
    Female(1);

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this code; an unknown code gives null. */
    public static Gender valueOf(int value) {
        for (Gender item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
