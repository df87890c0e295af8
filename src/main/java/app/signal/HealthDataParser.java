/*
 * Decodes fields at fixed offsets of one device byte frame. Distance and calories are 3- and
 * 2-byte big-endian integers divided by 1000 and passed to d_2.a().b with selector 1 or 2; the
 * date becomes text. getInstance creates the shared instance on its first call.
 */
package app.signal;

import callback.ErrorCallback;
import com.yc.utesdk.utils.open.d_2;

public final class HealthDataParser implements ErrorCallback{

    public static HealthDataParser instance;

    public static HealthDataParser getInstance() {
        if (instance == null) instance = new HealthDataParser();
        return instance;
    }

    // 24-bit big-endian value in bytes 11..13, scaled down by 1000
    public static float parseTotalDistance(byte[] value) {
        // Each byte is masked after shifting, so negative Java bytes don't smear sign bits; the
        // frame needs at least 14 bytes.
        return d_2.a().b(1, ((value[11] << 16 & 0xFF0000) | (value[12] << 8 & 0xFF00) | (value[13] & 0xFF)) / 1000f);
    }

    // 16-bit big-endian value in bytes 9..10, scaled down by 1000
    public static float parseTotalCalories(byte[] value) {
        return d_2.a().b(2, ((value[9] << 8 & 0xFF00) | (value[10] & 0xFF)) / 1000f);
    }

    // Builds a yyyyMMdd string from bytes 2..5
    public static String parseDate(byte[] value) {
        int day = value[5] & 0xFF;
        int mon = value[4] & 0xFF;
        int year = (value[2] << 8 & 0xFF00) | (value[3] & 0xFF);

        String dayText = String.valueOf(day);
        String monText = String.valueOf(mon);

        // Zero-padding makes month 3 and day 7 come out as "03" and "07". The year is not padded.
        if (day < 10) dayText = "0" + day;
        if (mon < 10) monText = "0" + mon;

        String date = String.valueOf(year) + monText + dayText;
        return date;
    }
}
