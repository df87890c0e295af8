/*
 * Turns the watch's reply about its daily heart-rate alarm into the result of a waiting RxJava
 * Single. A caller stores an emitter first. When the device reports its min/max alarm settings,
 * the callback adds the max-heart-rate settings last cached by MaxHeartRateCallback and completes
 * the Single with one reminder bean. The emitter must be set before the reply arrives; otherwise
 * the reply is only logged.
 */
package com.dravelio.watch.sdk.cmd.hr;

import com.caltenex.ble.conn.bean.CRPDailyHeartRateAlarmInfo;
import com.caltenex.ble.conn.callback.CRPDailyHeartRateAlarmCallback;
import com.caltenex.ble.util.BleLog;
import com.transsion.wearablelinksdk.bean.WatchHeartRateReminderBean;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.SingleEmitter;

public class DailyHeartRateAlarmCallback implements CRPDailyHeartRateAlarmCallback {

    /**
     * Null until setEmitter is called, and onDailyHeartRateAlarm does nothing but log while it is
     * null. Nothing here clears it after onSuccess.
     */
    @Nullable
    private SingleEmitter<WatchHeartRateReminderBean> emitter;

    public static class Holder {
        private final static DailyHeartRateAlarmCallback INSTANCE = new DailyHeartRateAlarmCallback();

        private Holder() {
        }
    }

    private DailyHeartRateAlarmCallback() {
    }

    public static DailyHeartRateAlarmCallback getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void onDailyHeartRateAlarm(CRPDailyHeartRateAlarmInfo crpDailyHeartRateAlarmInfo) {
        BleLog.d("onDailyHeartRateAlarm:" + crpDailyHeartRateAlarmInfo);
        if (emitter != null) {
            int minHr = crpDailyHeartRateAlarmInfo.getMinHr(); //最小心跳值
            int maxHr = crpDailyHeartRateAlarmInfo.getMaxHr(); //最大心跳值
            boolean minEnable = crpDailyHeartRateAlarmInfo.isMinEnable();//最小心跳开关
            boolean maxEnable = crpDailyHeartRateAlarmInfo.isMaxEnable();//最大心跳开关

            // Reads whatever MaxHeartRateCallback last received. If no max-heart-rate reply has
            // come yet, these are its initial 0 and false.
            int maxHr1 = MaxHeartRateCallback.getInstance().getMaxHr();
            boolean enable = MaxHeartRateCallback.getInstance().isEnable();

            emitter.onSuccess(new WatchHeartRateReminderBean(minEnable, minHr, maxEnable, maxHr, enable, maxHr1));
        }
    }

    public void setEmitter(@Nullable SingleEmitter<WatchHeartRateReminderBean> emitter) {
        this.emitter = emitter;
    }
}
