/*
 * Turns the watch's per-interval step lists into 24-slot WatchStepBean arrays and hands them to
 * the app's OnWatchStepsDataListener. Each report is tagged with a date derived from its day type.
 * It is then sent either as today's data or as a one-element history list.
 */
package com.dravelio.watch.sdk.cmd.steps;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPStepsCategoryInfo;
import com.caltenex.ble.conn.listener.CRPStepsCategoryChangeListener;
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.bean.WatchStepBean;
import com.transsion.wearablelinksdk.listener.OnWatchStepsDataListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StepsCategoryChangeListener implements CRPStepsCategoryChangeListener {

    private OnWatchStepsDataListener watchStepsDataListener;

    private StepsCategoryChangeListener() {

    }

    /**
     * Only the day differs: TODAY yields the current moment, and any other day type yields the
     * same clock time one day earlier.
     */
    private Date getDate(CRPCategoryHistoryDay historyDay) {
        Date date = new Date();
        if (historyDay == CRPCategoryHistoryDay.TODAY) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    public static StepsCategoryChangeListener getInstance() {
        return StepsCategoryChangeListener.Holder.INSTANCE;
    }

    @NonNull
    private int[] getStepsList(CRPStepsCategoryInfo stepsCategoryInfo) {
        final int m = 24;
        int[] ints = new int[m];
        List<Integer> stepsList = stepsCategoryInfo.getStepsList();
        int n = stepsList.size();
        //分片段时分段数
        int i = Math.max(1, n / m);
        for (int start = 0; start < stepsList.size(); start += i) {
            int end = Math.min(start + i, n);
            List<Integer> subList = stepsList.subList(start, end);
            int sum = 0;
            for (int j = 0; j < subList.size(); j++) {
                sum += subList.get(j);
            }
            ints[Math.min(start / i, m - 1)] += sum;
        }
        return ints;
    }

    @Override
    public void onStepsCategoryChange(CRPStepsCategoryInfo stepsCategoryInfo) {
        Logger.d("onStepsCategoryChange: " + stepsCategoryInfo);
        // The report is logged even when no listener is set, but no conversion is done in that
        // case.
        if (watchStepsDataListener == null) {
            return;
        }
        CRPCategoryHistoryDay historyDay = stepsCategoryInfo.getDateType();
        Date date = getDate(historyDay);
        int[] stepsArray = getStepsList(stepsCategoryInfo);
        WatchStepBean watchStepBean = new WatchStepBean(date.getTime(), stepsArray);
        if (historyDay == CRPCategoryHistoryDay.TODAY) {
            watchStepsDataListener.onTodayStepsData(watchStepBean);
        } else {
            ArrayList<WatchStepBean> stepDatas = new ArrayList<>();
            stepDatas.add(watchStepBean);
            watchStepsDataListener.onHistoryStepsData(stepDatas);
        }
    }

    public void setWatchStepsDataListener(OnWatchStepsDataListener watchStepsDataListener) {
        this.watchStepsDataListener = watchStepsDataListener;
    }

    public static class Holder {
        private static final StepsCategoryChangeListener INSTANCE = new StepsCategoryChangeListener();

        private Holder() {

        }
    }
}
