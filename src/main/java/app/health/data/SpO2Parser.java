package app.health.data;

import app.ble3.GattLogUtils;

import app.util.ApiPaths;
import app.util.BufferPool;

import java.util.ArrayList;
import java.util.List;

public final class SpO2Parser {

    public List<Integer> current;
    public ArrayList pending;
    public ArrayList history;

    /**
     * One byte per sample (0x50..0x64 = 80..100%).
     * Output: ArrayList with one integer per byte, zeroed if out of range;
     * the first entry is dropped.
     */
    public static ArrayList parseSpO2(byte[] bytes) {
        ArrayList result = new ArrayList();
        if (BufferPool.isEmpty(bytes)) return result;

        int length = bytes.length;
        int v;
        // The loop update passes the clamped v, the result list and the index to addAndSum, and
        // its return value becomes the next index.
        for (int i = 0; i < length; i = GattLogUtils.addAndSum(v, result, i, 1)) {
            v = bytes[i] & 0xff;
            if (v < 0x50 || v > 0x64) {
                v = 0;
            }
        }
        result.remove(0);
        return result;
    }

    /**
     * Returns a copy in which the slots after the current time of day are set to 0.
     */
    public static List clearFutureSlots(int interval, List values) {
        // The slot holding the current minute is kept. With interval 5 at 10:07 (minute 607), 607
        // / 5 + 1 = 122, so slots from 122 onward are zeroed.
        int index = ApiPaths.getMinuteOfDay() / interval + 1;
        // Returns the same list, not a copy, when nothing needs clearing.
        if (values.size() <= index) {
            return values;
        }
        ArrayList copy = new ArrayList(values);
        for (; index < values.size(); index++) {
            copy.set(index, 0);
        }
        return copy;
    }
}
