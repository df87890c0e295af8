/*
 * Stand-in for the prisavan watch SDK's temperature unit, which no registry serves: the watch's
 * unit byte, 0 Celsius and 1 Fahrenheit, as the weather unit query reads it.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum WeatherUnit {
    Centigrade(0),
    Fahrenheit(1);

    private final int value;

    WeatherUnit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The constant with this code; an unknown code gives null. */
    public static WeatherUnit valueOf(int value) {
        for (WeatherUnit item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
