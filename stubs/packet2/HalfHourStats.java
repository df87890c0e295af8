package packet2;

import com.veepoo.protocol.model.datas.HalfHourSportData;
import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.TimeData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VeePoo SDK's half-hour statistics of a day's five-minute records (HalfHourStats;
 * the SDK is not served): records are put in the half hour (0..47) their time falls in; records
 * whose time is not a real date and time are left out.
 */
public final class HalfHourStats {
    private HalfHourStats() {
    }

    /** The steps of each half hour that has records, in time order, each at its half hour's start. */
    public static ArrayList<HalfHourSportData> buildDayRows(int day, List<OriginData3> records) {
        ArrayList<HalfHourSportData> rows = new ArrayList<>();
        HalfHourSportData[] slots = new HalfHourSportData[48];
        for (OriginData3 record : records) {
            TimeData t = record.getmTime();
            if (!DateFormatter.isValidTime(t)) {
                continue;
            }
            int slot = (t.getHour() * 60 + t.getMinute()) / 30;
            if (slots[slot] == null) {
                slots[slot] = new HalfHourSportData();
                slots[slot].setTime(new TimeData(t.getYear(), t.getMonth(), t.getDay(), slot / 2, slot % 2 * 30, 0));
            }
            slots[slot].setStepValue(slots[slot].getStepValue() + record.getStepValue());
        }
        for (HalfHourSportData row : slots) {
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Each half hour whose records hold sleep states: its slot and the sum of those states. */
    public static ArrayList<int[]> buildSleepRows(List<OriginData3> records) {
        int[] sums = new int[48];
        for (OriginData3 record : records) {
            TimeData t = record.getmTime();
            int[] states = record.getSleepStates();
            if (!DateFormatter.isValidTime(t) || states == null) {
                continue;
            }
            for (int state : states) {
                sums[(t.getHour() * 60 + t.getMinute()) / 30] += state;
            }
        }
        ArrayList<int[]> rows = new ArrayList<>();
        for (int slot = 0; slot < 48; slot++) {
            if (sums[slot] != 0) {
                rows.add(new int[]{slot, sums[slot]});
            }
        }
        return rows;
    }

    /** How many records have a real date and time. */
    public static int countRows(List<OriginData3> records) {
        int count = 0;
        for (OriginData3 record : records) {
            if (DateFormatter.isValidTime(record.getmTime())) {
                count++;
            }
        }
        return count;
    }
}
