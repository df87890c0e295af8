/*
 * Stand-in for the prisavan watch SDK's goal kind, which no registry serves: the kind byte of the
 * set-goal command. The codes are this stand-in's own, in the order the goals are listed.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum GoalType {
    Step(0),
    Calorie(1),
    Duration(2);

    private final int value;

    GoalType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this code; an unknown code gives null. */
    public static GoalType valueOf(int value) {
        for (GoalType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
