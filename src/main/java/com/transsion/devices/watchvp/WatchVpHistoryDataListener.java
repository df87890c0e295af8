/*
 * Handles the read of one earlier day that WatchVpOriginDataListener.onReadOriginComplete
 * requests. Five-minute heart-rate lists are saved under the day start given to the constructor,
 * half-hour sport data is saved as steps under the date the data itself carries, and HRV, SpO2,
 * progress and completion callbacks are only logged. Null inputs are handed on to
 * WatchVpConnection rather than filtered here.
 */
package com.transsion.devices.watchvp;

import com.transsion.common.api.ListLogger;
import com.transsion.common.utils.LogUtil;
import com.veepoo.protocol.listener.data.IOriginData3Listener;
import com.veepoo.protocol.model.datas.HRVOriginData;
import com.veepoo.protocol.model.datas.OriginData3;
import com.veepoo.protocol.model.datas.OriginHalfHourData;
import com.veepoo.protocol.model.datas.Spo2hOriginData;

import androidx.annotation.Nullable;

import java.util.List;

public final class WatchVpHistoryDataListener implements IOriginData3Listener {
    /**
     * Start of the day being read, in milliseconds, on the same scale as DateUtil's today start
     * minus one or two days; used as the heart-rate key in place of any date inside the list.
     */
    public final long dayStartMillis;

    public WatchVpHistoryDataListener(long dayStart) {
        this.dayStartMillis = dayStart;
    }

    @Override
    public void onOriginFiveMinuteListDataChange(@Nullable List<OriginData3> list) {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#getHistoryWatchRecordData#onOriginFiveMinuteListDataChange, originDataList: " + (list == null ? null : list.size()));
        // A null list is still forwarded; how null or empty lists are treated is left to
        // saveHeartRate.
        WatchVpConnection.INSTANCE.saveHeartRate(dayStartMillis, list);
    }

    @Override
    public void onOriginHRVOriginListDataChange(@Nullable List<HRVOriginData> list) {
        // HRV data is only logged through ListLogger and is not saved anywhere in this listener.
        ListLogger.logList("WatchVpConnection#getHistoryWatchRecordData#onOriginHRVOriginListDataChange, hrvOriginDatas: ", list, LogUtil.INSTANCE);
    }

    @Override
    public void onOriginHalfHourDataChange(@Nullable OriginHalfHourData originHalfHourData) {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#getHistoryWatchRecordData#onOriginHalfHourDataChange, originDataList: " + originHalfHourData);
        // Steps are keyed by the payload's own date, not by dayStartMillis; a null payload sends
        // null for both the date and the list.
        WatchVpConnection.INSTANCE.saveSteps(originHalfHourData == null ? null : originHalfHourData.getDate(), originHalfHourData == null ? null : originHalfHourData.getHalfHourSportDatas());
    }

    @Override
    public void onOriginSpo2OriginListDataChange(@Nullable List<Spo2hOriginData> list) {
        ListLogger.logList("WatchVpConnection#getHistoryWatchRecordData#onOriginSpo2OriginListDataChange, spo2hOriginData: ", list, LogUtil.INSTANCE);
    }

    @Override
    public void onReadOriginComplete() {
        // Only logs, through the static LogUtil.logInfo; no further read or save is started when
        // the day's data ends.
        LogUtil.logInfo("WatchVpConnection#getHistoryWatchRecordData#onReadOriginComplete");
    }

    @Override
    public void onReadOriginProgress(float progress) {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#getHistoryWatchRecordData#onReadOriginProgressDetail, progress: " + progress);
    }

    @Override
    public void onReadOriginProgressDetail(int day, @Nullable String date, int allPackage, int currentPackage) {
        LogUtil.INSTANCE.logInfo("WatchVpConnection#getHistoryWatchRecordData#onReadOriginProgressDetail, day: " + day + ", date: " + date + ", allPackage: " + allPackage + ", currentPackage: " + currentPackage);
    }
}
