/*
 * Stand-in for the prisavan watch SDK's switchable watch feature, which no registry serves: the
 * value is the feature's bit in the watch's feature switch mask. The bit is this stand-in's own.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum FeatureSwitchType {
    RaiseHandToActive(0);

    private final int value;

    FeatureSwitchType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
