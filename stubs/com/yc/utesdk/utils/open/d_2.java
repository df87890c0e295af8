/*
 * Stand-in for the UTE watch SDK's number helper (com.yc.utesdk.utils.open, not served):
 * a() gives the shared instance, b(scale, value) rounds value half-up to scale decimals, c(value)
 * rounds it half-up to a whole number.
 */
package com.yc.utesdk.utils.open;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class d_2 {
    private static final d_2 instance = new d_2();

    public static d_2 a() {
        return instance;
    }

    public static float b(int scale, float value) {
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    public static int c(float value) {
        return new BigDecimal(Float.toString(value)).setScale(0, RoundingMode.HALF_UP).intValue();
    }
}
