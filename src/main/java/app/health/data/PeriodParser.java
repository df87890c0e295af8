package app.health.data;

import app.util.BufferPool;

import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;

import java.util.Calendar;
import java.util.Date;

/**
 * Parses the menstrual-period BLE response into a
 * CRPPhysiologcalPeriodInfo object. Fields are either individual
 * bytes or a 4-byte int.
 */
public final class PeriodParser {

    public static CRPPhysiologcalPeriodInfo parsePeriodInfo(byte[] response) {
        // Fewer than 14 bytes gives null rather than a partly filled object.
        if (response.length < 14) return null;
        CRPPhysiologcalPeriodInfo info = new CRPPhysiologcalPeriodInfo();

        // Flags (body[0])
        int flags = response[0];
        if ((flags & 0x01) == 1) info.setMenstrualReminder(true);
        if ((flags & 0x02) == 2) info.setOvulationReminder(true);
        if ((flags & 0x04) == 4) info.setOvulationDayReminder(true);
        if ((flags & 0x08) == 8) info.setOvulationEndReminder(true);

        // body[2]: physiological period, body[3]: menstrual period
        info.setPhysiologcalPeriod(response[2]);
        info.setMenstrualPeriod(response[3]);

        // body[4]: month-of-year (0-indexed), body[5]: day-of-month
        Calendar cal = Calendar.getInstance();
        // Month and day are set on the current date, so the year and time of day stay at now.
        cal.set(Calendar.MONTH, response[4]);
        cal.set(Calendar.DAY_OF_MONTH, response[5]);
        info.setStartDate(cal.getTime());

        // body[6]: hour, body[7]: minute
        info.setReminderHour(response[6]);
        info.setReminderMinute(response[7]);

        // body[15..18]: 4-byte int seconds -> start date (if packet long enough)
        if (15 + 4 <= response.length) {
            byte[] startSeconds = new byte[4];
            System.arraycopy(response, 15, startSeconds, 0, 4);
            int sec = BufferPool.bytesToInt(startSeconds);
            info.setStartDate(new Date(sec * 1000L));
        }
        return info;
    }
}
