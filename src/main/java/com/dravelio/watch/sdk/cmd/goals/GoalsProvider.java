/*
 * Persists the step, calorie and training-time goals as ints in SharedPreferencesHelper, with one
 * key per GoalType. saveGoalsInfo stores a set reported by the watch. getGoalsInfo stores one
 * changed value and then rebuilds the full set to send, filling any goal stored as 0 with a
 * default. Integer.MAX_VALUE is always stored as 0, so it too ends up replaced by the default.
 */
package com.dravelio.watch.sdk.cmd.goals;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo;
import com.dravelio.watch.sdk.util.SharedPreferencesHelper;
import com.transsion.wearablelinksdk.bean.GoalType;

public class GoalsProvider {
    private static final String GOALS_STEPS = "goals_steps";
    private static final String GOALS_CALORIES = "goals_calories";
    private static final String GOALS_TRAINING_TIME = "goals_training_time";

    private static final int DEFAULT_GOALS_STEPS = 4000;
    private static final int DEFAULT_GOALS_CALORIES = 300;
    private static final int DEFAULT_GOALS_DURATION = 30;

    private GoalsProvider() {

    }

    /**
     * Example: with nothing stored, getGoalsInfo(STEP, 8000) saves 8000 and returns steps 8000,
     * calories 300 and duration 30. Passing 0 saves 0, so that goal comes back as its default.
     */
    public static CRPDailyGoalsInfo getGoalsInfo(GoalType type, int value) {
        saveGoalsValue(type, value);

        int steps = getGoalsValue(GoalType.STEP);
        if (steps == 0) {
            steps = DEFAULT_GOALS_STEPS;
        }

        int calories = getGoalsValue(GoalType.CALORIES);
        if (calories == 0) {
            calories = DEFAULT_GOALS_CALORIES;
        }

        int duration = getGoalsValue(GoalType.SPORT_DURATION);
        if (duration == 0) {
            duration = DEFAULT_GOALS_DURATION;
        }

        return new CRPDailyGoalsInfo(steps, calories, duration);
    }

    /**
     * Any type other than these three gets a null key. getGoalsValue then returns 0 and
     * saveGoalsValue does nothing.
     */
    private static String getGoalsKey(GoalType type) {
        switch (type) {
            case STEP:
                return GOALS_STEPS;
            case CALORIES:
                return GOALS_CALORIES;
            case SPORT_DURATION:
                return GOALS_TRAINING_TIME;
            default:
                break;
        }
        return null;
    }

    public static int getGoalsValue(GoalType type) {
        String key = getGoalsKey(type);
        if (TextUtils.isEmpty(key)) {
            return 0;
        }

        return SharedPreferencesHelper.getInstance().getInt(key, 0);
    }

    public static void saveGoalsInfo(CRPDailyGoalsInfo dailyGoalsInfo) {
        // A null info leaves all stored goals unchanged.
        if (dailyGoalsInfo == null) {
            return;
        }

        int steps = dailyGoalsInfo.getSteps();
        if (steps == Integer.MAX_VALUE) {
            steps = 0;
        }

        int calories = dailyGoalsInfo.getCalories();
        if (calories == Integer.MAX_VALUE) {
            calories = 0;
        }

        int duration = dailyGoalsInfo.getTrainingTime();
        if (duration == Integer.MAX_VALUE) {
            duration = 0;
        }

        saveGoalsValue(GoalType.STEP, steps);
        saveGoalsValue(GoalType.CALORIES, calories);
        saveGoalsValue(GoalType.SPORT_DURATION, duration);
    }

    public static void saveGoalsValue(GoalType type, int value) {
        String key = getGoalsKey(type);
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (value == Integer.MAX_VALUE) {
            value = 0;
        }
        SharedPreferencesHelper.getInstance().putInt(key, value);
    }
}
