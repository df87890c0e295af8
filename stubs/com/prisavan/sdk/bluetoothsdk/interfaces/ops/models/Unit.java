/*
 * Stand-in for the prisavan watch SDK's measurement unit, which no registry serves: the watch's
 * unit code as its unit commands carry it. The tree names no constants, so it is kept as the code
 * itself.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public final class Unit {
    private final int value;

    private Unit(int value) {
        this.value = value;
    }

    public static Unit valueOf(int value) {
        return new Unit(value);
    }

    public int getValue() {
        return value;
    }
}
