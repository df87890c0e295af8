/*
 * Maps the animation type codes 0, 1 and 2 to constants and back.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum DeviceBullet$AnimationType {
    ToEnd(0), LeftCircleAroundToEnd(1), RightCircleAroundToEnd(2);

    private int value;

    private DeviceBullet$AnimationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Any code outside 0–2 returns null rather than a default, so callers must check the result.
     */
    public static DeviceBullet$AnimationType valueOf(int value) {
        if (value == 0) {
            return ToEnd;
        } else if (value == 1) {
            return LeftCircleAroundToEnd;
        } else if (value == 2) {
            return RightCircleAroundToEnd;
        }
        return null;
    }
}
