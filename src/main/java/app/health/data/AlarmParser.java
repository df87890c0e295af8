/*
 * Decodes a run of fixed 8-byte alarm records from a device response into CRPAlarmInfo objects,
 * one per record, in input order.
 */
package app.health.data;

import androidx.annotation.NonNull;

import app.util.BufferPool;

import com.caltenex.ble.conn.bean.CRPAlarmInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Parses alarm records into CRPAlarmInfo objects, starting at the given offset.
 * Each alarm block is 8 bytes:
 *   [0] index, [1] enabled, [2] mode (1 = every day, 0 = once, otherwise [7] holds the repeat days),
 *   [3] hour, [4] minute,
 *   [5-6] packed date of a one-off alarm (4 bits year-2015 | 4 bits month | 8 bits day)
 */
public final class AlarmParser {

    /**
     * Reads from offset to the end of data, 8 bytes per record. The loop only checks that a record
     * starts inside the array, so the bytes from offset on must hold whole records. Input with
     * nothing past offset yields an empty list.
     */
    @NonNull
    public static ArrayList parseAlarms(byte[] data, int offset, boolean overridePack) {
        ArrayList result = new ArrayList();
        int pos = offset;
        while (pos < data.length) {
            boolean enabled = data[pos + 1] == 1;
            byte weekRepeat = 0;
            boolean weekly = data[pos + 2] == 1;
            byte hour = data[pos + 3];
            byte minute = data[pos + 4];
            byte repeat = data[pos + 7];
            Date date = null;
            // Mode 1 sets the repeat mask to 127, which has all seven day bits set. Mode 0 sets it
            // to 0 and may carry a date. Any other mode keeps byte 7 as read.
            if (weekly) {
                weekRepeat = 127; // all 7 days
                repeat = weekRepeat;
            } else if (data[pos + 2] == 0) {
                // A packed value of zero means no date, so the date stays null. Padding to 16
                // digits keeps the fixed bit split; for example, nibbles 3 and 10 with a low byte
                // of 15 give year 2015+3, Calendar month 9 and day 15.
                int g2packed = BufferPool.combineBytes(data[pos + 5], data[pos + 6]);
                if (g2packed != 0) {
                    String bits16 = Integer.toBinaryString(g2packed);
                    StringBuilder padded = new StringBuilder();
                    int padding = 16 - bits16.length();
                    while (padding > 0) { padded.append(0); padding--; }
                    padded.append(bits16);
                    String bits16str = padded.toString();
                    int year = BufferPool.parseBinary(bits16str.substring(0, 4)) + 2015;
                    int month = BufferPool.parseBinary(bits16str.substring(4, 8)) - 1;
                    int day = BufferPool.parseBinary(bits16str.substring(8, 16));
                    // Only year, month and day are set, so the Date keeps the current time of day.
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, month);
                    cal.set(Calendar.DAY_OF_MONTH, day);
                    date = cal.getTime();
                }
                repeat = weekRepeat;
            }
            // Without overridePack, an index byte of zero is replaced by pos / 8, counted from the
            // array start rather than from offset; for example, pos 16 gives 2.
            int alarmIndex = overridePack ? data[pos]
                    : (data[pos] != 0 ? (int) data[pos] : pos / 8);
            CRPAlarmInfo alarm = new CRPAlarmInfo(alarmIndex, hour, minute, repeat, enabled);
            alarm.setDate(date);
            result.add(alarm);
            pos += 8;
        }
        return result;
    }
}
