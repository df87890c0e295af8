/*
 * Holds the latest live step total and uses it to correct today's half-hourly step breakdown
 * before passing the breakdown on. onStepChange stores the total and forwards it.
 * onStepsCategoryChange compares the breakdown's sum with that total and adds the difference to
 * the slot for the current time. History callbacks are forwarded unchanged.
 */
package com.caltenex.ble.conn.cache;

import com.caltenex.ble.conn.bean.CRPStepInfo;
import com.caltenex.ble.conn.bean.CRPStepsCategoryInfo;
import com.caltenex.ble.conn.listener.CRPStepChangeListener;
import com.caltenex.ble.conn.listener.CRPStepsCategoryChangeListener;
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.caltenex.ble.util.BleLog;

import java.util.Calendar;
import java.util.List;

public class StepsCacheManager {
    private CRPStepChangeListener stepChangeListener;
    private CRPStepsCategoryChangeListener stepsCategoryChangeListener;
    /**
     * Last total from onStepChange. It is 0 until the first call, so a breakdown arriving before
     * then is compared against 0.
     */
    private int todaySteps;

    private StepsCacheManager() {
    }

    public static StepsCacheManager getInstance() {
        return Holder.INSTANCE;
    }

    public void setStepsCategoryChangeListener(CRPStepsCategoryChangeListener listener) {
        this.stepsCategoryChangeListener = listener;
    }

    public void setStepChangeListener(CRPStepChangeListener listener) {
        this.stepChangeListener = listener;
    }

    public void onStepChange(CRPStepInfo stepInfo) {
        BleLog.d("onStepChange: " + stepInfo);
        todaySteps = stepInfo.getSteps();
        if (stepChangeListener != null) {
            stepChangeListener.onStepChange(stepInfo);
        }
    }

    public void onHistoryStepChange(CRPHistoryDay day, CRPStepInfo stepInfo) {
        if (stepChangeListener != null) {
            stepChangeListener.onHistoryStepChange(day, stepInfo);
        }
    }

    public void onStepsCategoryChange(CRPStepsCategoryInfo stepsCategoryInfo) {
        // Without a listener, the breakdown is neither corrected nor delivered.
        if (stepsCategoryChangeListener == null) {
            return;
        }

        // Only today's breakdown is corrected; other days pass through as received.
        if (stepsCategoryInfo.getDateType() == CRPCategoryHistoryDay.TODAY) {
            List<Integer> stepsList = stepsCategoryInfo.getStepsList();

            int todayStepsInfo = getTodaySteps(stepsList);
            BleLog.d("steps: " + todayStepsInfo + ", todaySteps: " + todaySteps);


            if (todayStepsInfo != todaySteps) {
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int min = calendar.get(Calendar.MINUTE);
                // Half-hour slot of the current time
                int index = (hour * 60 + min) / 30;
                // Example: at 10:45 the slot is 21. With todaySteps 5000 and a list summing to
                // 4800, the offset is 200, so slot 21 goes from 50 to 250. The list must hold an
                // entry at that slot.
                int offsetSteps = todaySteps - todayStepsInfo;
                BleLog.d("offset: " + offsetSteps);
                // A correction that would leave the slot at zero or below is skipped, so the sum
                // and todaySteps then still differ.
                if (stepsList.get(index) + offsetSteps > 0) {
                    stepsCategoryInfo.getStepsList().set(index, stepsList.get(index) + offsetSteps);
                }
            }
        }

        stepsCategoryChangeListener.onStepsCategoryChange(stepsCategoryInfo);
    }

    /**
     * Adds up every slot; an empty list gives 0.
     */
    private int getTodaySteps(List<Integer> stepsList) {
        int todayStepsInfo = 0;
        for (Integer integer : stepsList) {
            todayStepsInfo += integer;
        }
        return todayStepsInfo;
    }

    public static class Holder {
        private static final StepsCacheManager INSTANCE = new StepsCacheManager();

        private Holder() {
        }
    }
}
