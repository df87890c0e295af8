/*
 * Matches daily-goal responses from the watch to the goal type each was requested for, using a
 * first-in, first-out queue. Callers add a GoalType before each request. onDailyGoals stores the
 * whole reported goal set through GoalsProvider, takes the oldest queued type and passes that
 * type's stored value to the listener. For this to work, responses must arrive in the same order
 * as the requests.
 */
package com.dravelio.watch.sdk.cmd.goals;

import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo;
import com.caltenex.ble.conn.callback.CRPDailyGoalsCallback;
import com.caltenex.ble.util.BleLog;
import com.transsion.wearablelinksdk.bean.GoalType;
import com.transsion.wearablelinksdk.listener.OnGoalsListener;

import java.util.LinkedList;
import java.util.List;

public class GoalsCallback implements CRPDailyGoalsCallback {
    private OnGoalsListener onGoalsListener;
    private final List<GoalType> typeList = new LinkedList<>();

    private GoalsCallback() {
    }

    private GoalType getGoalType() {
        if (typeList.isEmpty()) {
            return null;
        }

        return typeList.remove(0);
    }

    public static GoalsCallback getInstance() {
        return Holder.INSTANCE;
    }

    public void addGoalType(GoalType type) {
        typeList.add(type);
    }

    @Override
    public void onDailyGoals(CRPDailyGoalsInfo info) {
        BleLog.d("onDailyGoals info: " + info);
        GoalsProvider.saveGoalsInfo(info);

        // With no queued type the goals are still saved, but the listener is not called.
        GoalType type = getGoalType();
        if (null != onGoalsListener && type != null) {
            onGoalsListener.onGoalChanged(type, GoalsProvider.getGoalsValue(type));
        }
    }

    public void resetGoalType() {
        typeList.clear();
    }

    public void setOnGoalsListener(OnGoalsListener onGoalsListener) {
        this.onGoalsListener = onGoalsListener;
    }

    /**
     * The instance is built when Holder is first loaded, on the first getInstance call, and JVM
     * class initialization makes that happen exactly once.
     */
    public static class Holder {
        private static final GoalsCallback INSTANCE = new GoalsCallback();

        private Holder() {
        }
    }
}
