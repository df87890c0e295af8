package app.health.data;

import com.caltenex.ble.util.BleLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Holds distance-category data and trims today's series to the current time.
 */
public final class DistanceDataFilter {

    public HashMap categoryMap;

    /**
     * Zeroes the future portions of the 30-minute-slot distance-category
     * series based on the current time-on-clock.
     */
    public static ArrayList truncateToCurrentSlot(ArrayList categories) {
        Calendar calendar = Calendar.getInstance();
        // 30-minute slots: at 10:45, (600 + 45) / 30 = 21, so slots 0-20 are kept and the current
        // slot 21 onward becomes 0.
        int slot = (calendar.get(Calendar.HOUR_OF_DAY) * 60
                + calendar.get(Calendar.MINUTE)) / 30;
        BleLog.d("filterTodayDistanceCategory index: " + slot);

        ArrayList result = new ArrayList();
        for (int i = 0; i < categories.size(); i++) {
            if (i < slot) {
                // Throws ClassCastException if an element is not an Integer.
                result.add((Integer) categories.get(i));
            } else {
                result.add(0);
            }
        }
        return result;
    }
}
