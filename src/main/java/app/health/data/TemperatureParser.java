package app.health.data;

import java.util.ArrayList;
import java.util.List;

public final class TemperatureParser {

    public final ArrayList temperatures = new ArrayList();
    public final float[] pending = new float[48];

    /**
     * Parses 2 BLE bytes into a temperature reading:
     * [0] = low byte, [1] = high byte, value = ((b1<<8 & 0xff00) | (b0 & 0xff)) / 10.0
     * Out-of-range values (<30 or >45 °C) are zeroed.
     */
    public static float parseTemperature(byte[] pair) {
        int low = pair[0] & 0xff;
        int high = pair[1] << 8 & 0xff00;
        // Tenths of a degree: bytes 0x6A, 0x01 give 0x016A = 362, which is 36.2.
        float value = (high | low) / 10.0f;
        if (value >= 30.0f && value <= 45.0f) return value;
        return 0.0f;
    }

    /**
     * Zeroes out chart entries that correspond to future time slots
     * based on the current time of day. Returns null for an empty list.
     */
    public static List clipToCurrentSlot(int dayIndex, ArrayList temperatures) {
        if (temperatures.isEmpty()) return null;
        int minutes = app.util.ApiPaths.getMinuteOfDay();
        // dayIndex is the slot length in minutes. There is no + 1 here, so the slot holding the
        // current minute is zeroed too. A dayIndex of 0 throws ArithmeticException.
        int index = minutes / dayIndex;
        // Returns the original list, not a copy, when no slot needs clearing.
        if (temperatures.size() <= index) return temperatures;

        ArrayList copy = new ArrayList(temperatures);
        for (int i = index; i < temperatures.size(); i++) {
            copy.set(i, 0.0f);
        }
        return copy;
    }
}
