/*
 * Sends a date and time to the device in an 18-byte command 0x04 frame. The date is broken into
 * calendar fields in the default time zone, and these are followed by a 12/24-hour flag and the
 * zone's offset from UTC at that instant.
 */
package app.device.commands;

import android.text.format.DateFormat;

import app.bluetooth7.BluetoothSdk;
import app.device.base.BaseCommand2;
import app.callbacks.CommandCallback;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import util.bytes.ByteUtil;

public final class DateTimeSyncRequest extends BaseCommand2 {
    @androidx.annotation.NonNull
    public final Date date;
    @androidx.annotation.Nullable
    public final int timeFormat;

    public DateTimeSyncRequest(CommandCallback callback, @androidx.annotation.NonNull Date date, @androidx.annotation.Nullable int timeFormat) {
        super(callback);
        this.date = date;
        this.timeFormat = timeFormat;
    }

    @Override
    public final byte[] buildRequest() {
        Calendar calendar = Calendar.getInstance();
        Date date = this.date;
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // Calendar.MONTH is zero-based
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        // Determine 12/24 hour format flag
        int formatFlag;
        // A timeFormat of -1 follows the phone's setting (0x01 for 24-hour, 0x02 otherwise), 0
        // sends 0x00, 1 sends 0x01, and any other value falls back to 0x02.
        int userFormat = this.timeFormat;

        if (userFormat == -1) {
            // auto detect based on system settings
            formatFlag = DateFormat.is24HourFormat(BluetoothSdk.sdkConfig.application) ? 0x01 : 0x02;
        } else if (userFormat == 0) {
            formatFlag = 0x00;
        } else if (userFormat == 1) {
            formatFlag = 0x01;
        } else {
            formatFlag = 0x02; // fallback
        }

        // Compute time zone offset
        TimeZone tz = TimeZone.getDefault();
        // getOffset takes the instant, so any daylight saving in force at that date is included.
        int offsetMillis = tz.getOffset(date.getTime());
        int offsetSeconds = offsetMillis / 1000;

        // The sign byte is 0x01 only for offsets east of UTC; UTC itself and western zones send
        // 0x00, with the magnitude split into hours and minutes. For example, -19800 s gives 0x00,
        // 5, 30.
        int sign = (offsetSeconds > 0) ? 0x01 : 0x00;
        offsetSeconds = Math.abs(offsetSeconds);
        int offsetHours = offsetSeconds / 3600;
        int offsetMinutes = (offsetSeconds % 3600) / 60;

        // Year split: 2-byte
        byte[] yearBytes = ByteUtil.intToBytes(year, 2);

        // Build command frame
        byte[] request = new byte[18];

        request[0] = 0x6F; // 'o'
        request[1] = 0x04; // Command identifier
        request[2] = 0x71; // 'q'
        request[3] = 0x0C; // Length (12 bytes payload)
        request[4] = 0x00;

        // Payload
        request[5] = yearBytes[0];
        // The payload runs from index 5 through 16, matching the 12-byte length.
        request[6] = yearBytes[1];
        request[7] = (byte) month;
        request[8] = (byte) day;
        request[9] = (byte) hour;
        request[10] = (byte) minute;
        request[11] = (byte) second;
        request[12] = (byte) formatFlag; // 24-hr flag
        request[13] = 0x00;
        request[14] = (byte) sign; // TZ sign
        request[15] = (byte) offsetHours;
        request[16] = (byte) offsetMinutes;

        request[17] = (byte) 0x8F; // End marker

        return request;
    }
}
