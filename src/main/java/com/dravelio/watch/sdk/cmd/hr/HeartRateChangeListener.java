/*
 * A single shared receiver takes heart-rate events from the BLE layer and passes them to two app
 * listeners: continuous, single and live readings go to the heart-rate listener, and training
 * results go to the sport-data listener. A training result comes in two steps. onMeasureComplete
 * stores the dynamic samples in the shared parser and asks the watch for movement records.
 * onMovementMeasureResult then pairs the stored samples with the movement record whose start is
 * closest. The TrainingProvider history-query flag decides whether a measure-complete event starts
 * that query or only reports that a sport session ended.
 */
package com.dravelio.watch.sdk.cmd.hr;

import connect.ConnectResponder;

import com.caltenex.ble.conn.bean.CRPHeartRateInfo;
import com.caltenex.ble.conn.bean.CRPHistoryHeartRateInfo;
import com.caltenex.ble.conn.bean.CRPMovementHeartRateInfo;
import com.caltenex.ble.conn.listener.CRPHeartRateChangeListener;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.caltenex.ble.conn.type.CRPHistoryDynamicRateType;
import com.dravelio.watch.sdk.cmd.training.TrainingProvider;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.bean.WatchHeartRateBean;
import com.transsion.wearablelinksdk.bean.WatchSportBean;
import com.transsion.wearablelinksdk.listener.OnHeartRateChangeListener;
import com.transsion.wearablelinksdk.listener.OnSportDataListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HeartRateChangeListener implements CRPHeartRateChangeListener {
    private OnHeartRateChangeListener hrChangeListener;
    private OnSportDataListener onSportDataListener;
    /**
     * Keeps the last saved training heart rate between onMeasureComplete and the later
     * onMovementMeasureResult, so both calls must go through this one instance.
     */
    private final TrainingHeartRateParser trainingHeartRateParser;


    public static class Holder {
        private final static HeartRateChangeListener INSTANCE = new HeartRateChangeListener();

        private Holder() {
        }
    }

    private HeartRateChangeListener() {
        trainingHeartRateParser = new TrainingHeartRateParser();
    }

    public static HeartRateChangeListener getInstance() {
        return Holder.INSTANCE;
    }


    @Override
    public void on24HourMeasureResult(CRPHeartRateInfo heartRateInfo) {
        Logger.d("on24HourMeasureResult: " + heartRateInfo);
        if (hrChangeListener != null) {
            // The start time is passed to Date, so it is read as epoch milliseconds.
            WatchHeartRateBean watchHeartRateBean = new WatchHeartRateBean(new Date(heartRateInfo.getStartTime()),
                    //heartRate start time
                    heartRateInfo.getTimeInterval(),
                    heartRateInfo.getHeartRateList());
            // Only today's reading goes to onTodayHeartRateData. Any other history day is wrapped
            // in a one-element list for onHistoryHeartRateData.
            if (heartRateInfo.getHistoryDay() == CRPHistoryDay.TODAY) {
                hrChangeListener.onTodayHeartRateData(watchHeartRateBean);
            } else {
                List<WatchHeartRateBean> list = new ArrayList<>();
                list.add(watchHeartRateBean);
                hrChangeListener.onHistoryHeartRateData(list);
            }
        }
    }

    @Override
    public void onHistoryHeartRate(List<CRPHistoryHeartRateInfo> historyList) {
    }

    @Override
    public void onMeasureComplete(CRPHistoryDynamicRateType type, CRPHeartRateInfo heartRateInfo) {
        // With no history query pending and a sport listener set, the event only signals the end
        // of the session and the samples are not saved. With no sport listener set, it falls
        // through and still saves and queries.
        if (!TrainingProvider.isQueryHistoryTraining()) {
            if (onSportDataListener != null) {
                onSportDataListener.onSportEnd();
                return;
            }
        }
        trainingHeartRateParser.saveTrainingHeartRate(type, heartRateInfo);
        // The movement-record reply arrives in onMovementMeasureResult, which reads the samples
        // saved just above, so the save must come first.
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().queryMovementHeartRate();
        // Clears the flag, so the next measure-complete event counts as a session end unless a new
        // history query sets it again.
        TrainingProvider.setQueryHistoryTraining(false);
    }

    @Override
    public void onMeasuring(int heartRate) {
        ConnectResponder.logMessage(heartRate, "onMeasuring hr: ");
        if (hrChangeListener != null) {
            hrChangeListener.onMeasuring(heartRate);
        }
    }

    @Override
    public void onMovementMeasureResult(List<CRPMovementHeartRateInfo> movementList) {
        Logger.d("onMovementMeasureResult: " + movementList);
        if (onSportDataListener != null) {
            // The parser returns null when the list has no non-null entry, and that null is still
            // wrapped in the list and delivered.
            WatchSportBean watchSportBean = trainingHeartRateParser.parseMovementHeartRate(movementList);
            List<WatchSportBean> list = new ArrayList<>();
            list.add(watchSportBean);
            onSportDataListener.onSportData(list);
        }
    }

    @Override
    public void onOnceMeasureComplete(int i) {
        ConnectResponder.logMessage(i, "onOnceMeasureComplete: ");
        if (hrChangeListener != null) {
            hrChangeListener.onMeasureComplete(i);
        }
    }

    /**
     * Each setter replaces the previous listener. Passing null stops forwarding for that kind of
     * event.
     */
    public void setHrChangeListener(OnHeartRateChangeListener hrChangeListener) {
        this.hrChangeListener = hrChangeListener;
    }

    public void setOnSportDataListener(OnSportDataListener onSportDataListener) {
        this.onSportDataListener = onSportDataListener;
    }
}
