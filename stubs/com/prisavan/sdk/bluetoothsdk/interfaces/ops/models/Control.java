/*
 * Stand-in for the prisavan watch SDK's control action, which no registry serves: the action byte
 * of the control command. The codes are this stand-in's own, in the order listed.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum Control {
    FindDevice(0),
    PhoneFound(1),
    EnterCameraControl(2),
    ExitCameraControl(3),
    DisconnectBt(4);

    private final int value;

    Control(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this code; an unknown code gives null. */
    public static Control valueOf(int value) {
        for (Control item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
