/*
 * Receives today's origin data from the Veepoo SDK and, once that read ends, checks whether an
 * earlier day is fully stored and requests it if not. Heart-rate lists are saved under today's
 * start and half-hour sport data under its own date, both via WatchVpConnection, while HRV and
 * SpO2 are only size-logged. On completion, historyMode picks one or two days back, the database
 * is queried for that day, and a missing or incomplete heart-rate or step record triggers
 * readOriginDataFromDay with a WatchVpHistoryDataListener bound to that day.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.db.HealthDataBase;
import com.transsion.common.db.entity.WatchHeartRateListEntity;
import com.transsion.common.db.entity.WatchStepListEntity;
import com.transsion.common.utils.DateUtil;
import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.VPOperateManager;
import com.veepoo.protocol.listener.data.IOriginData3Listener;
import com.veepoo.protocol.model.datas.HRVOriginData;
import com.veepoo.protocol.model.datas.HalfHourSportData;
import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.OriginHalfHourData;
import com.veepoo.protocol.model.datas.Spo2hOriginData;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.List;

/**
 * Listen for original data.
 */
public final class WatchVpOriginDataListener implements IOriginData3Listener {
    /**
     * Sets how far back onReadOriginComplete looks: 0 means one day before today, and any other
     * value means two days.
     */
    public final int historyMode;

    public WatchVpOriginDataListener(int historyMode) {
        this.historyMode = historyMode;
    }

    @Override
    public void onOriginFiveMinuteListDataChange(@Nullable List<OriginData3> list) {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#get5MinuteOriginalData#onOriginFiveMinuteListDataChange, originDataList: " + list);

        // Uses the phone's local clock and default time zone from Calendar.getInstance.
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Data arriving at any time during the minute 00:00 is dropped and nothing is saved; e.g.
        // at 00:00:59 the list is skipped, while at 00:01:00 it is saved under the new day's
        // start.
        if (hour == 0 && minute == 0) {
            LogUtil.logInfo("WatchVpConnection#onOriginFiveMinuteListDataChange, Ignore the first heart rate data synchronization at point 0");
            return;
        }

        // Heart rate is keyed to today's start, whatever dates the list entries carry themselves.
        final long todayStart = DateUtil.INSTANCE.getTodayStart();
        WatchVpConnection.INSTANCE.saveHeartRate(todayStart, list);
    }

    @Override
    public void onOriginHRVOriginListDataChange(@Nullable List<HRVOriginData> list) {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#get5MinuteOriginalData#onOriginHRVOriginListDataChange, originHrvDataList: " + (list == null ? null : list.size()));
    }

    @Override
    public void onOriginHalfHourDataChange(@Nullable OriginHalfHourData originHalfHourData) {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#get5MinuteOriginalData#onOriginHalfHourDataChange, halfHourRateDatas: " + (originHalfHourData != null && originHalfHourData.getHalfHourRateDatas() != null ? originHalfHourData.getHalfHourRateDatas().size() : null));

        // Steps go under the payload's date, not today's start; a null payload passes null for
        // both arguments.
        WatchVpConnection.INSTANCE.saveSteps(originHalfHourData == null ? null : originHalfHourData.getDate(), originHalfHourData == null ? null : originHalfHourData.getHalfHourSportDatas());
        LogUtil.logInfo("WatchVpConnection#get5MinuteOriginalData#onOriginHalfHourDataChange, halfHourBps: " + (originHalfHourData != null && originHalfHourData.getHalfHourBps() != null ? originHalfHourData.getHalfHourBps().size() : null));
        // The sport list is fetched again only to log its size; the save above has already used
        // it.
        List<HalfHourSportData> halfHourSportDatas = originHalfHourData == null ? null : originHalfHourData.getHalfHourSportDatas();
        LogUtil.logInfo("WatchVpConnection#get5MinuteOriginalData#onOriginHalfHourDataChange, halfHourSportDatas: " + (halfHourSportDatas != null ? halfHourSportDatas.size() : null));
    }

    @Override
    public void onOriginSpo2OriginListDataChange(@Nullable List<Spo2hOriginData> list) {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#get5MinuteOriginalData#onOriginSpo2OriginListDataChange, originSpo2hDataList: " + (list == null ? null : list.size()));
    }

    @Override
    public void onReadOriginComplete() {
        LogUtil.logInfo("WatchVpConnection#get5MinuteOriginalData#onReadOriginComplete");

        final long todayStart = DateUtil.INSTANCE.getTodayStart();
        int day;
        // Example: historyMode 0 gives day 1, while historyMode 1 or 5 gives day 2.
        if (historyMode == 0) {
            day = 1;
        } else {
            day = 2;
        }
        // Subtract the given number of days in milliseconds
        final long datetime = todayStart - (24 * 60 * 60 * 1000L * day);
        // Locks on the WatchVpConnection singleton so the database check and the read request run
        // as one step with respect to other code that locks the same object.
        synchronized (WatchVpConnection.INSTANCE) {
            LogUtil.logInfo("WatchVpConnection#getHistoryWatchRecordData, day: " + day + ", datetime: " + datetime);

            // Heart rate is looked up by start time and steps by time, both using the datetime
            // computed above.
            final WatchHeartRateListEntity list = HealthDataBase.Companion.getInstance().getWatchHeartRateListDao().findByStartTime(datetime);
            final WatchStepListEntity step = HealthDataBase.Companion.getInstance().getWatchStepListDao().findByTime(datetime);
            // A read is requested if either record is missing or either is not marked complete;
            // the day is skipped only when both exist and both are complete.
            if (list == null || !list.getComplete() || step == null || !step.getComplete()) {
                // Passes day as the day offset, the literal 1, and the shared retryCount; the new
                // listener carries datetime, so its heart-rate saves land on the day checked here.
                VPOperateManager.getInstance().readOriginDataFromDay(new WatchVpConnection.WriteResponse("getHistoryWatchRecordData"), new WatchVpHistoryDataListener(datetime), day, 1, WatchVpConnection.retryCount);
            }
        }
    }

    @Override
    public void onReadOriginProgress(float progress) {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#get5MinuteOriginalData#onReadOriginProgress, progress: " + progress);
    }

    @Override
    public void onReadOriginProgressDetail(int day, @Nullable String date, int allPackage, int currentPackage) {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#get5MinuteOriginalData#onReadOriginProgress, day: " + day + ", date: " + date + ", allPackage: " + allPackage + ", currentPackage: " + currentPackage);
    }
}
