/*
 * Stand-in for the prisavan watch SDK's music state, which no registry serves: nothing playing,
 * playing (sent as 0) or paused (sent as 1, as the music info command writes it).
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum MusicState {
    None(-1),
    Playing(0),
    Pause(1);

    private final int value;

    MusicState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this code; an unknown code gives null. */
    public static MusicState valueOf(int value) {
        for (MusicState item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
