package com.veepoo.protocol.model.enums;

/**
 * Stand-in for the Veepoo watch SDK's temperature unit of the weather (the SDK is not served):
 * value 0 is Celsius, 1 Fahrenheit.
 */
public enum EWeatherType {
    C(0),
    F(1);

    private final int value;

    EWeatherType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static EWeatherType getWeatherTypeByValue(int value) {
        return value == 1 ? F : C;
    }
}
