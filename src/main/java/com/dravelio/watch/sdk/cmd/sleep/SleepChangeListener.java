/*
 * Converts sleep records from the watch into WatchSleepListBean objects for the app's
 * OnSleepChangeListener. Each record's segments carry start and end times as minutes of the day,
 * and getSleepTime anchors these to real timestamps relative to the record's date.
 * getWatchSleepListBean builds one bean per record, and both the current and history callbacks use
 * it; the history path wraps the result in a one-element list.
 */
package com.dravelio.watch.sdk.cmd.sleep;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPNapSleepInfo;
import com.caltenex.ble.conn.bean.CRPSleepInfo;
import com.caltenex.ble.conn.listener.CRPSleepChangeListener;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.bean.SleepBean;
import com.transsion.wearablelinksdk.bean.WatchSleepListBean;
import com.transsion.wearablelinksdk.listener.OnSleepChangeListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SleepChangeListener implements CRPSleepChangeListener {

    /**
     * Receives both current and history results; each setter call replaces the previous listener.
     */
    private OnSleepChangeListener sleepChangeListener;

    private SleepChangeListener() {
    }

    public static SleepChangeListener getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * totalTime is read as minutes since midnight and split into hour and minute. Example: with
     * date at 07:30 (450) and a start of 1380, 450 < 1380, so the day moves back and the result is
     * 23:00 on the previous day; an end of 420 stays on the same day at 07:00. Seconds and
     * milliseconds are kept from date.
     */
    private static long getSleepTime(Date date, int totalTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int hourMinute = hour * 60 + minute;
        // 第二天的睡眠在第一天中, 当前时间大于晚上8点, 或起床时间小于开始睡觉时间, 修改为第一天的日期
        if (20 <= hour || hourMinute < totalTime) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        int hourOfDay = totalTime / 60;
        int minuteOfDay = totalTime % 60;
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minuteOfDay);
        return calendar.getTime().getTime();
    }

    @NonNull
    private static WatchSleepListBean getWatchSleepListBean(CRPSleepInfo crpSleepInfo) {
        ArrayList<SleepBean> sleepBeans = new ArrayList<>();
        List<CRPSleepInfo.DetailBean> detail = crpSleepInfo.getDetails();
        Date date = crpSleepInfo.getDate();
        // With null or empty details, the bean still carries the record's date but has an empty
        // segment list.
        if (detail != null && !detail.isEmpty()) {
            for (CRPSleepInfo.DetailBean detailBean : detail) {
                int type = detailBean.getType();
                long startTime = getSleepTime(date, detailBean.getStartTime());
                long endTime = getSleepTime(date, detailBean.getEndTime());
                SleepBean sleepBean = new SleepBean(startTime, endTime, detailBean.getTotalTime(), type, 0);
                sleepBeans.add(sleepBean);
            }
        }
        WatchSleepListBean watchSleepListBean = new WatchSleepListBean(date, sleepBeans);
        return watchSleepListBean;
    }

    @Override
    public void onHistoryNapSleepChange(CRPHistoryDay historyDay, List<CRPNapSleepInfo> napInfo) {

    }

    @Override
    public void onHistorySleepChange(CRPHistoryDay historyDay, CRPSleepInfo crpSleepInfo) {
        ArrayList<WatchSleepListBean> sleepListBeans = new ArrayList<>();
        WatchSleepListBean watchSleepListBean = getWatchSleepListBean(crpSleepInfo);
        sleepListBeans.add(watchSleepListBean);
        Logger.d("onHistorySleepChange: " + sleepListBeans);
        // The history day argument is not used, and the listener is called without a null check,
        // so setSleepChangeListener must be called first.
        sleepChangeListener.onHistorySleepChange(sleepListBeans);
    }

    @Override
    public void onSleepChange(CRPSleepInfo crpSleepInfo) {
        WatchSleepListBean watchSleepListBean = getWatchSleepListBean(crpSleepInfo);
        Logger.d("onSleepChange: " + watchSleepListBean);
        sleepChangeListener.onSleepChange(watchSleepListBean);
    }

    public void setSleepChangeListener(OnSleepChangeListener sleepChangeListener) {
        this.sleepChangeListener = sleepChangeListener;
    }

    public static class Holder {
        private static final SleepChangeListener INSTANCE = new SleepChangeListener();

        private Holder() {
        }
    }
}
