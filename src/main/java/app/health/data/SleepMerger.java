/*
 * Reclassifies light sleep after deep sleep as REM at roughly 90-minute cycle points, merges
 * neighbouring segments of equal type, and recomputes the light and REM totals. The input info and
 * its detail beans are changed in place.
 */
package app.health.data;

import com.caltenex.ble.conn.bean.CRPSleepInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Adjusts CRPSleepInfo state totals (light/rem) by reclassifying
 * some light-sleep segments as REM at 90-minute cycle intervals and
 * merging adjacent segments of the same type.
 */
public final class SleepMerger {

    public static CRPSleepInfo mergeSleepDetails(CRPSleepInfo sleepInfo) {
        List<CRPSleepInfo.DetailBean> details = sleepInfo.getDetails();
        if (details == null || details.isEmpty()) return sleepInfo;

        ArrayList<CRPSleepInfo.DetailBean> details2 = new ArrayList<>();
        int lightMin = 0, remMin = 0;
        // inLight holds the elapsed minutes through the current segment, inDeep holds the REM
        // block length, and cycleLimit holds the elapsed minute a REM carve must reach.
        int inLight = 0, inDeep = 0, cycleLimit = 70;

        for (int i = 0; i < details.size(); i++) {
            CRPSleepInfo.DetailBean current = details.get(i);
            int cur = current.getTotalTime();
            inLight += cur;
            if (i != 0) {
                int curType = current.getType();
                int prevType = details.get(i - 1).getType();
                boolean isSecondLight = curType == 1 && prevType == 2;
                int lastSoberEnd = inLight - cur;
                // Example: light 80, deep 30, light 40. At the third segment, 110 minutes have
                // passed; 110 >= 70 and 110 % 3 is 2, so inDeep is 20. The first 20 minutes become
                // REM, the remaining light is 20, and cycleLimit becomes 160.
                if (isSecondLight && lastSoberEnd >= cycleLimit) {
                    int offset = lastSoberEnd % 3;
                    // The first block is 18 plus the offset. Later blocks grow by that cycle's
                    // offset.
                    if (inDeep == 0) { inDeep = offset + 18; }
                    else { inDeep = inDeep + offset; }
                    if (cur <= inDeep) {
                        current.setType(3);
                    } else {
                        int start = current.getStartTime();
                        int end = start + inDeep;
                        CRPSleepInfo.DetailBean playPoll = new CRPSleepInfo.DetailBean();
                        playPoll.setStartTime(start);
                        playPoll.setEndTime(end);
                        playPoll.setType(3);
                        playPoll.setTotalTime(inDeep);
                        details2.add(playPoll);
                        current.setStartTime(end);
                        current.setTotalTime(current.getTotalTime() - inDeep);
                    }
                    // Carved segments skip the merge step, so a REM block is never joined with its
                    // neighbour.
                    details2.add(current);
                    cycleLimit += 90;
                    continue;
                }
            }
            if (!details2.isEmpty()) {
                CRPSleepInfo.DetailBean last = (CRPSleepInfo.DetailBean) androidx.appcompat.view.menu.d_2.a(1,
                        details2);
                // A segment of the same type as the previous kept entry extends it in end time and
                // total instead of adding a new one.
                if (last.getType() == current.getType()) {
                    last.setEndTime(current.getEndTime());
                    last.setTotalTime(current.getTotalTime() + last.getTotalTime());
                    continue;
                }
            }
            details2.add(current);
        }

        for (CRPSleepInfo.DetailBean detail : details2) {
            int type = detail.getType();
            int total = detail.getTotalTime();
            if (type == 1) lightMin += total;
            else if (type == 3) remMin += total;
        }

        // Only light and REM totals are recomputed; restful, sober and total time keep their
        // earlier values.
        sleepInfo.setLightTime(lightMin);
        sleepInfo.setRemTime(remMin);
        sleepInfo.setDetails(details2);
        return sleepInfo;
    }
}
