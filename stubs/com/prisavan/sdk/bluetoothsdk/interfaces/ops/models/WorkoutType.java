/*
 * Stand-in for the prisavan watch SDK's workout type (the SDK is not served). The watch's workout
 * codes are not in the tree, so no code is known: valueOf answers null, as it does for a code the
 * SDK does not know.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum WorkoutType {
    ;

    /** The watch's code of this type. */
    public int getValue() {
        return ordinal();
    }

    public static WorkoutType valueOf(int code) {
        return null;
    }
}
