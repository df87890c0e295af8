/*
 * Receives stress callbacks from the watch connection library and passes their results to the app.
 * A firmware check runs first and can drop every callback. Measurement results and error codes go
 * to the registered OnPressureChangeListener. Timed stress readings are turned into dated
 * WatchPressureBean objects, and timed-stress on/off state goes to a one-shot SingleEmitter. The
 * instance is a lazily created singleton whose listener and emitter are shared mutable fields
 * replaced through the setters.
 */
package com.dravelio.watch.sdk.cmd.stress;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPHistoryStressInfo;
import com.caltenex.ble.conn.bean.CRPTimingStressInfo;
import com.caltenex.ble.conn.cache.CacheLogger;
import com.caltenex.ble.conn.cache.DeviceStateCacheManager;
import com.caltenex.ble.conn.listener.CRPStressListener;
import com.caltenex.ble.conn.type.CRPStressDate;
import com.caltenex.ble.util.BleLog;
import com.dravelio.watch.sdk.util.DateUtils;
import com.transsion.wearablelinksdk.bean.WatchPressureBean;
import com.transsion.wearablelinksdk.listener.MeasureState;
import com.transsion.wearablelinksdk.listener.OnPressureChangeListener;

import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StressChangeListener implements CRPStressListener {

    /**
     * Firmware markers matched with contains(), not equality, so any version string that includes
     * one of them has all stress callbacks ignored.
     */
    private static final String[] FILTER_STRESS_VERSION_ARRAY = {"8BN", "8T5", "893"};

    private OnPressureChangeListener listener;

    /**
     * A SingleEmitter delivers only one value; after onSuccess it reports disposed, so later state
     * changes are dropped until a new emitter is set.
     */
    private SingleEmitter<Boolean> emitter;

    private StressChangeListener() {
    }

    /**
     * The holder class is initialised on the first call, so the instance is created lazily and the
     * JVM makes that creation thread-safe.
     */
    public static StressChangeListener getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 是否需要过滤压力版本
     *
     * @return 是否需要过滤压力版本
     */
    private boolean isFilterStressVersion() {
        String firmwareVersion = DeviceStateCacheManager.getInstance().getFirmwareVersion();
        // A null or empty cached version is not filtered, so callbacks pass through before any
        // firmware version has been cached.
        if (TextUtils.isEmpty(firmwareVersion)) {
            return false;
        }

        for (String version : FILTER_STRESS_VERSION_ARRAY) {
            if (firmwareVersion.contains(version)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onStressChange(int stress) {
        if (isFilterStressVersion()) {
            BleLog.d("Firmware version does not support stress measurement!");
            return;
        }

        CacheLogger.logWithValue(stress, "onStressChange stress = ");
        // With no listener registered the value is only logged.
        if (listener != null) {
            // Four reserved byte values are error codes and every other value, including 0, is a
            // result; for example 0xFE reports BUSY while 42 reaches onMeasureComplete(42).
            switch (stress) {
                case 0xFC:
                    listener.onMeasureError(MeasureState.LOW_BATTERY);
                    break;
                case 0xfe:
                    listener.onMeasureError(MeasureState.BUSY);
                    break;
                case 0xfd:
                case 0xff:
                    listener.onMeasureError(MeasureState.UNKNOWN);
                    break;
                default:
                    // 测量时间结束
                    listener.onMeasureComplete(stress);
            }

        }
    }

    @Override
    public void onHistoryStressChange(List<CRPHistoryStressInfo> crpHistoryStressInfos) {
        // 压力历史数据
    }

    @Override
    public void onSupportStress(boolean support) {
        // 是否支持连续压力
    }

    @Override
    public void onTimingStressChange(CRPTimingStressInfo stressInfo) {
        if (isFilterStressVersion()) {
            BleLog.d("Firmware version does not support stress measurement!");
            return;
        }

        BleLog.d("onTimingStressChange: " + stressInfo);

        if (listener != null) {
            Date date = new Date();
            // 注意：手表返回的日期和Date()相反
            Date realDate = DateUtils.getDateOfOffsetDay(date, -stressInfo.getDate().getValue());
            BleLog.d("onTimingStressChange date: " + realDate);
            // 间隔 30 分钟
            WatchPressureBean watchPressureBean = new WatchPressureBean(realDate, 30, stressInfo.getList());
            // Only TODAY goes to the today callback; any other day is wrapped in a one-element
            // list for the history callback.
            if (stressInfo.getDate() == CRPStressDate.TODAY) {
                listener.onTodayPressureData(watchPressureBean);
            } else {
                ArrayList<WatchPressureBean> watchPressureBeanList = new ArrayList<>();
                watchPressureBeanList.add(watchPressureBean);
                listener.onHistoryPressureData(watchPressureBeanList);
            }
        }
    }

    @Override
    public void onTimingStressStateChange(boolean enable) {
        if (isFilterStressVersion()) {
            BleLog.d("Firmware version does not support stress measurement!");
            return;
        }

        BleLog.d("onTimingStressStateChange enable = " + enable);

        // Without a live emitter the state change is only logged.
        if (this.emitter == null || this.emitter.isDisposed()) {
            return;
        }
        this.emitter.onSuccess(enable);
    }

    /**
     * Replaces any earlier emitter; only the one in place when onTimingStressStateChange arrives
     * receives the value.
     */
    public void setEmitter(SingleEmitter<Boolean> emitter) {
        this.emitter = emitter;
    }

    public void setListener(OnPressureChangeListener listener) {
        this.listener = listener;
    }

    public static class Holder {

        private static final StressChangeListener INSTANCE = new StressChangeListener();

        private Holder() {
        }
    }
}
