/*
 * Keeps the most recently saved training heart-rate measurement and builds a sport record from it.
 * Among the watch's movement records, it picks the one whose start time is closest to that
 * measurement's start. saveTrainingHeartRate must run before parseMovementHeartRate, because
 * parsing reads the saved measurement.
 */
package com.dravelio.watch.sdk.cmd.hr;

import com.caltenex.ble.conn.bean.CRPHeartRateInfo;
import com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo;
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.bean.WatchSportBean;

import java.util.List;

/**
 * 解析锻炼心率
 */
public class TrainingHeartRateParser {

    private CRPHeartRateInfo trainingHeartRate;

    public WatchSportBean parseMovementHeartRate(List<CRPMovementHeartRateInfo> movementList) {

        CRPMovementHeartRateInfo movementHeartRate = null;

        // Holds the smallest start-time gap seen so far. The first non-null record is always
        // taken, since movementHeartRate is still null at that point.
        long startTimeMin = 0L;
        for (CRPMovementHeartRateInfo info : movementList) {
            if (info == null) {
                continue;
            }
            Logger.d("movement measure start time: " + info.getStartTime());
            long offset = Math.abs(trainingHeartRate.getStartTime() - info.getStartTime());
            Logger.d("start time offset: " + offset);
            // On a tie the earlier record is kept. For example, with a saved start of 1000 and
            // records starting at 900 and 1100, both gaps are 100, so the second record is
            // skipped.
            if (movementHeartRate != null && offset >= startTimeMin) {
                continue;
            }
            startTimeMin = offset;
            movementHeartRate = info;
        }
        // Stays null, and null is returned, when the list is empty or holds only null entries.
        WatchSportBean heartRateBean = null;
        if (movementHeartRate != null) {
            long startTime = movementHeartRate.getStartTime();
            long endTime = movementHeartRate.getEndTime();
            int validTime = movementHeartRate.getValidTime();
            int type = movementHeartRate.getType();
            int steps = movementHeartRate.getSteps();
            int distance = movementHeartRate.getDistance();
            int calories = movementHeartRate.getCalories();
            // The heart-rate samples come from the saved measurement, not from the movement
            // record. Every other field comes from the chosen record.
            List<Integer> heartRateList = trainingHeartRate.getHeartRateList();

            heartRateBean = new WatchSportBean(startTime, endTime, validTime, type, steps, distance,
                    calories, heartRateList, 1, null, null, null, null, null);
        }
        return heartRateBean;
    }

    public void saveTrainingHeartRate(CRPHistoryDynamicRateType type, CRPHeartRateInfo heartRate) {
        Logger.d("parseDynamicHeartRate: " + heartRate);
        trainingHeartRate = heartRate;
    }
}
