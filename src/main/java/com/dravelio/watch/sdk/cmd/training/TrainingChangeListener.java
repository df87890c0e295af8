/*
 * Collects finished workouts from the watch and hands them to an OnSportDataListener. A history
 * list starts a run: qualifying training ids are queued, and GPS-type start times are first sent
 * to GPSChangeListener for paths. Each queued id is then queried one at a time, and each device
 * reply in onTrainingChange adds a WatchSportBean and triggers the next query. TrainingProvider's
 * shared flag decides whether an incoming history list is a requested answer or a sport-end notice
 * that schedules a fresh history query. queryComplete and continueQuery keep overlapping requests
 * from restarting a run that is still in progress.
 */
package com.dravelio.watch.sdk.cmd.training;

import connect.ConnectResponder;

import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo;
import com.caltenex.ble.conn.bean.CRPTrainingInfo;
import com.caltenex.ble.conn.bean.CRPTrainingRealtimeInfo;
import com.caltenex.ble.conn.listener.CRPTrainingChangeListener;
import com.caltenex.ble.util.BleLog;
import com.dravelio.watch.sdk.cmd.gps.GPSChangeListener;
import com.dravelio.watch.sdk.cmd.gps.GPSPathCallback;
import com.dravelio.watch.sdk.cmd.gps.GPSTrainingUtils;
import com.dravelio.watch.sdk.connect.BleConnectProxy;
import com.dravelio.watch.sdk.log.Logger;
import com.transsion.wearablelinksdk.bean.WatchSportBean;
import com.transsion.wearablelinksdk.bean.WatchSportPath;
import com.transsion.wearablelinksdk.listener.OnSportDataListener;

import io.reactivex.rxjava3.annotations.NonNull;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class TrainingChangeListener implements CRPTrainingChangeListener {
    /**
     * Equals 86400; history entries whose start time is not above this are skipped.
     */
    private static final long MIN_TRAINING_START_TIME = 60 * 60 * 24;
    /**
     * Ids still waiting to be queried, taken from the head one at a time.
     */
    private final List<Integer> trainingList = new ArrayList<>();
    /**
     * Beans gathered during one run; cleared when the next run starts or on reset.
     */
    private final List<WatchSportBean> sportDataList = new ArrayList<>();
    private final TrainingPathCallback trainingPathCallback = new TrainingPathCallback(this);
    /**
     * False while a run is in progress: set false when a run starts and true when the queue
     * drains.
     */
    private boolean queryComplete = true;
    /**
     * Set when a history list arrives mid-run, so one more history query is sent after the run
     * ends; several such arrivals collapse into one.
     */
    private boolean continueQuery = false;

    private OnSportDataListener onSportDataListener;
    /**
     * Start time to GPS path, filled by the GPS callback; null until a GPS query completes or
     * after reset.
     */
    private Map<Long, WatchSportPath> pathMap;

    private TrainingChangeListener() {

    }

    public static class Holder {
        private static final TrainingChangeListener INSTANCE = new TrainingChangeListener();

        private Holder() {
        }
    }

    public static TrainingChangeListener getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void onTrainingChange(CRPTrainingInfo trainingInfo) {
        Logger.d("onTrainingChange: " + trainingInfo);
        // Workouts with a valid time under 10 are dropped, but the queue still advances so the
        // remaining ids are queried.
        if (trainingInfo.getValidTime() < 10) {
            queryTrainingDetail();
            return;
        }
        int trainingType = TrainingTypeConverter.getTrainingType(trainingInfo.getType());
        ConnectResponder.logMessage(trainingType, "onTrainingChange trainingType: ");
        if (trainingType >= 0) {
            WatchSportPath sportPath = null;
            // The path is matched by exact start time; non-GPS types or a missing key leave it
            // null.
            if (GPSTrainingUtils.isGPSTraining(trainingInfo.getType()) && pathMap!=null) {
                sportPath = pathMap.get(trainingInfo.getStartTime());
                Logger.d( "sportPath: " + sportPath);
            }

            WatchSportBean sportBean = new WatchSportBean(trainingInfo.getStartTime(),
                    trainingInfo.getEndTime(),
                    trainingInfo.getValidTime(),
                    trainingType,
                    trainingInfo.getSteps(),
                    trainingInfo.getDistance(),
                    trainingInfo.getCalories(),
                    trainingInfo.getHrList(),
                    1, null, sportPath, null, null, null);
            sportDataList.add(sportBean);
        }

        // Each device reply triggers the next query, so the device callbacks, not a loop, drain
        // the queue.
        queryTrainingDetail();
    }

    private void queryTrainingDetail() {
        // 查询运动数据
        if (!trainingList.isEmpty()) {
            // Ids are queried in the order the history list gave them.
            Integer trainingId = trainingList.remove(0);
            Logger.e("queryTraining id: " + trainingId);
            BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().queryTraining(trainingId);
        } else {
            Logger.d("training queryConplete!");
            // Marked complete before delivery, so a history query sent from continueQueryTraining
            // starts a fresh run.
            queryComplete = true;

            if (onSportDataListener != null) {
                Logger.d( "onSportData: " + sportDataList.size());
                onSportDataListener.onSportData(sportDataList);
                continueQueryTraining();
            }
        }
    }

    @Override
    public void onHistoryTrainingChange(List<CRPHistoryTrainingInfo> historyTrainingInfo) {
        Logger.d("onHistoryTrainingChange isQueryHistoryTraining: " + TrainingProvider.isQueryHistoryTraining());
        // When the flag is clear, the list is treated as a sport-end notice: the listener is told
        // and a full history query follows 10 seconds later, which sets the flag so its reply is
        // processed as a run.
        if (!TrainingProvider.isQueryHistoryTraining() && onSportDataListener != null) {
            Logger.d("onHistoryTrainingChange onSportEnd");
            onSportDataListener.onSportEnd();
            delayQueryTraining();
            return;
        }
        // Cleared here so the next unflagged list is again treated as a sport end.
        TrainingProvider.setQueryHistoryTraining(false);

        Logger.d( "onHistoryTrainingChange queryComplete: " + queryComplete);
        // An overlapping request is only recorded, so the lists are not cleared under a running
        // query.
        if (!queryComplete) {
            continueQuery = true;
            return;
        }

        queryComplete = false;

        Logger.d( "onHistoryTrainingChange: " + historyTrainingInfo);
        // 查询大于 一天的运动数据
        trainingList.clear();
        sportDataList.clear();
        ArrayList<Long> gpsQueryStartTimeList = new ArrayList<>();
        for (int i = 0; i < historyTrainingInfo.size(); i++) {
            CRPHistoryTrainingInfo CRPHistoryTrainingInfo = historyTrainingInfo.get(i);
            Logger.d("CRPHistoryTrainingInfo: " + CRPHistoryTrainingInfo);
            long startTime = CRPHistoryTrainingInfo.getStartTime();
            int trainingType = TrainingTypeConverter.getTrainingType(CRPHistoryTrainingInfo.getType());
            // For example, start time 86400 is skipped, while 86401 with a mapped type is queued.
            if (startTime > MIN_TRAINING_START_TIME && trainingType >= 0) {
                trainingList.add(CRPHistoryTrainingInfo.getId());
                if (GPSTrainingUtils.isGPSTraining(CRPHistoryTrainingInfo.getType())) {
                    gpsQueryStartTimeList.add(startTime);
                }
            }
        }

        // GPS
        if (!gpsQueryStartTimeList.isEmpty()) {
            GPSChangeListener gpsInstance = GPSChangeListener.getInstance();
            // A GPS path query starts only when the GPS listener reports that no query is in
            // progress.
            if (gpsInstance.isQueryComplete()) {
                gpsInstance.startQueryGPSPath(gpsQueryStartTimeList, trainingPathCallback);
            }

        } else {
            // With no GPS entries, the detail queries begin immediately.
            queryTrainingDetail();
        }
    }

    private void continueQueryTraining() {
        Logger.d("continueQuery: " + continueQuery);
        if (continueQuery) {
            continueQuery = false;
            queryHistoryTraining();
        }
    }

    private void queryHistoryTraining() {
        BleLog.d("queryHistoryTraining");
        // The flag is set before sending, so the reply is handled as a requested history list.
        TrainingProvider.setQueryHistoryTraining(true);
        BleConnectProxy.getInstance().getBleConnectionProxy().getBleConnection().queryHistoryTraining();
    }

    private void delayQueryTraining() {
        // Fires once, 10 seconds later, on the io scheduler, then completes.
        Observable.timer(10L, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(@NonNull Long aLong) {
                        queryHistoryTraining();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onRealtimeTrainingChange(CRPTrainingRealtimeInfo trainingInfo) {

    }

    /**
     * Returns to idle so the next history list starts a fresh run; it does not touch the
     * TrainingProvider flag or the listener.
     */
    public void reset() {
        trainingList.clear();
        sportDataList.clear();
        pathMap = null;
        queryComplete = true;
        continueQuery = false;
    }

    public void setOnSportDataListener(OnSportDataListener listener) {
        this.onSportDataListener = listener;
    }

    /**
     * 查询 GPS 的回调。
     */
    public static class TrainingPathCallback implements GPSPathCallback {

        /**
         * Held weakly; if the target has been collected, the completion is ignored.
         */
        private final WeakReference<TrainingChangeListener> weakReference;

        public TrainingPathCallback(TrainingChangeListener weakReference) {
            this.weakReference = new WeakReference<>(weakReference);
        }

        @Override
        public void onQueryCompleted(Map<Long, WatchSportPath> pathMap) {
            Logger.d( "onQueryCompleted");
            TrainingChangeListener listener = weakReference.get();
            if (listener != null) {
                // The path map is stored before the detail queries start, so onTrainingChange can
                // attach the paths.
                listener.pathMap = pathMap;
                listener.queryTrainingDetail();
            }
        }
    }
}
