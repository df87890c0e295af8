package com.veepoo.protocol.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for the Veepoo watch SDK's sport number helper (the SDK is not served): rounds a
 * distance or calorie value to a number of decimal places.
 */
public final class SportUtil {
    private SportUtil() {
    }

    /** {@code value} rounded half up to {@code digits} decimal places. */
    public static double getPositionDouble(double value, int digits) {
        return new BigDecimal(Double.toString(value)).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }
}
