/*
 * Turns a list of 3-byte state-change records into sleep totals and per-segment details.
 * parseSleepInfo measures each gap with minutesBetween and records the previous state through
 * addSleepSegment. Total time is then set to restful plus light plus REM, leaving sober time out.
 */
package app.health.data;

import app.util.DiagnosticUtils;

import com.caltenex.ble.conn.bean.CRPSleepInfo;
import com.caltenex.ble.util.BleLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Parses the sleep-tracking response from the IoT device into a CRPSleepInfo object.
 */
public final class SleepParser {

    public static CRPSleepInfo parseSleepInfo(boolean isToday, byte[] response) {
        CRPSleepInfo result = new CRPSleepInfo();
        // A length that is not a multiple of 3 returns an empty info with no details.
        if (response.length % 3 != 0) return result;

        int totalBytes = response.length;
        byte[] input = new byte[3];
        int prevState = -1;
        int prevHour = 0;
        int prevMinute = 0;

        // Each 3-byte record: [0] state, [1] hour, [2] minute
        for (int firstIndex = 0; firstIndex < totalBytes; firstIndex += 3) {
            System.arraycopy(response, firstIndex, input, 0, 3);
            int hour = input[1] % 24;
            int minute = input[2];
            int duration = minutesBetween(prevHour, prevMinute, hour, minute);
            // A negative gap skips the record entirely, leaving the previous state and time in
            // place.
            if (duration >= 0) {
                // The first record has no earlier state, so it only opens a segment.
                if (prevState >= 0) {
                    addSleepSegment(result, prevState, prevHour, prevMinute, hour, minute, duration);
                }
                prevState = input[0];

                // The last state lasts until now
                if (isToday && firstIndex == totalBytes - 3 && prevState != 0) {
                    int nowHour = Integer.parseInt(DiagnosticUtils.formatDate("HH"));
                    int nowMin = Integer.parseInt(DiagnosticUtils.formatDate("mm"));
                    duration = minutesBetween(hour, minute, nowHour, nowMin);
                    addSleepSegment(result, prevState, hour, minute, nowHour, nowMin, duration);
                }
                BleLog.i("state: " + (int) prevState + " time: " + duration);
                prevHour = hour;
                prevMinute = minute;
            }
        }
        int totalTime = result.getRestfulTime() + result.getLightTime();
        result.setTotalTime(result.getRemTime() + totalTime);
        return result;
    }

    public static int minutesBetween(int startHour, int startMin, int endHour, int endMin) {
        int diffHour = 0;
        // An earlier end hour is taken as crossing midnight. Example: 23:30 to 01:10 gives
        // 2*60+10-30 = 100. Within one hour, an end minute below the start minute gives a negative
        // result, as in 10:50 to 10:20, which is -30.
        if (startHour > endHour) {
            diffHour = (24 + endHour) - startHour;
        } else {
            diffHour = endHour - startHour;
        }
        return diffHour * 60 + endMin - startMin;
    }

    public static void addSleepSegment(CRPSleepInfo info, int state, int startHour, int startMin,
                                       int endHour, int endMin, int totalTime) {
        // States 0 to 3 add to sober, light, restful and REM; any other state only gets a detail
        // entry.
        switch (state) {
            case 0:
                info.setSoberTime(info.getSoberTime() + totalTime);
                break;
            case 1:
                info.setLightTime(info.getLightTime() + totalTime);
                break;
            case 2:
                info.setRestfulTime(info.getRestfulTime() + totalTime);
                break;
            case 3:
                info.setRemTime(info.getRemTime() + totalTime);
                break;
        }
        CRPSleepInfo.DetailBean db = new CRPSleepInfo.DetailBean();
        db.setTotalTime(totalTime);
        db.setType(state);
        // Start and end are minutes of the day, so a segment across midnight ends at a smaller
        // value than it starts.
        db.setStartTime(startHour * 60 + startMin);
        db.setEndTime(endHour * 60 + endMin);
        if (info.getDetails() == null) {
            info.setDetails(new ArrayList());
        }
        info.getDetails().add(db);
    }

    public static Date shiftDate(Date date, int dayOffset) {
        BleLog.d("dayOffset: " + dayOffset);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Field 6 is Calendar.DAY_OF_YEAR, and add carries over into the year.
        cal.add(6, dayOffset);
        return cal.getTime();
    }
}
