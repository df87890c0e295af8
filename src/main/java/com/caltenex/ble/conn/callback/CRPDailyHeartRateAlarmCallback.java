/*
 * Listener interface with one method that is handed a CRPDailyHeartRateAlarmInfo carrying the
 * daily high/low heart-rate alarm information.
 */
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPDailyHeartRateAlarmInfo;

public interface CRPDailyHeartRateAlarmCallback {
    /**
     * 每日心率高低提醒信息返回
     *
     * @param dailyHeartRateAlarmInfo 每日心率高低提醒信息
     */
    void onDailyHeartRateAlarm(CRPDailyHeartRateAlarmInfo dailyHeartRateAlarmInfo);
}
